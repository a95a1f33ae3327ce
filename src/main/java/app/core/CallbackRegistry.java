package app.core;

/** Registry of callbacks; {@link Callback} is what it holds ({@link ExpiringEntry}). */
public interface CallbackRegistry {
    /** A registered callback. */
    interface Callback {
    }
}
