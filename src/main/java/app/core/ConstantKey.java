package app.core;

/** The key of a flag: its name and its default value. */
public final class ConstantKey<T> implements FlagDefinition<T> {
    public final String name;
    public final T defaultValue;

    public ConstantKey(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    @Override
    public String toString() {
        return name;
    }
}
