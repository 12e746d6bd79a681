package app.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.bramerel.hd.camera.beauty.filter.exit_function.activity.FreeStyleActivity;

import app.edit.StickerBackgroundSelector;

/**
 * One picture of the FreeStyle canvas. The picture is drawn through imageMatrix; a touch on it
 * selects it for editing (inEdit) and drags it, the zoom icon at the bottom right scales and turns
 * it, the flip icon at the bottom left mirrors it and the cancel icon at the top left takes it off.
 * The border, in borderColor and stroke width, is always drawn (transparent, none, until one is
 * chosen); the icons show only while it is in edit.
 */
public class FreeStyleImageView extends View {
    public Bitmap sourceBitmap;
    public final Matrix imageMatrix = new Matrix();
    public double halfDiagonal;
    public int viewSize;
    public float minScale;
    public float fitScale;
    public int baseWidth;
    public Bitmap cancelIcon;
    public Bitmap zoomIcon;
    public Bitmap flipIcon;
    public int cancelIconWidth;
    public int cancelIconHeight;
    public int zoomIconWidth;
    public int zoomIconHeight;
    public int flipIconWidth;
    public int flipIconHeight;
    public StickerBackgroundSelector operationListener;

    private boolean inEdit = true;
    private int strokeWidth = 2;
    private int borderColor = Color.TRANSPARENT;
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float[] corners = new float[8];
    private final RectF cancelRect = new RectF();
    private final RectF zoomRect = new RectF();
    private final RectF flipRect = new RectF();
    private int touchMode;
    private float lastX;
    private float lastY;

    public FreeStyleImageView(Context context) {
        super(context);
        viewSize = context.getResources().getDisplayMetrics().widthPixels;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeCap(Paint.Cap.SQUARE);
    }

    public boolean getInEdit() {
        return inEdit;
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    public void setOperationListener(StickerBackgroundSelector listener) {
        this.operationListener = listener;
    }

    public void setStroke_width(int width) {
        this.strokeWidth = width;
        invalidate();
    }

    public void setBorderColor(int color) {
        this.borderColor = color;
        invalidate();
    }

    /**
     * Shows a filtered version of the picture in its place, keeping its position.
     */
    public void setFilterBitmap(Bitmap bitmap) {
        this.sourceBitmap = bitmap;
        invalidate();
    }

    /**
     * Shows an adjusted version of the picture in its place, keeping its position.
     */
    public void updateBitmap(Bitmap bitmap) {
        this.sourceBitmap = bitmap;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (sourceBitmap == null) {
            return;
        }
        canvas.drawBitmap(sourceBitmap, imageMatrix, bitmapPaint);
        mapCorners();
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(strokeWidth);
        for (int i = 0; i < 4; i++) {
            int next = (i + 1) % 4;
            canvas.drawLine(corners[i * 2], corners[i * 2 + 1], corners[next * 2], corners[next * 2 + 1], borderPaint);
        }
        if (!inEdit) {
            return;
        }
        // Corners are top-left, top-right, bottom-right, bottom-left.
        drawIcon(canvas, cancelIcon, cancelIconWidth, cancelIconHeight, corners[0], corners[1], cancelRect);
        drawIcon(canvas, zoomIcon, zoomIconWidth, zoomIconHeight, corners[4], corners[5], zoomRect);
        drawIcon(canvas, flipIcon, flipIconWidth, flipIconHeight, corners[6], corners[7], flipRect);
    }

    private void mapCorners() {
        float w = sourceBitmap.getWidth();
        float h = sourceBitmap.getHeight();
        corners[0] = 0;
        corners[1] = 0;
        corners[2] = w;
        corners[3] = 0;
        corners[4] = w;
        corners[5] = h;
        corners[6] = 0;
        corners[7] = h;
        imageMatrix.mapPoints(corners);
    }

    private void drawIcon(Canvas canvas, Bitmap icon, int width, int height, float x, float y, RectF rect) {
        if (icon == null) {
            rect.setEmpty();
            return;
        }
        rect.set(x - width / 2f, y - height / 2f, x + width / 2f, y + height / 2f);
        canvas.drawBitmap(icon, null, rect, null);
    }

    private boolean isOnPicture(float x, float y) {
        if (sourceBitmap == null) {
            return false;
        }
        Matrix inverse = new Matrix();
        if (!imageMatrix.invert(inverse)) {
            return false;
        }
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[1] >= 0 && point[0] <= sourceBitmap.getWidth() && point[1] <= sourceBitmap.getHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                if (inEdit && cancelRect.contains(x, y)) {
                    remove();
                    return true;
                }
                if (inEdit && flipRect.contains(x, y)) {
                    mapCorners();
                    float cx = (corners[0] + corners[4]) / 2f;
                    float cy = (corners[1] + corners[5]) / 2f;
                    imageMatrix.postScale(-1.0f, 1.0f, cx, cy);
                    invalidate();
                    return true;
                }
                if (inEdit && zoomRect.contains(x, y)) {
                    touchMode = 2;
                } else if (isOnPicture(x, y)) {
                    touchMode = 1;
                    select();
                } else {
                    // A touch beside the picture goes on to the picture below it.
                    return false;
                }
                lastX = x;
                lastY = y;
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                if (touchMode == 1) {
                    imageMatrix.postTranslate(x - lastX, y - lastY);
                } else if (touchMode == 2) {
                    mapCorners();
                    float cx = (corners[0] + corners[4]) / 2f;
                    float cy = (corners[1] + corners[5]) / 2f;
                    double before = Math.hypot(lastX - cx, lastY - cy);
                    double after = Math.hypot(x - cx, y - cy);
                    float scale = before == 0 ? 1.0f : (float) (after / before);
                    float degrees = (float) Math.toDegrees(Math.atan2(y - cy, x - cx) - Math.atan2(lastY - cy, lastX - cx));
                    imageMatrix.postScale(scale, scale, cx, cy);
                    imageMatrix.postRotate(degrees, cx, cy);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchMode = 0;
                return true;
            default:
                return true;
        }
    }

    /**
     * Puts this picture in edit and every other picture of the screen out of it, so the panels
     * work on this one.
     */
    private void select() {
        if (operationListener != null) {
            FreeStyleActivity activity = operationListener.activity;
            for (Object item : activity.selectedItems) {
                if (item != this && item instanceof FreeStyleImageView) {
                    ((FreeStyleImageView) item).setInEdit(false);
                }
            }
            activity.stickerView1 = this;
        }
        setInEdit(true);
    }

    /**
     * Takes the picture off the canvas. It stays in the screen's lists, whose entries line up by
     * index with the original pictures.
     */
    private void remove() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
