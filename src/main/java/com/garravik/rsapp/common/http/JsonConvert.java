/*
 * Turns an OkHttp response into a Java object using the JsonUtils reader. convertResponse picks a
 * parser from whichever was given: a Type (split into parameterized, plain class or other), or
 * else a Class; with neither it throws. Each parser checks for a null body, and the streaming
 * parsers close the response once the value is built.
 */
package com.garravik.rsapp.common.http;

import com.google.gson.stream.JsonReader;
import com.garravik.rsapp.common.entity.BaseResponse;
import com.garravik.rsapp.common.entity.VoidResponse;
import com.garravik.rsapp.common.utils.JsonUtils;
import com.lzy.okgo.convert.Converter;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 描    述：解析服务器返回的Json数据
 */
public class JsonConvert<T> implements Converter<T> {

    /**
     * Only one of type and clazz is set, by whichever constructor was used; the no-argument
     * constructor sets neither, and convertResponse then throws.
     */
    private Type type;
    private Class<T> clazz;

    public JsonConvert(Type type) {
        this.type = type;
    }

    public JsonConvert(Class<T> clazz) {
        this.clazz = clazz;
    }

    public JsonConvert() {
    }

    @SuppressWarnings("unchecked")
    @Override
    public T convertResponse(Response response) throws Throwable {
        // A parameterized Type such as BaseResponse<Foo> goes to parseParameterizedType, a Type
        // that is a Class goes to parseClass, and anything else goes to parseType.
        if (type != null) {
            if (type instanceof ParameterizedType)
                return parseParameterizedType(response, (ParameterizedType) type);
            else if (type instanceof Class) return parseClass(response, (Class<T>) type);
            else return parseType(response, type);
        } else if (clazz != null) return parseClass(response, clazz);
        else throw new IllegalStateException("JsonConvert.convertResponse: clazz and type are null");
    }

    /**
     * 解析泛型
     */
    @SuppressWarnings("unchecked")
    private T parseParameterizedType(Response response, ParameterizedType type) throws Exception {
        if (type == null) throw new IllegalStateException("JsonConvert.parseParameterizedType: type is null");
        ResponseBody body = response.body();
        if (body == null) throw new IllegalStateException("JsonConvert.parseParameterizedType: responseBody is null");

        JsonReader jsonReader = new JsonReader(body.charStream());
        // For BaseResponse<Foo>, rawType is BaseResponse and typeArgument is Foo.
        Type rawType = type.getRawType();//这里获取最外层的类型
        Type typeArgument = type.getActualTypeArguments()[0]; //这里获取最外层内的第一个类型参数

        // Any wrapper other than BaseResponse is parsed straight into the full generic type.
        if (rawType != BaseResponse.class) {
            T t = JsonUtils.fromJson(jsonReader, type);
            response.close();
            return t;
        } else {
            //无数据类型,表示没有data数据的情况
            if (typeArgument == VoidResponse.class) {

                VoidResponse voidResult = JsonUtils.fromJson(jsonReader, VoidResponse.class);
                response.close();
                return (T) voidResult.toBaseResponse();
            } else {
                //有数据的类型,表示有data数据的情况
                BaseResponse baseResponse = JsonUtils.fromJson(jsonReader, type);
                response.close();
                return (T) baseResponse;
            }
        }
    }

    /**
     * 解析Class
     */
    @SuppressWarnings("unchecked")
    private T parseClass(Response response, Class<T> rawType) throws Exception {
        if (rawType == null)
            throw new IllegalStateException("JsonConvert.parseClass: rawType is null");

        ResponseBody body = response.body();
        if (body == null)
            throw new IllegalStateException("JsonConvert.parseClass: responseBody is null");

        // String, JSONObject and JSONArray read the whole body into a string at once; every other
        // class is streamed through JsonReader.
        if (rawType == String.class) {
            return (T) body.string();
        } else if (rawType == JSONObject.class) {
            return (T) new JSONObject(body.string());
        } else if (rawType == JSONArray.class) {
            return (T) new JSONArray(body.string());
        } else {
            JsonReader jsonReader = new JsonReader(body.charStream());

            T t = JsonUtils.fromJson(jsonReader, rawType);
            response.close();
            return t;
        }
    }

    /**
     * 解析
     */
    @SuppressWarnings("unchecked")
    private T parseType(Response response, Type type) throws Exception {
        if (type == null)
            throw new IllegalStateException("JsonConvert.parseType: type is null");

        ResponseBody body = response.body();
        if (body == null)
            throw new IllegalStateException("JsonConvert.parseType: responseBody is null");

        // Reached for types that are neither a Class nor a ParameterizedType, such as a generic
        // array or a type variable.
        JsonReader jsonReader = new JsonReader(body.charStream());

        T t = JsonUtils.fromJson(jsonReader, type);

        response.close();
        return t;
    }
}
