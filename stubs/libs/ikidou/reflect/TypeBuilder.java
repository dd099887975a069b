/* Stand-in for TypeBuilder (ikidou.reflect): not served here. Builds the parameterized type with
 * Gson's TypeToken. */
package ikidou.reflect;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds a parameterized type such as BaseResponse&lt;List&lt;User&gt;&gt; from a raw class and its
 * type arguments.
 */
public class TypeBuilder {
    private final Class<?> raw;
    private final List<Type> args = new ArrayList<>();

    private TypeBuilder(Class<?> raw) {
        this.raw = raw;
    }

    public static TypeBuilder newInstance(Class<?> raw) {
        return new TypeBuilder(raw);
    }

    public TypeBuilder addTypeParam(Type type) {
        if (type == null) throw new NullPointerException("type == null");
        args.add(type);
        return this;
    }

    /**
     * A class given no type argument is returned as it is.
     */
    public Type build() {
        if (args.isEmpty()) return raw;
        return TypeToken.getParameterized(raw, args.toArray(new Type[0])).getType();
    }
}
