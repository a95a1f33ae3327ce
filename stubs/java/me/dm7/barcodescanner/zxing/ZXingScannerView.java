// Stand-in for the barcode scanner view of the me.dm7.barcodescanner:zxing library, which no registry
// reachable here serves. It holds only the members the app calls: the result handler and the aspect
// tolerance are kept, and the camera calls only mark whether scanning is on. No camera preview is
// opened, so no scan result is ever delivered.
package me.dm7.barcodescanner.zxing;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.zxing.Result;

public class ZXingScannerView extends FrameLayout {

    /** Receives each decoded barcode. */
    public interface ResultHandler {
        void handleResult(Result rawResult);
    }

    private ResultHandler resultHandler;
    private float aspectTolerance = 0.1f;
    private boolean cameraStarted;

    public ZXingScannerView(Context context) {
        super(context);
    }

    public ZXingScannerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    public void setAspectTolerance(float aspectTolerance) {
        this.aspectTolerance = aspectTolerance;
    }

    public void startCamera() {
        cameraStarted = true;
    }

    public void stopCamera() {
        cameraStarted = false;
    }
}
