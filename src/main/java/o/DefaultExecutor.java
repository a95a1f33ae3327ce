package o;

import android.os.Handler;
import android.os.Looper;

/** MainDispatcher's default delegate: the main thread, through a Handler on the main looper. */
public class DefaultExecutor extends ExecutorBase {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void post(Runnable runnable) {
        handler.post(runnable);
    }

    @Override
    public boolean isCurrentThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
