package app.core;

/**
 * Told that a Task was cancelled.
 */
public interface StickyShape {
    void onCanceled();
}
