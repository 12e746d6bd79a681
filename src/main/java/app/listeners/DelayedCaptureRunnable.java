package app.listeners;

import com.bramerel.hd.camera.beauty.filter.activity.CameraActivity;

/**
 * Takes the self-timer's photo once the torch has been lit for a moment. Kind 0 follows flash
 * AUTO and kind 1 flash ON; both play the shutter sound if enabled, then take the snapshot.
 */
public final class DelayedCaptureRunnable implements Runnable {
    public final ActionCountdownTimer timer;
    public final int kind;

    public DelayedCaptureRunnable(ActionCountdownTimer timer, int kind) {
        this.timer = timer;
        this.kind = kind;
    }

    @Override
    public final void run() {
        CameraActivity cameraActivity = (CameraActivity) timer.target;
        if (cameraActivity.shutterSoundEnabled) {
            cameraActivity.cameraShutterSound.start();
        }
        cameraActivity.takePictureSnapshot();
    }
}
