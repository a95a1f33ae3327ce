package app.core;

/**
 * Runs a Task's steps; each step is a Task that execute() runs, returning its result.
 */
public interface TaskExecutor {
    interface Task {
        Object execute();
    }
}
