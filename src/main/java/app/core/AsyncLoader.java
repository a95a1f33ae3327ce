/*
 * Runs a loader's work on a background executor and hands the result back through the loader's
 * listener. One task is current in loadTask, and a task being cancelled waits in cancellingTask.
 * While cancellingTask is set, executeTask starts nothing, so a new load waits until the cancelled
 * task reports back through onCancelled or dispatchResult. Each task's latch is released on either
 * outcome.
 */
package app.core;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import androidx.core.os.OperationCanceledException;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public abstract class AsyncLoader<D> extends Loader<D> {
    public final Executor executor;
    public volatile AsyncLoader<D>.LoadTask loadTask;
    /**
     * Non-null while a cancelled task has not yet reported back, and during that time executeTask
     * does not start loadTask.
     */
    public volatile AsyncLoader<D>.LoadTask cancellingTask;

    public AsyncLoader(Context context) {
        super(context);
        executor = AsyncTaskCompat.DEFAULT_EXECUTOR;
    }

    public final class LoadTask extends AsyncTaskCompat<Void, Void, D> implements Runnable {
        /**
         * Counted down after both success and cancellation, so anyone waiting on it is released
         * either way.
         */
        public final CountDownLatch loadLatch = new CountDownLatch(1);

        @Override
        public Object doInBackground(Object[] params) {
            try {
                AsyncLoader.this.loadInBackground();
            } catch (OperationCanceledException e) {
                // A cancellation exception is swallowed only if this task was cancelled; otherwise
                // it propagates.
                if (!cancelled.get()) {
                    throw e;
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(D data) {
            try {
                AsyncLoader.this.dispatchResult(this, data);
            } finally {
                this.loadLatch.countDown();
            }
        }

        @Override
        public void onCancelled(D data) {
            try {
                AsyncLoader<D> loader = AsyncLoader.this;
                // Only the task the loader is waiting on may start the queued load; any other
                // cancelled task just releases its latch.
                if (loader.cancellingTask == this) {
                    SystemClock.uptimeMillis();
                    loader.cancellingTask = null;
                    loader.executeTask();
                }
            } finally {
                this.loadLatch.countDown();
            }
        }

        @Override
        public void run() {
            AsyncLoader.this.executeTask();
        }
    }

    public void executeTask() {
        // Does nothing while a cancellation is pending or when there is no task to run.
        if (this.cancellingTask == null && this.loadTask != null) {
            Objects.requireNonNull(this.loadTask);
            AsyncLoader<D>.LoadTask task = this.loadTask;
            Executor taskExecutor = this.executor;
            // Status 1 is pending; a task can only be started from that state
            if (task.status != 1) {
                int state = EnumSupport.ordinal(task.status);
                if (state == 1) {
                    throw new IllegalStateException("Cannot execute task: the task is already running.");
                }
                if (state != 2) {
                    throw new IllegalStateException("We should never reach this state");
                }
                throw new IllegalStateException("Cannot execute task: the task has already been executed (a task can be executed only once)");
            }
            // The task moves off the pending state before it is submitted, so a repeated call
            // takes an error branch above instead of submitting it twice.
            task.status = 2;
            task.worker.params = null;
            taskExecutor.execute(task.future);
        }
    }

    public D loadInBackground() {
        GacSignInLoader signInLoader = (GacSignInLoader) this;
        int signingIn = 0;
        // This count sets how many permits the wait below asks for; with zero the wait returns at
        // once.
        for (GoogleApiClient client : signInLoader.clients) {
            if (client.maybeSignIn(signInLoader)) {
                signingIn++;
            }
        }
        // Wait up to five seconds for the clients that started signing in
        try {
            // The boolean result is not checked, so a timeout simply ends the wait.
            signInLoader.semaphore.tryAcquire(signingIn, 5L, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Log.i("GACSignInLoader", "Unexpected InterruptedException", e);
            // Restores the interrupt flag that the exception cleared, so code further up can still
            // see it.
            Thread.currentThread().interrupt();
        }
        return null;
    }

    public void dispatchResult(AsyncLoader<D>.LoadTask task, D data) {
        // A result from a task that is no longer current is dropped, and if it is the cancelled
        // task the queued load starts now.
        if (this.loadTask != task) {
            if (this.cancellingTask == task) {
                SystemClock.uptimeMillis();
                this.cancellingTask = null;
                executeTask();
            }
        } else if (!this.mAbandoned) {
            SystemClock.uptimeMillis();
            // Clearing it before delivery marks the load as finished. When the loader is
            // abandoned, loadTask stays set and nothing is delivered.
            this.loadTask = null;
            Loader.OnLoadCompleteListener<D> completeListener = this.mListener;
            if (completeListener != null) {
                LoaderListener.Listener<D> listener = (LoaderListener.Listener) completeListener;
                // On the main looper the data goes to deliverResult, and on any other thread it
                // goes to deliverCancellation.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    listener.deliverResult(data);
                } else {
                    listener.deliverCancellation(data);
                }
            }
        }
    }
}
