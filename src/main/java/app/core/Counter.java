package app.core;

/**
 * A flag made by a {@link FlagFactory}: its name and default value. The value read for it is turned
 * into the flag's type by {@link #parseValue} (or {@link #convert}, the other name its subclasses use).
 */
public abstract class Counter<T> {
    /** Counts the changes CounterObserver sees in the flags' content, so a flag read later knows its cached value may be stale. */
    public static final java.util.concurrent.atomic.AtomicInteger changeCount = new java.util.concurrent.atomic.AtomicInteger();
    /** {@link #changeCount} under the name {@link ConfigObserver} bumps it by: one count of the flags' generation. */
    public static final java.util.concurrent.atomic.AtomicInteger generation = changeCount;

    public final FlagFactory factory;
    public final String name;
    public final T defaultValue;

    public Counter(FlagFactory factory, String name, T defaultValue) {
        this.factory = factory;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /** The flag's value: its default, as no flag service overrides it here. */
    public T get() {
        return defaultValue;
    }

    public String flagName() {
        return name;
    }

    /** The flag's value from the text read for it; unchanged unless a subclass parses it. */
    public Object parseValue(Object value) {
        return convert(value);
    }

    public Object convert(Object value) {
        return value;
    }
}
