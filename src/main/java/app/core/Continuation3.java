package app.core;

/**
 * The next step of a Task: receives the finished task and returns the step's result (thrown
 * exceptions fail the step).
 */
public interface Continuation3<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
