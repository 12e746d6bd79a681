package pg;

import android.view.ScaleGestureDetector;

import com.bramerel.hd.camera.beauty.filter.new_Edit_img.draw.BlurView;

/**
 * Pinch zoom of the blur view: scales its matrix about the focus point, keeping zoomLevel between
 * 1 and 5, then refits the brush to the new zoom.
 */
public final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final BlurView view;

    public ScaleListener(BlurView view) {
        this.view = view;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        BlurView view = this.view;
        // Only the zoom mode pinches; the brush modes leave the image where it is.
        if (view.mode != 1) {
            return true;
        }
        float factor = detector.getScaleFactor();
        float oldZoom = view.zoomLevel;
        view.zoomLevel = Math.max(1.0f, Math.min(5.0f, oldZoom * factor));
        factor = view.zoomLevel / oldZoom;
        view.matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
        view.matrix.getValues(view.matrixValues);
        view.setImageMatrix(view.matrix);
        view.updateBlurRadius();
        view.invalidate();
        return true;
    }
}
