/*
 * Runnable that opens a camera on whatever thread runs it and then posts the result to the main
 * looper as a CameraOpenedTask, so the controller receives the camera on the main thread.
 */
package app.core;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import java.util.Objects;

public final class CameraOpener implements Runnable {
    public final CameraController callback;
    public final int cameraId;

    public CameraOpener(CameraController callback, int i) {
        this.callback = callback;
        this.cameraId = i;
    }

    @Override
    public final void run() {
        CameraController controller = this.callback;
        int i = this.cameraId;
        Objects.requireNonNull(controller);
        Camera camera = null;
        try {
            // An id of -1 selects the default camera through the no-argument open.
            if (i == -1) {
                camera = Camera.open();
            } else {
                camera = Camera.open(i);
            }
        } catch (Exception unused) {
        }
        // A failed open leaves camera null, and the task is still posted carrying that null.
        new Handler(Looper.getMainLooper()).post(new CameraOpenedTask(controller, camera, i));
    }
}
