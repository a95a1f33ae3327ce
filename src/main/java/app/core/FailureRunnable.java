package app.core;

import androidx.core.provider.FontsContractCompat;

/**
 * Tells the request's callback the code its font request failed with (posted by
 * FontRequestCallbackDispatcher).
 */
public final class FailureRunnable implements Runnable {
    private final FontsContractCompat.FontRequestCallback callback;
    private final int reason;

    public FailureRunnable(FontRequestCallbackDispatcher dispatcher,
            FontsContractCompat.FontRequestCallback callback, int reason) {
        this.callback = callback;
        this.reason = reason;
    }

    @Override
    public void run() {
        callback.onTypefaceRequestFailed(reason);
    }
}
