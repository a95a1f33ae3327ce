package app.core;

import android.hardware.Camera;

/** Receives the camera a {@link CameraOpener} opened (null when none could be opened). */
public interface CameraController {
    void onCameraOpened(Camera camera, int cameraId);
}
