/*
 * Completes a task exactly once from outside, then runs what was queued on it. Every listener and
 * continuation goes through whenComplete, which either queues a runnable under the lock or runs it
 * at once if the task has ended. finish flips the state under the same lock and drains the queue.
 * Each runnable hands its work to the caller's executor, so callbacks run there.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * A Task its maker ends once, with a result or an exception; what waits on it (listeners, continuations)
 * runs on its executor when it ends, or at once if it has ended.
 */
public final class SettableTask<TResult> extends Task<TResult> {
    private final Object lock = new Object();
    private final List<Runnable> onComplete = new ArrayList<>();
    /**
     * Guarded by lock along with result and exception; once true it never goes back.
     */
    private boolean complete;
    private TResult result;
    private Exception exception;

    public void setResult(TResult value) {
        finish(value, null);
    }

    public void setException(Exception e) {
        finish(null, e);
    }

    /**
     * A second call throws IllegalStateException. The queue is copied and cleared under the lock
     * but run outside it, so no executor is called while the lock is held.
     */
    private void finish(TResult value, Exception e) {
        List<Runnable> waiting;
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = e;
            waiting = new ArrayList<>(onComplete);
            onComplete.clear();
        }
        for (Runnable runnable : waiting) {
            runnable.run();
        }
    }

    private void whenComplete(Executor executor, Runnable runnable) {
        Runnable onExecutor = () -> executor.execute(runnable);
        synchronized (lock) {
            // Checking complete and queuing under one lock means a runnable is either in the list
            // finish copies or sees complete and runs here; none is lost.
            if (!complete) {
                onComplete.add(onExecutor);
                return;
            }
        }
        onExecutor.run();
    }

    @Override
    public <TContinuationResult> Task<TContinuationResult> continueWith(Executor executor,
            Continuation3<TResult, TContinuationResult> continuation) {
        SettableTask<TContinuationResult> next = new SettableTask<>();
        whenComplete(executor, () -> {
            TContinuationResult value;
            try {
                // Runs whether this task succeeded or failed; the continuation gets this task, and
                // anything it throws fails next instead of escaping.
                value = continuation.then(this);
            } catch (Exception e) {
                next.setException(e);
                return;
            }
            next.setResult(value);
        });
        return next;
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public boolean isCanceled() {
        return false;
    }

    @Override
    public Task<TResult> addOnFailureListener(Executor executor, Broadcast broadcast) {
        whenComplete(executor, () -> {
            Exception e = getException();
            if (e != null) {
                broadcast.onFailure(e);
            }
        });
        return this;
    }

    @Override
    public <X extends Throwable> TResult getResult(Class<X> cls) {
        return getResult();
    }

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public TResult getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            // A failed task wraps its exception in a RuntimeException here.
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    @Override
    public Task<TResult> addOnSuccessListener(Executor executor, UnweatheredHide<? super TResult> listener) {
        whenComplete(executor, () -> {
            if (isSuccessful()) {
                listener.onSuccess(result);
            }
        });
        return this;
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }
}
