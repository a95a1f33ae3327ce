package app.core;

/**
 * One reading of a long flag: its value now and its default. The flag sources hand one out, and
 * their suppliers read it under the names they use for it.
 */
public final class FlagReading {
    private final ConstantKey<Long> key;

    public FlagReading(ConstantKey<Long> key) {
        this.key = key;
    }

    /** The flag's value: the default, as no flag service overrides it here. */
    public long value() {
        return key.defaultValue;
    }

    public long getDefaultValue() {
        return key.defaultValue;
    }

    public Long getValue() {
        return value();
    }

    public long getLongValue() {
        return value();
    }

    public long readValue() {
        return value();
    }

    public long longValue() {
        return value();
    }

    public long flagValue() {
        return value();
    }

    public long timeout() {
        return value();
    }

    public Long sdkLevel() {
        return value();
    }

    public long getFrames() {
        return value();
    }

    public long currentValue() {
        return value();
    }
}
