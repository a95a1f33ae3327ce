package app.core;

/**
 * Told the exception a Task failed with.
 */
public interface Broadcast {
    void onFailure(Exception exception);
}
