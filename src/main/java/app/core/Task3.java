package app.core;

/** A load that can be started, paused and cleared, and tells its state. */
public interface Task3 {
    void begin();

    void clear();

    void pause();

    boolean isRunning();

    boolean isComplete();

    boolean isCleared();

    boolean isFailed();

    boolean isEquivalentTo(Task3 other);
}
