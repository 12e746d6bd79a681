/*
 * Handles touches on the editor's compare buttons and on the blur screen's BlurView. For the blur
 * view, one finger builds a path that is drawn live through blurPaint's shader and is committed
 * into bitmapCanvas on release. Two fingers cancel any stroke in progress and pan the view matrix
 * by the movement of their midpoint. The shader's local matrix is kept equal to the view matrix so
 * the sharp photo lines up with the zoomed image.
 */
package androidx.appcompat.widget;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

import com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities.HD_PhotoEditorActivity;
import com.bramerel.hd.camera.beauty.filter.new_Edit_img.draw.BlurView;

/**
 * Touch handlers of the photo editor's screens, chosen by kind: 2 the editor's compare buttons
 * (the GL filter view is hidden while one is pressed, so the plain photo under it shows), 3 the
 * blur screen's BlurView (one finger paints the sharp photo back over the blur, two fingers pan
 * while its scale detector zooms).
 */
public final class EditorTouchListener implements View.OnTouchListener {
    public final Object target;
    public final int kind;
    /**
     * The previous two-finger midpoint, kept between events so each move pans only by the change
     * since the last one.
     */
    private float lastX;
    private float lastY;

    public EditorTouchListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Any kind other than 2 is treated as a BlurView.
        switch (kind) {
            case 2: {
                HD_PhotoEditorActivity activity = (HD_PhotoEditorActivity) target;
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        view.setPressed(true);
                        activity.photoEditorView.getGLSurfaceView().setAlpha(0f);
                        // Returning true on down is what makes the later up or cancel arrive here;
                        // cancel also restores the filter view, so it never stays hidden.
                        return true;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        view.setPressed(false);
                        activity.photoEditorView.getGLSurfaceView().setAlpha(1f);
                        return true;
                    default:
                        return true;
                }
            }
            default: {
                BlurView blurView = (BlurView) target;
                // Before blurPaint exists there is nothing to paint with, so the touch is not
                // consumed.
                if (blurView.blurPaint == null) {
                    return false;
                }
                // Every event goes to the scale detector first, so a pinch zooms while the code
                // below pans.
                blurView.mScaleDetector.onTouchEvent(event);
                float x = event.getX();
                float y = event.getY();
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        blurView.drawing = true;
                        blurView.curPoint.set(x, y);
                        blurView.blurPath.reset();
                        blurView.strokePath.reset();
                        blurView.blurPath.moveTo(x, y);
                        blurView.blurPaint.getShader().setLocalMatrix(blurView.matrix);
                        blurView.updateMaskAtTouch();
                        break;
                    // A second finger ends painting and drops the partial path, so no stroke is
                    // committed on release. The first midpoint is recorded here.
                    case MotionEvent.ACTION_POINTER_DOWN:
                        blurView.drawing = false;
                        blurView.blurPath.reset();
                        lastX = (event.getX(0) + event.getX(1)) / 2f;
                        lastY = (event.getY(0) + event.getY(1)) / 2f;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // The pan is the difference between midpoints: a midpoint moving from
                        // (100,100) to (110,95) translates by (10,-5).
                        if (event.getPointerCount() > 1) {
                            float midX = (event.getX(0) + event.getX(1)) / 2f;
                            float midY = (event.getY(0) + event.getY(1)) / 2f;
                            blurView.matrix.postTranslate(midX - lastX, midY - lastY);
                            blurView.setImageMatrix(blurView.matrix);
                            lastX = midX;
                            lastY = midY;
                        } else if (blurView.drawing) {
                            blurView.blurPath.lineTo(x, y);
                            blurView.strokePath.reset();
                            // strokePath holds only a circle of half the stroke width at the
                            // finger, redrawn on each move as the brush outline.
                            blurView.strokePath.addCircle(x, y, blurView.blurPaint.getStrokeWidth() / 2f, Path.Direction.CW);
                            blurView.curPoint.set(x, y);
                            blurView.updateMaskAtTouch();
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if (blurView.drawing) {
                            // The stroke goes into the image in bitmap coordinates, so the view's
                            // zoom and pan are undone first.
                            Matrix inverse = new Matrix();
                            blurView.matrix.invert(inverse);
                            // The view-space path is copied before it is transformed, so blurPath
                            // itself is not changed.
                            Path bitmapPath = new Path(blurView.blurPath);
                            bitmapPath.transform(inverse);
                            Paint paint = new Paint(blurView.blurPaint);
                            // The path is already in bitmap coordinates, so the shader gets an
                            // identity matrix here.
                            paint.getShader().setLocalMatrix(new Matrix());
                            paint.setStrokeWidth(blurView.brushWidth);
                            blurView.bitmapCanvas.drawPath(bitmapPath, paint);
                            // A copied Paint shares the same Shader object, so the identity matrix
                            // set on the copy also changed blurPaint's shader; this puts the view
                            // matrix back for live drawing.
                            blurView.blurPaint.getShader().setLocalMatrix(blurView.matrix);
                        }
                        // This reset runs whether or not a stroke was committed, so a cancelled
                        // two-finger gesture leaves no path behind.
                        blurView.drawing = false;
                        blurView.blurPath.reset();
                        blurView.strokePath.reset();
                        break;
                    default:
                        break;
                }
                // The view is invalidated after every event, so the brush outline, stroke and pan
                // show at once.
                blurView.invalidate();
                return true;
            }
        }
    }
}
