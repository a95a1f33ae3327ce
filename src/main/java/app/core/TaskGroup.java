package app.core;

/** Coordinates the loads it holds: whether a child may report, and what a child's end means. */
public interface TaskGroup {
    boolean canNotifyStarted(Task3 child);

    boolean canNotifyCompleted(Task3 child);

    boolean canNotifyCleared(Task3 child);

    void onChildSucceeded(Task3 child);

    void onChildFailed(Task3 child);

    TaskGroup getRoot();
}
