/*
 * Task listener that, on completion, passes the task to the given executor inside a
 * DispatchRunnable. It does nothing if the listener field has been set to null.
 */
package app.core;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class OnCompleteDispatcher<TResult> implements TaskListener<TResult> {
  public final Object lock = new Object();

  public CompletionListener<TResult> listener;

  public final Executor executor;

  public OnCompleteDispatcher(@NonNull Executor executor, @NonNull CompletionListener<TResult> listener) {
    this.executor = executor;
    this.listener = listener;
  }

  @Override
  public final void onComplete(@NonNull Task<TResult> task) {
    // Nothing to dispatch once the listener has been cleared
    synchronized (lock) {
      if (listener == null) {
        return;
      }
    }
    // The executor is called outside the synchronized block, so the lock is held only for the null
    // check.
    executor.execute(new DispatchRunnable(this, task, 4, null));
  }
}
