/*
 * Continuation that ignores the finished Void task and returns whatever the wrapped Callable
 * produces, passing on its exceptions.
 */
package app.core;

import java.util.concurrent.Callable;

public class CallableTask implements Continuation3<Void, Object> {

    public final Callable callable;

    public CallableTask(TaskExecutor executor, Callable callable) {
        this.callable = callable;
    }

    @Override
    public Object then(Task<Void> task) throws Exception {
        return callable.call();
    }
}
