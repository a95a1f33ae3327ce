package app.core;

/** Runs units of work (CallableTask's executor); CallbackTask is one of its tasks. */
public interface TaskExecutor {
    /** One unit of work; what execute returns is the task's result. */
    interface Task {
        Object execute();
    }
}
