/*
 * Both modes check the activity's isPaused flag first, so a paused activity neither captures nor
 * touches the texture. Capture also stops once isCompleted is set.
 */
package app.listeners;

import com.bramerel.hd.camera.beauty.filter.activity.PanoramaActivity;

/**
 * Mode 0 triggers a frame capture; any other mode refreshes the preview texture.
 */
public final class PanoramaTask implements Runnable {
	public final int mode;
	public final PanoramaActivity activity;

	public PanoramaTask(PanoramaActivity panoramaActivity, int mode) {
		this.mode = mode;
		this.activity = panoramaActivity;
	}

	@Override
	public final void run() {
		int mode = this.mode;
		PanoramaActivity panoramaActivity = this.activity;
		switch (mode) {
			case 0:
				if (panoramaActivity.isPaused) {
					return;
				}
				if (panoramaActivity.isCompleted) {
					return;
				}
				panoramaActivity.captureFrame();
				return;
			default:
				if (panoramaActivity.isPaused) {
					return;
				}
				// updateTexImage latches the newest frame, and the transform matrix is read after
				// it so that the matrix matches that frame.
				panoramaActivity.surfaceTexture.updateTexImage();
				panoramaActivity.surfaceTexture.getTransformMatrix(panoramaActivity.transformMatrix);
				return;
		}
	}
}
