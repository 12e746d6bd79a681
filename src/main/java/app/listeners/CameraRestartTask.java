/*
 * Runnable that carries out a countdown timer's capture: it casts the timer's target to
 * CameraActivity, plays the shutter sound when shutterSoundEnabled is set, then takes a snapshot.
 */
package app.listeners;

import com.bramerel.hd.camera.beauty.filter.activity.CameraActivity;

public final class CameraRestartTask implements Runnable {
	public final int mode;
	public final ActionCountdownTimer owner;

	public CameraRestartTask(ActionCountdownTimer actionCountdownTimer, int mode) {
		this.mode = mode;
		this.owner = actionCountdownTimer;
	}

	@Override
	public final void run() {
		int mode = this.mode;
		ActionCountdownTimer actionCountdownTimer = this.owner;
		// The mode 0 case and every other mode run the same steps, so the mode value does not
		// change the outcome.
		switch (mode) {
			case 0:
				CameraActivity cameraActivity = (CameraActivity) actionCountdownTimer.target;
				if (cameraActivity.shutterSoundEnabled) {
					cameraActivity.cameraShutterSound.start();
				}
				cameraActivity.takePictureSnapshot();
				return;
			default:
				CameraActivity otherCameraActivity = (CameraActivity) actionCountdownTimer.target;
				if (otherCameraActivity.shutterSoundEnabled) {
					otherCameraActivity.cameraShutterSound.start();
				}
				otherCameraActivity.takePictureSnapshot();
				return;
		}
	}
}
