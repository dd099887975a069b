package com.garravik.rsapp.common.entity;

/**
 * <p>
 * 统一Response
 * </p>
 *
 * @param <T> data 类型
 */
public class BaseResponse<T> {
    /**
     * Fields are public and set directly, for example by VoidResponse.toBaseResponse().
     */
    public String code;
    public String message;
    public T data;
}
