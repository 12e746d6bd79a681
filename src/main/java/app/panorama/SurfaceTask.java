/*
 * Runs one mosaic renderer operation, chosen by kind, on whichever thread executes the task.
 */
package app.panorama;

import com.android.camera.MosaicRenderer;
import com.bramerel.hd.camera.beauty.filter.panorama.MosaicRendererSurfaceView;

public final class SurfaceTask implements Runnable {
	public final MosaicRendererSurfaceView view;
	public final int kind;

	public SurfaceTask(MosaicRendererSurfaceView view, int kind) {
		this.kind = kind;
		this.view = view;
	}

	@Override
	public void run() {

		switch (kind) {
			case 0x0:
				// getClass throws NullPointerException when renderer is null, which stops the task
				// before any renderer call.
				view.renderer.getClass();
				MosaicRenderer.updateMatrix();
				break;
			default:
				view.renderer.getClass();

				MosaicRenderer.transferGPUtoCPU();
				// Any kind other than 0 takes this path, and the condition opens only after the
				// transfer returns.
				view.syncCondition.open();
		}
	}
}
