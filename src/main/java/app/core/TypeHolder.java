/*
 * Captures the type argument that an anonymous subclass declares, reading it from the generic
 * superclass when constructed.
 */
package app.core;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Captures the type argument its subclass gives ({@code new TypeHolder<List<String>>() {}}). */
public abstract class TypeHolder<T> {
    protected final Type type;

    protected TypeHolder() {
        Type superClass = getClass().getGenericSuperclass();
        // If the direct superclass is not parameterized, as with a raw subclass, the type falls
        // back to Object.class.
        type = superClass instanceof ParameterizedType
                ? ((ParameterizedType) superClass).getActualTypeArguments()[0] : Object.class;
    }

    public Type getType() {
        return type;
    }
}
