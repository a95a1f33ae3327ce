/*
 * Type token bound to a fixed raw type.
 */
package app.core;

public abstract class TypedKey extends TypeToken<Object> {
    public final Class<?> rawType;

    public TypedKey(Class<?> rawType) {
        this.rawType = rawType;
    }

    @Override
    public final Class<?> getRawType() {
        return rawType;
    }

    @Override
    public boolean matchesToken(TypeToken token) {
        return token.getClass() == getClass() && token.getRawType() == rawType;
    }
}
