/*
 * Delivers a font request's outcome to a FontRequestCallback by posting to the given Handler,
 * choosing a success or failure runnable from the result code.
 */
package app.core;

import android.graphics.Typeface;
import android.os.Handler;
import androidx.core.provider.FontsContractCompat.FontRequestCallback;

public class FontRequestCallbackDispatcher {
    
    public final FontRequestCallback callback;
    public final Handler handler;
    
    public FontRequestCallbackDispatcher(FontRequestCallback callback, Handler handler) {
        this.callback = callback;
        this.handler = handler;
    }
    
    /**
     * Posting means the callback runs later on the handler's looper thread. Any nonzero code, for
     * example 3, is passed as-is to FailureRunnable.
     */
    public void dispatchResult(FontRequestWorker.Result result) {
        int code = result.resultCode;
        // 0 means the typeface was loaded
        if (code == 0) {
            Typeface typeface = result.typeface;
            handler.post(new SuccessRunnable(this, callback, typeface));
        } else {
            handler.post(new FailureRunnable(this, callback, code));
        }
    }
    
}
