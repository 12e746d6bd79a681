/*
 * The picture is drawn through baseMatrix, which fits it centred at scale 1, followed by
 * zoomMatrix, which holds the pinch scale and drag offset; drawMatrix is their product and is what
 * the view shows. A new image or a size change rebuilds both through resetMatrix, so zoom and drag
 * are lost. Every gesture edits zoomMatrix and then calls applyMatrix, which shifts it so the
 * picture stays centred or edge to edge before it is shown.
 */
package com.bramerel.hd.camera.beauty.filter.utils;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that fits its picture in the middle and lets the user pinch it up to three times
 * larger and drag it around. The gestures come through the view's touch listener, so
 * setOnTouchListener(null) turns them off (the gallery does so for videos). A single tap on the
 * picture reaches the photo tap listener with the tap's place as a fraction of the picture.
 */
public class PhotoViewImage extends AppCompatImageView {

    public interface OnPhotoTapListener {
        void onPhotoTap(ImageView view, float x, float y);
    }

    /**
     * Upper bound on zoomMatrix's scale; 1, the fitted size, is the lower bound.
     */
    private static final float MAX_SCALE = 3.0f;

    private final Matrix baseMatrix = new Matrix();
    private final Matrix zoomMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final RectF displayRect = new RectF();
    private OnPhotoTapListener photoTapListener;

    public PhotoViewImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        final ScaleGestureDetector scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The total scale is clamped to 1..3 and only the ratio is applied around the
                // fingers: at zoom 2.5 a factor of 1.5 would give 3.75, so 3 is kept and the
                // matrix scales by 1.2.
                float scale = getZoom();
                float factor = detector.getScaleFactor();
                float target = Math.max(1.0f, Math.min(MAX_SCALE, scale * factor));
                zoomMatrix.postScale(target / scale, target / scale, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        final GestureDetector gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Scroll distances are previous minus current position, hence the minus signs to
                // move the picture with the finger.
                zoomMatrix.postTranslate(-distanceX, -distanceY);
                applyMatrix();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                RectF rect = getDisplayRect();
                if (photoTapListener != null && rect != null && rect.contains(e.getX(), e.getY())) {
                    // With the picture's rect at left 100 and width 400, a tap at x 300 is
                    // reported as 0.5.
                    photoTapListener.onPhotoTap(PhotoViewImage.this, (e.getX() - rect.left) / rect.width(), (e.getY() - rect.top) / rect.height());
                    return true;
                }
                return false;
            }
        });
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Without a picture no gesture is taken, so touches pass on.
                if (getDrawable() == null) {
                    return false;
                }
                scaleDetector.onTouchEvent(event);
                // Drags and taps are fed only while no pinch runs, so two fingers do not also pan.
                if (!scaleDetector.isInProgress()) {
                    gestureDetector.onTouchEvent(event);
                }
                // While zoomed in the parent may not intercept, so drags pan the picture; at scale
                // 1 the parent can take swipes.
                view.getParent().requestDisallowInterceptTouchEvent(getZoom() > 1.0f);
                return true;
            }
        });
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        this.photoTapListener = listener;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        resetMatrix();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        resetMatrix();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        resetMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetMatrix();
    }

    /**
     * zoomMatrix is only ever scaled equally on both axes, so its x scale is the current zoom.
     */
    private float getZoom() {
        float[] values = new float[9];
        zoomMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    private RectF getDisplayRect() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return null;
        }
        displayRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(zoomMatrix);
        // Returns the shared displayRect, overwritten on the next call.
        drawMatrix.mapRect(displayRect);
        return displayRect;
    }

    // Fits the picture in the middle of the view at scale 1. Called from the superclass constructor
    // too, before the matrices exist.
    private void resetMatrix() {
        if (baseMatrix == null) {
            return;
        }
        baseMatrix.reset();
        zoomMatrix.reset();
        Drawable drawable = getDrawable();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Before layout, or for drawables without an intrinsic size, baseMatrix stays the
        // identity.
        if (drawable != null && width > 0 && height > 0 && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            baseMatrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()), new RectF(0, 0, width, height), Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    // Keeps the picture centred along a side where it is smaller than the view, and without a gap
    // at the edges along a side where it is larger.
    private void applyMatrix() {
        RectF rect = getDisplayRect();
        if (rect != null) {
            int width = getWidth() - getPaddingLeft() - getPaddingRight();
            int height = getHeight() - getPaddingTop() - getPaddingBottom();
            float dx = 0;
            float dy = 0;
            if (rect.width() <= width) {
                // Example: in a 1000-wide view a picture 800 wide at left 50 moves by 50 to sit at
                // 100.
                dx = (width - rect.width()) / 2 - rect.left;
            } else if (rect.left > 0) {
                dx = -rect.left;
            } else if (rect.right < width) {
                // A 1600-wide picture whose right edge is at 900 moves by 100 so that edge meets
                // the view's.
                dx = width - rect.right;
            }
            if (rect.height() <= height) {
                dy = (height - rect.height()) / 2 - rect.top;
            } else if (rect.top > 0) {
                dy = -rect.top;
            } else if (rect.bottom < height) {
                dy = height - rect.bottom;
            }
            // Stored in zoomMatrix so later gestures start from the corrected place.
            zoomMatrix.postTranslate(dx, dy);
        }
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(zoomMatrix);
        setImageMatrix(drawMatrix);
    }
}
