/*
 * Runnable posted by the camera screen to run one deferred step, picked by the action code fixed
 * at construction: 0 or 1 start the shutter sound when it is enabled and then take a snapshot, 2
 * fetches the location, and 3 re-enables the capture button.
 */
package app.listeners;

import com.bramerel.hd.camera.beauty.filter.activity.CameraActivity;

/**
 * Delayed tasks posted by CameraActivity, selected by action.
 */
public final class CameraDelayedTask implements Runnable {
    public final int action;
    public final CameraActivity activity;

    public CameraDelayedTask(CameraActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                if (activity.shutterSoundEnabled) activity.cameraShutterSound.start();
                activity.takePictureSnapshot();
                break;
            case 1:
                if (activity.shutterSoundEnabled) activity.cameraShutterSound.start();
                activity.takePictureSnapshot();
                break;
            case 2:
                activity.fetchLocation();
                break;
            case 3:
                activity.cameraBinding.captureButton.setEnabled(true);
                break;
            // Any unknown action code is treated like 3 and re-enables the capture button.
            default:
                activity.cameraBinding.captureButton.setEnabled(true);
                break;
        }
    }
}
