/*
 * Runnable that drives two repeating CameraActivity jobs, chosen by mode. The video timer re-posts
 * itself on videoTimerHandler. The burst capture re-posts itself on delayHandler until the
 * requested photo count is reached, then restores the capture controls. Both jobs read and write
 * counters held on the activity on every run: recordStartTime, totalRecordedMillis, burstCounter,
 * photoCount and burstIntervalMillis.
 */
package app.listeners;

import android.os.Handler;
import android.os.SystemClock;
import android.widget.TextView;

import com.bramerel.hd.camera.beauty.filter.activity.CameraActivity;

/**
 * Mode 0 updates the video recording timer; any other mode runs one step of a
 * burst capture.
 */
public final class CameraTickTask implements Runnable {
	public final int mode;
	public final CameraActivity activity;

	public CameraTickTask(CameraActivity cameraActivity, int mode) {
		this.mode = mode;
		this.activity = cameraActivity;
	}

	@Override
	public final void run() {
		int mode = this.mode;
		CameraActivity cameraActivity = this.activity;
		switch (mode) {
			case 0:
				// The elapsed time of the current segment goes into videoElapsedDelta and is added
				// to totalRecordedMillis. For example, 3725000 ms in total gives 3725 s, which is
				// hours 1, minutes 125 / 60 = 2 and seconds 5, shown as 01:02:05.
				long uptimeMillis = SystemClock.uptimeMillis() - cameraActivity.recordStartTime;
				cameraActivity.videoElapsedDelta = uptimeMillis;
				long totalMillis = cameraActivity.totalRecordedMillis + uptimeMillis;
				int totalSeconds = (int) (totalMillis / 1000);
				int seconds = totalSeconds % 60;
				int hours = totalSeconds / 3600;
				String format = String.format("%02d:%02d:%02d", Integer.valueOf(hours), Integer.valueOf(((totalSeconds % 3600) / 60)), Integer.valueOf(seconds));
				TextView textView = cameraActivity.binding.timerText;
				textView.setText("" + format);
				// A zero delay queues the next tick right after this one, so the label keeps
				// refreshing until the runnable is removed from videoTimerHandler.
				cameraActivity.videoTimerHandler.postDelayed(this, 0L);
				return;
			default:
				int burstCounter = cameraActivity.burstCounter;
				int photoCount = cameraActivity.photoCount;
				Handler handler = cameraActivity.delayHandler;
				// With photoCount 3, pictures are taken while burstCounter is 0, 1 and 2, showing
				// 1/3, 2/3 and 3/3; the next run finds 3 and resets.
				if (burstCounter < photoCount) {
					cameraActivity.takePicture();
					int nextCount = cameraActivity.burstCounter + 1;
					cameraActivity.burstCounter = nextCount;
					cameraActivity.binding.burstCountText.setText(nextCount + "/" + cameraActivity.photoCount);
					handler.postDelayed(this, cameraActivity.burstIntervalMillis);
					return;
				}
				// Burst finished: restore the capture controls
				cameraActivity.burstCounter = 0;
				cameraActivity.binding.captureButton.setEnabled(true);
				// Visibility 0 is View.VISIBLE and 8 is View.GONE.
				cameraActivity.binding.topControls.setVisibility(0);
				cameraActivity.binding.sideControls.setVisibility(0);
				cameraActivity.binding.modeControls.setVisibility(0);
				cameraActivity.binding.burstCountText.setVisibility(8);
				cameraActivity.controlsBinding.captureControls.setVisibility(0);
				cameraActivity.uiHandler.removeCallbacks(cameraActivity.pendingTimerRunnable);
				// Passing null clears every pending callback and message on delayHandler, not only
				// this task.
				handler.removeCallbacksAndMessages(null);
				cameraActivity.binding.captureButton.setClickable(true);
				return;
		}
	}
}
