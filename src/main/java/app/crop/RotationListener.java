/*
 * Gesture listener that applies each detected rotation to a GestureCropImageView's matrix and
 * reports the resulting angle.
 */
package app.crop;

import android.graphics.Matrix;

import com.yalantis.ucrop.view.GestureCropImageView;

import cropui.CropTransformListener;
import gesture.RotationListenerBase;
import rotation.RotationDetector;

public final class RotationListener extends RotationListenerBase {
    public final GestureCropImageView cropView;

    public RotationListener(GestureCropImageView gestureCropImageView) {
        this.cropView = gestureCropImageView;
    }

    @Override
    public final void onRotation(RotationDetector detector) {
        float angle = detector.angle;
        GestureCropImageView gestureCropImageView = this.cropView;
        float pivotX = gestureCropImageView.h0;
        float pivotY = gestureCropImageView.i0;
        // A zero angle leaves the matrix alone and sends no callback.
        if (angle != 0.0f) {
            Matrix matrix = gestureCropImageView.D;
            // The rotation is post-concatenated onto the view's matrix D about (h0, i0), so it
            // adds to the existing transform; setImageMatrix then applies it.
            matrix.postRotate(angle, pivotX, pivotY);
            gestureCropImageView.setImageMatrix(matrix);
            ImageTransformListener listener = gestureCropImageView.G;
            // Because of the cast, G must be a CropTransformListener when set; it receives the
            // value of a(matrix) for the updated matrix, not the step angle.
            if (listener != null) {
                float currentAngle = gestureCropImageView.a(matrix);
                ((CropTransformListener) listener).onRotate(currentAngle);
            }
        }
    }
}
