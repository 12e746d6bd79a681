/*
 * Draws the blurred bitmap stretched over the view, then erases a sharp area from it. In mode 0
 * the area is splashLayer, whose MaskDrawable clears its mask shape with DST_OUT and then draws
 * the frame image on top. In any other mode the strokes in paths are replayed with a CLEAR brush.
 * The view draws in a software layer, so both modes clear pixels of this view's own layer. In mode
 * 0 one finger moves the layer's matrix; otherwise it builds a smoothed path, which is pushed onto
 * paths with its own paint when the finger lifts.
 */
package com.bramerel.hd.camera.beauty.filter.new_Edit_img.square;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Stack;

import blur.BlurMaskFrame;
import drawing.PathItem;
import sticker.DrawableLayer;

/**
 * The background-blur view: the blurred photo (bitmap) with a sharp area cut out of it, through
 * which the photo behind shows. In splash mode 0 the area is the mask shape (splashLayer), moved
 * with one finger; in any other mode it is painted with the finger (paths).
 */
public class SquareView extends View {
    /**
     * Drawn over the full view bounds with no regard to aspect ratio.
     */
    public Bitmap bitmap;
    public int splashMode;
    public DrawableLayer splashLayer;
    /**
     * Finished strokes, drawn in push order. Each keeps the brush width that was in effect when it
     * ended.
     */
    public final Stack<PathItem> paths = new Stack<>();
    /**
     * Non-null only while a finger is painting.
     */
    private Path currentPath;
    private float lastX;
    private float lastY;
    /**
     * In view pixels; read only when a paint is created.
     */
    private float brushSize = 60f;

    public SquareView(Context context) {
        this(context, null);
    }

    public SquareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    /**
     * Uses {@code frame} as the sharp area and goes back to splash mode 0.
     */
    public void setBlurMaskFrame(BlurMaskFrame frame) {
        DrawableLayer layer = new DrawableLayer(new MaskDrawable(frame));
        if (getWidth() > 0) {
            // The mask is sized to half the view width: a 200-wide mask in a 1080x1920 view scales
            // by 2.7 to 540 pixels and sits at (270, 690).
            float scale = getWidth() / 2f / layer.getWidth();
            layer.matrix.postScale(scale, scale);
            layer.matrix.postTranslate((getWidth() - layer.getWidth() * scale) / 2f, (getHeight() - layer.getHeight() * scale) / 2f);
        }
        splashLayer = layer;
        splashMode = 0;
        invalidate();
    }

    public void setMaskFrame(BlurMaskFrame frame) {
        setBlurMaskFrame(frame);
    }

    public void setCurrentSplashMode(int mode) {
        splashMode = mode;
        invalidate();
    }

    public void setBrushSize(float size) {
        brushSize = size;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only on the first layout, so a later resize keeps where the user has moved the mask.
        if (splashLayer != null && oldw == 0) {
            float scale = w / 2f / splashLayer.getWidth();
            splashLayer.matrix.reset();
            splashLayer.matrix.postScale(scale, scale);
            splashLayer.matrix.postTranslate((w - splashLayer.getWidth() * scale) / 2f, (h - splashLayer.getHeight() * scale) / 2f);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, null, new RectF(0, 0, getWidth(), getHeight()), null);
        // In mode 0 the painted strokes are skipped but kept, so switching back shows them again.
        if (splashMode == 0) {
            if (splashLayer != null && splashLayer.visible) {
                splashLayer.draw(canvas);
            }
        } else {
            for (PathItem item : paths) {
                canvas.drawPath(item.path, item.paint);
            }
            if (currentPath != null) {
                // A fresh paint on each frame, so a brush size change shows at once on the stroke
                // in progress.
                canvas.drawPath(currentPath, newBrushPaint());
            }
        }
    }

    private Paint newBrushPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(brushSize);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        return paint;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = x;
                lastY = y;
                // In mode 0 no path is started, so ACTION_UP has nothing to push.
                if (splashMode != 0) {
                    currentPath = new Path();
                    currentPath.moveTo(x, y);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (splashMode == 0) {
                    if (splashLayer != null) {
                        splashLayer.matrix.postTranslate(x - lastX, y - lastY);
                    }
                } else if (currentPath != null) {
                    // The last point is the control and the midpoint the end: from (100, 100) to
                    // (120, 110) the curve ends at (110, 105), which smooths corners.
                    currentPath.quadTo(lastX, lastY, (x + lastX) / 2f, (y + lastY) / 2f);
                }
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
                if (currentPath != null) {
                    // Carries the curve, which stops at a midpoint, on to where the finger lifted.
                    currentPath.lineTo(x, y);
                    paths.push(new PathItem(currentPath, newBrushPaint()));
                    currentPath = null;
                }
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    /**
     * Clears the mask shape out of what is below it, then draws the frame.
     */
    static final class MaskDrawable extends Drawable {
        private final BlurMaskFrame frame;
        private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

        MaskDrawable(BlurMaskFrame frame) {
            this.frame = frame;
            // DST_OUT removes the destination wherever the source has alpha, so only the mask's
            // alpha matters and the black colour does not.
            maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            maskPaint.setColor(Color.BLACK);
        }

        @Override
        public int getIntrinsicWidth() {
            // Without a mask bitmap the shape is a 200x200 oval.
            return frame.mask != null ? frame.mask.getWidth() : 200;
        }

        @Override
        public int getIntrinsicHeight() {
            return frame.mask != null ? frame.mask.getHeight() : 200;
        }

        @Override
        public void draw(Canvas canvas) {
            RectF bounds = new RectF(getBounds());
            if (frame.mask != null) {
                canvas.drawBitmap(frame.mask, null, bounds, maskPaint);
            } else {
                canvas.drawOval(bounds, maskPaint);
            }
            if (frame.frame != null) {
                canvas.drawBitmap(frame.frame, null, bounds, framePaint);
            }
        }

        @Override
        public void setAlpha(int alpha) {
            // Only the frame takes alpha and a colour filter; the mask always erases at full
            // strength.
            framePaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            framePaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
