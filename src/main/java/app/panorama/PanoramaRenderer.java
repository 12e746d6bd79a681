/*
 * Drives the mosaic renderer from GLSurfaceView callbacks on the GL thread and reports to the
 * panorama activity on its UI thread. Surface creation runs init and posts its result only when a
 * listener is set, a size change always resets the renderer with the stored alpha flag, and each
 * frame runs one step.
 */
package app.panorama;

import android.opengl.GLSurfaceView;

import com.android.camera.MosaicRenderer;
import com.bramerel.hd.camera.beauty.filter.activity.PanoramaActivity;

import app.listeners.PanoramaTask;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import tasks.ActivityInit;

public final class PanoramaRenderer
	implements GLSurfaceView.Renderer {

	public final boolean keepAlpha;

	public PanoramaListener listener;

	public PanoramaRenderer(boolean keep) {
		keepAlpha = keep;
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		MosaicRenderer.reset(width, height, keepAlpha);
		// Read once into a local so that the null check and the cast use the same reference even
		// if the field changes in between.
		PanoramaListener listener = this.listener;
		if (listener != null) ((PanoramaActivity) listener).runOnUiThread(new PanoramaTask((PanoramaActivity) listener, 0x0));
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		PanoramaListener listener = this.listener;
		if (listener != null) {
			// The init result is handed to an ActivityInit task together with 0x4 and runs on the
			// UI thread.
			int returnedValue = MosaicRenderer.init();
			((PanoramaActivity) listener).runOnUiThread(new ActivityInit(returnedValue, 0x4, ((PanoramaActivity) listener)));
		}
	}

	@Override
	public void onDrawFrame(GL10 gl) {
		MosaicRenderer.step();
	}
}
