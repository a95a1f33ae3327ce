/*
 * Delivers a font request's result: run on whatever thread it is posted to, it passes the stored
 * typeface to the stored callback's onTypefaceRetrieved.
 */
package app.core;

import android.graphics.Typeface;
import androidx.core.provider.FontsContractCompat;

/**
 * Hands a loaded typeface to the request's callback (posted by FontRequestCallbackDispatcher).
 */
public final class SuccessRunnable implements Runnable {
    private final FontsContractCompat.FontRequestCallback callback;
    private final Typeface typeface;

    /**
     * The dispatcher argument is not stored; only the callback and typeface are kept for run.
     */
    public SuccessRunnable(FontRequestCallbackDispatcher dispatcher,
            FontsContractCompat.FontRequestCallback callback, Typeface typeface) {
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        callback.onTypefaceRetrieved(typeface);
    }
}
