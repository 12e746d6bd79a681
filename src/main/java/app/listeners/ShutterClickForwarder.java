/*
 * Forwards a click on its view to controlsBinding.shutterButton through performClick, so the
 * shutter button's own click listener runs for both controls.
 */
package app.listeners;

import android.view.View;

import com.bramerel.hd.camera.beauty.filter.activity.CameraActivity;

public final class ShutterClickForwarder implements View.OnClickListener {
	public final CameraActivity activity;

	public ShutterClickForwarder(CameraActivity cameraActivity) {
		this.activity = cameraActivity;
	}

	@Override
	public void onClick(View view) {
		this.activity.controlsBinding.shutterButton.performClick();
	}
}
