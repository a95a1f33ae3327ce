/*
 * Declares subscription of a callback to values of a class, optionally delivered through an
 * Executor.
 */
package app.core;

import java.util.concurrent.Executor;

public interface EventBus {
    <T> void subscribe(Class<T> cls, ResultCallback<? super T> resultCallback);

    <T> void subscribe(Class<T> cls, Executor executor, ResultCallback<? super T> resultCallback);

}
