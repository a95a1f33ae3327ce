package app.core;

import android.hardware.Camera;

/** Hands an opened camera to its controller on the thread that runs it (the main thread). */
public final class CameraOpenedTask implements Runnable {
    public final CameraController controller;
    public final Camera camera;
    public final int cameraId;

    public CameraOpenedTask(CameraController controller, Camera camera, int cameraId) {
        this.controller = controller;
        this.camera = camera;
        this.cameraId = cameraId;
    }

    @Override
    public void run() {
        controller.onCameraOpened(camera, cameraId);
    }
}
