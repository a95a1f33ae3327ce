package app.core;

/** A configuration flag: its name and default. */
public final class ConfigFlag<T> {
    public final String name;
    public final T defaultValue;

    public ConfigFlag(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
