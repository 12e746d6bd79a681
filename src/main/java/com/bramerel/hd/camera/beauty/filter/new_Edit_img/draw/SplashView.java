/*
 * Paints a colour splash into a mutable copy of the activity's grey working bitmap, which it shows
 * through transformMatrix. Brush strokes carry no colour of their own: a BitmapShader over
 * effectBitmap supplies it, so each stroke copies that bitmap's pixels into the copy at the same
 * coordinates. Each touch is mapped through the inverted matrix into bitmap units. In mode 0 every
 * move draws one new segment into bitmapCanvas; in mode 1 moves pan the matrix and pinches zoom
 * it. At the end of a stroke its whole path goes to the activity's undoHistory. initViews needs
 * workingBitmap set first, and fitImageToView waits for a laid-out size.
 */
package com.bramerel.hd.camera.beauty.filter.new_Edit_img.draw;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities.HDEffect_SplashActivity;

/**
 * Colour splash canvas: shows the grey working copy, and strokes paint effectBitmap (the colour
 * original or a tinted copy of it) back into it. Mode 0 paints, mode 1 pans and pinches.
 */
public class SplashView extends ImageView {

    /** Static, so the brush preview reads it: screen pixels per bitmap pixel times zoom. */
    public static float bitmapScale = 1;

    /**
     * The shader has no local matrix, so pixel (x, y) of this bitmap paints pixel (x, y) of
     * imageBitmap.
     */
    public Bitmap effectBitmap;
    /**
     * The painted result; SplashClickListener hands this bitmap back on save.
     */
    public Bitmap imageBitmap;
    /**
     * Null until initViews runs; until then touches move the points but paint nothing.
     */
    public Canvas bitmapCanvas;
    /**
     * Maps bitmap units to view pixels and is also the image matrix, so drawing and hit-mapping
     * always agree.
     */
    public final Matrix transformMatrix = new Matrix();
    public float[] matrixValues = new float[9];
    public int mode = 0;
    /** Zoom over the fitted size, 1 when fitted. */
    public float scale = 1;
    /** Brush width in bitmap units. */
    public float brushSize = 40;
    /** Brush alpha, 15..255. */
    public int opacity = 255;

    public final Paint brushPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path strokePath = new Path();
    public final PointF lastPoint = new PointF();
    /**
     * The last touch in bitmap units, where the next painted segment starts.
     */
    public final PointF lastBitmapPoint = new PointF();
    /**
     * True from a mode 0 down to its up or cancel; only then are segments painted and the path
     * recorded.
     */
    public boolean drawing;
    /**
     * The ratio that fits the whole bitmap in the view; for a 1080x1920 view and a 2160x2160
     * bitmap it is min(0.5, 0.889) = 0.5.
     */
    public float fitScale = 1;
    public final ScaleGestureDetector scaleDetector;

    public SplashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ImageView.ScaleType.MATRIX);
        brushPaint.setStyle(Paint.Style.STROKE);
        brushPaint.setStrokeCap(Paint.Cap.ROUND);
        brushPaint.setStrokeJoin(Paint.Join.ROUND);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (mode != 1) {
                    return true;
                }
                float old = scale;
                // Clamping before taking the factor means the matrix gets only the allowed part:
                // at scale 4.5 a 1.2 pinch gives 5.4, clamped to 5, so the factor applied is 5 /
                // 4.5 = 1.11.
                scale = Math.max(1.0f, Math.min(5.0f, scale * detector.getScaleFactor()));
                float factor = scale / old;
                transformMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(transformMatrix);
                transformMatrix.getValues(matrixValues);
                refreshStrokeWidth();
                invalidate();
                return true;
            }
        });
    }

    /** Starts over from the grey working copy, painting the colour original back. */
    public final void initViews() {
        if (HDEffect_SplashActivity.workingBitmap == null) {
            return;
        }
        // A copy, so the activity's working bitmap stays grey and calling initViews again starts
        // from a fresh image.
        imageBitmap = HDEffect_SplashActivity.workingBitmap.copy(Bitmap.Config.ARGB_8888, true);
        bitmapCanvas = new Canvas(imageBitmap);
        setImageBitmap(imageBitmap);
        // A tinted copy set before this call is kept; otherwise the colour original is used.
        if (effectBitmap == null) {
            effectBitmap = HDEffect_SplashActivity.originalBitmap;
        }
        refresh();
        fitImageToView();
    }

    /** Rebuilds the brush shader after effectBitmap changed. */
    public final void refresh() {
        if (effectBitmap != null) {
            brushPaint.setShader(new BitmapShader(effectBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        }
        updateBrush();
    }

    /** Fit-centre at the current scale. */
    public final void fitImageToView() {
        Drawable drawable = getDrawable();
        // Before layout the size is 0, so this returns and onSizeChanged runs it again.
        if (drawable == null || getWidth() == 0 || getHeight() == 0 || drawable.getIntrinsicWidth() == 0 || drawable.getIntrinsicHeight() == 0) {
            return;
        }
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        fitScale = Math.min(getWidth() / (float) w, getHeight() / (float) h);
        float s = fitScale * scale;
        transformMatrix.setScale(s, s);
        // Centres the scaled bitmap: with s = 0.5 the 2160x2160 bitmap draws 1080x1080 in a
        // 1080x1920 view, shifted by (0, 420). Any earlier pan is dropped.
        transformMatrix.postTranslate((getWidth() - s * w) / 2, (getHeight() - s * h) / 2);
        setImageMatrix(transformMatrix);
        transformMatrix.getValues(matrixValues);
        refreshStrokeWidth();
    }

    public final void refreshStrokeWidth() {
        // The stroke width stays brushSize because strokes are drawn in bitmap units; on screen it
        // shows as brushSize * bitmapScale, for example 40 * 0.5 = 20 pixels.
        bitmapScale = fitScale * scale;
        brushPaint.setStrokeWidth(brushSize);
    }

    public final void updateBrush() {
        brushPaint.setAlpha(Math.max(0, Math.min(255, opacity)));
        brushPaint.setStrokeWidth(brushSize);
        invalidate();
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImageToView();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // The detector sees each event first, so a pinch has already changed the matrix before the
        // point below is mapped.
        scaleDetector.onTouchEvent(event);
        // Touches are mapped into bitmap units, where the strokes are drawn.
        Matrix inverse = new Matrix();
        transformMatrix.invert(inverse);
        float[] point = {event.getX(), event.getY()};
        inverse.mapPoints(point);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastPoint.set(event.getX(), event.getY());
                lastBitmapPoint.set(point[0], point[1]);
                if (mode == 0 && bitmapCanvas != null) {
                    drawing = true;
                    strokePath.reset();
                    strokePath.moveTo(point[0], point[1]);
                    // A tenth-of-a-unit segment, so a tap without movement still leaves a round
                    // dot.
                    strokePath.lineTo(point[0] + 0.1f, point[1]);
                    bitmapCanvas.drawPath(strokePath, brushPaint);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves with several fingers belong to the pinch. lastPoint is left alone here and
                // reset at pointer up, so the remaining finger picks up without a jump.
                if (event.getPointerCount() > 1) {
                    break;
                }
                if (mode == 1) {
                    transformMatrix.postTranslate(event.getX() - lastPoint.x, event.getY() - lastPoint.y);
                    setImageMatrix(transformMatrix);
                    transformMatrix.getValues(matrixValues);
                } else if (drawing) {
                    // Only the new piece of the stroke is painted, so a translucent brush does
                    // not build up over the parts already painted.
                    Path segment = new Path();
                    segment.moveTo(lastBitmapPoint.x, lastBitmapPoint.y);
                    segment.lineTo(point[0], point[1]);
                    bitmapCanvas.drawPath(segment, brushPaint);
                    // The full path is kept only for undo; the pixels have already been painted
                    // segment by segment.
                    strokePath.lineTo(point[0], point[1]);
                }
                lastBitmapPoint.set(point[0], point[1]);
                lastPoint.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // A pointer up with two pointers means one finger stays down. Its index is the
                // other one of 0 and 1.
                if (event.getPointerCount() == 2) {
                    int remaining = event.getActionIndex() == 0 ? 1 : 0;
                    float[] rest = {event.getX(remaining), event.getY(remaining)};
                    inverse.mapPoints(rest);
                    lastPoint.set(event.getX(remaining), event.getY(remaining));
                    lastBitmapPoint.set(rest[0], rest[1]);
                    if (drawing) {
                        // A new contour, so the recorded path has no line across the jump to the
                        // remaining finger.
                        strokePath.moveTo(rest[0], rest[1]);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (drawing && HDEffect_SplashActivity.undoHistory != null) {
                    // A copy, because strokePath is reset at the next down.
                    HDEffect_SplashActivity.undoHistory.add(new Path(strokePath));
                }
                drawing = false;
                break;
        }
        invalidate();
        return true;
    }
}
