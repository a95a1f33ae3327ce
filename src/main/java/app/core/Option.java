package app.core;

import java.security.MessageDigest;

/**
 * A named option of a load, with its default; an {@link Options} holds the values set. The updater
 * writes a value into the cache key (none for options that don't change the result).
 */
public final class Option<T> {
    /** Writes an option's value into a cache key's digest. */
    public interface CacheKeyUpdater<T> {
        void update(byte[] keyBytes, T value, MessageDigest messageDigest);
    }

    private static final CacheKeyUpdater<Object> NO_UPDATE = (keyBytes, value, messageDigest) -> { };

    public final String key;
    public final T defaultValue;
    public final CacheKeyUpdater<T> updater;
    /** The key's bytes, made on first use. */
    public volatile byte[] keyBytes;

    public Option(String key, T defaultValue, CacheKeyUpdater<T> updater) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.updater = updater;
    }

    /** An option that only lives in memory and leaves the cache key alone. */
    @SuppressWarnings("unchecked")
    public static <T> Option<T> memory(String key, T defaultValue) {
        return new Option<>(key, defaultValue, (CacheKeyUpdater<T>) NO_UPDATE);
    }

    /** The option's value where no {@link Options} sets one: its default (what an {@link OptionBuilder} adds). */
    public T getValue() {
        return defaultValue;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Option && key.equals(((Option<?>) o).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{key='" + key + "'}";
    }
}
