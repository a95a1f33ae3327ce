package app.core;

/** A key for a type: its raw class, and whether another token stands for the same type. */
public abstract class TypeToken<T> {
    public abstract Class<?> getRawType();

    public boolean matchesToken(TypeToken token) {
        return token.getRawType() == getRawType();
    }
}
