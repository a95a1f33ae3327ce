package app.core;

/**
 * Answers a finished service bind with code 403: the intent was handed to the service by binding, as a
 * refused start (402) falls back to.
 */
public final class ResultContinuation implements Continuation3 {
    public static final ResultContinuation INSTANCE = new ResultContinuation();

    private ResultContinuation() {}

    @Override
    public Object then(Task task) {
        return 403;
    }
}
