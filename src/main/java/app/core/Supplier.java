package app.core;

/**
 * Used to provide objects.
 *
 * @param <V> the type of the provided object.
 */
public interface Supplier<V> {
    /**
     * Returns the provided object. This interface does not say whether each call creates a new
     * one.
     */
    V get();
}
