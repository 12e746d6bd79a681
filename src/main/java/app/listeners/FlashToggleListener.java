/*
 * Toggles the panorama camera's light between off and torch on each click. The activity's
 * isFlashOff flag, the button icon and the camera parameters are changed together. Without flash
 * hardware, it only shows a short toast.
 */
package app.listeners;

import android.hardware.Camera;
import android.view.View;
import android.widget.Toast;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.activity.PanoramaActivity;

public final class FlashToggleListener implements View.OnClickListener {
	public final PanoramaActivity activity;

	public FlashToggleListener(PanoramaActivity panoramaActivity) {
		this.activity = panoramaActivity;
	}

	@Override
	public void onClick(View view) {
		Camera camera;
		boolean turnOff;
		PanoramaActivity panoramaActivity = this.activity;
		if (panoramaActivity.hasFlash) {
			// Leaving the off state shows the flash_off icon and selects torch; entering the off
			// state shows flash_on and selects off.
			if (panoramaActivity.isFlashOff) {
				panoramaActivity.isFlashOff = false;
				panoramaActivity.flashButton.setImageDrawable(panoramaActivity.getResources().getDrawable(R.drawable.flash_off));
				camera = panoramaActivity.camera;
				turnOff = false;
			} else {
				panoramaActivity.isFlashOff = true;
				panoramaActivity.flashButton.setImageDrawable(panoramaActivity.getResources().getDrawable(R.drawable.flash_on));
				camera = panoramaActivity.camera;
				turnOff = true;
			}
			// Parameters are read, changed and written back with setParameters, because edits to
			// the returned object alone do not reach the camera.
			Camera.Parameters parameters = camera.getParameters();
			if (turnOff) {
				parameters.setFlashMode("off");
			} else {
				parameters.setFlashMode("torch");
			}
			panoramaActivity.camera.setParameters(parameters);
			return;
		}
		Toast.makeText(panoramaActivity, panoramaActivity.getResources().getString(R.string.no_flash_available), 0).show();
	}
}
