/*
 * Stands in for com.isseiaoki:simplecropview (CropImageView), which the Maven registry does not
 * serve. Only what the app calls: an image view with a crop frame that can be moved and resized by
 * touch (free or at a fixed ratio), rotation by quarter turns, and the cropped bitmap.
 */
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class CropImageView extends ImageView {

    /**
     * Only four modes, while the library's CropMode also has fixed ratios such as RATIO_4_3 and
     * RATIO_16_9, and circle modes.
     */
    public enum CropMode { FIT_IMAGE, SQUARE, FREE, CUSTOM }

    public enum RotateDegrees {
        ROTATE_90D(90), ROTATE_180D(180), ROTATE_270D(270), ROTATE_M90D(-90), ROTATE_M180D(-180), ROTATE_M270D(-270);

        private final int value;

        RotateDegrees(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private Bitmap bitmap;
    private CropMode cropMode = CropMode.FREE;
    private final PointF customRatio = new PointF(1, 1);
    /** Where the image is drawn, and the crop frame, both in view coordinates. */
    private final RectF imageRect = new RectF();
    private final RectF frameRect = new RectF();
    private final Paint overlayPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final PointF lastTouch = new PointF();
    /** 0 none, 1 move, 2..5 the corners left-top, right-top, left-bottom, right-bottom. */
    private int touchArea;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        overlayPaint.setColor(0x99000000);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(0xFFFFFFFF);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        this.bitmap = bm;
        super.setImageBitmap(bm);
        layoutImage();
    }

    public Bitmap getImageBitmap() {
        return bitmap;
    }

    public void setCropMode(CropMode mode) {
        this.cropMode = mode;
        resetFrame();
    }

    public void setCustomRatio(int ratioX, int ratioY) {
        if (ratioX == 0 || ratioY == 0) {
            return;
        }
        this.cropMode = CropMode.CUSTOM;
        customRatio.set(ratioX, ratioY);
        resetFrame();
    }

    public void rotateImage(RotateDegrees degrees) {
        if (bitmap == null) {
            return;
        }
        Matrix m = new Matrix();
        m.postRotate(degrees.getValue());
        setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true));
    }

    public Bitmap getCroppedBitmap() {
        if (bitmap == null || imageRect.width() == 0) {
            return null;
        }
        float scale = bitmap.getWidth() / imageRect.width();
        int left = Math.max(0, Math.round((frameRect.left - imageRect.left) * scale));
        int top = Math.max(0, Math.round((frameRect.top - imageRect.top) * scale));
        int width = Math.min(bitmap.getWidth() - left, Math.round(frameRect.width() * scale));
        int height = Math.min(bitmap.getHeight() - top, Math.round(frameRect.height() * scale));
        if (width <= 0 || height <= 0) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, left, top, width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutImage();
    }

    private void layoutImage() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float scale = Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
        float w = bitmap.getWidth() * scale;
        float h = bitmap.getHeight() * scale;
        imageRect.set((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2, (getHeight() + h) / 2);
        Matrix m = new Matrix();
        m.setScale(scale, scale);
        m.postTranslate(imageRect.left, imageRect.top);
        setImageMatrix(m);
        resetFrame();
    }

    /** The largest frame of the mode's ratio, centred in the image. */
    private void resetFrame() {
        if (imageRect.isEmpty()) {
            return;
        }
        float ratio = ratio();
        if (ratio <= 0) {
            frameRect.set(imageRect);
        } else {
            float w = imageRect.width();
            float h = w / ratio;
            if (h > imageRect.height()) {
                h = imageRect.height();
                w = h * ratio;
            }
            frameRect.set(imageRect.centerX() - w / 2, imageRect.centerY() - h / 2, imageRect.centerX() + w / 2, imageRect.centerY() + h / 2);
        }
        invalidate();
    }

    /** Width over height, or 0 when free. */
    private float ratio() {
        switch (cropMode) {
            case SQUARE:
                return 1;
            case CUSTOM:
                return customRatio.x / customRatio.y;
            case FIT_IMAGE:
                return imageRect.width() / imageRect.height();
            default:
                return 0;
        }
    }

    /**
     * Draws only the dimmed surround and the frame outline, while the library by default also
     * draws corner handles and guide lines.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, frameRect.top, overlayPaint);
        canvas.drawRect(imageRect.left, frameRect.bottom, imageRect.right, imageRect.bottom, overlayPaint);
        canvas.drawRect(imageRect.left, frameRect.top, frameRect.left, frameRect.bottom, overlayPaint);
        canvas.drawRect(frameRect.right, frameRect.top, imageRect.right, frameRect.bottom, overlayPaint);
        canvas.drawRect(frameRect, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchArea = hitArea(x, y);
                lastTouch.set(x, y);
                return touchArea != 0;
            case MotionEvent.ACTION_MOVE:
                float dx = x - lastTouch.x;
                float dy = y - lastTouch.y;
                lastTouch.set(x, y);
                if (touchArea == 1) {
                    dx = Math.max(imageRect.left - frameRect.left, Math.min(imageRect.right - frameRect.right, dx));
                    dy = Math.max(imageRect.top - frameRect.top, Math.min(imageRect.bottom - frameRect.bottom, dy));
                    frameRect.offset(dx, dy);
                } else if (touchArea >= 2) {
                    resizeFrame(x, y);
                }
                invalidate();
                return true;
            default:
                touchArea = 0;
                return true;
        }
    }

    private int hitArea(float x, float y) {
        float slop = 24 * getResources().getDisplayMetrics().density;
        boolean left = Math.abs(x - frameRect.left) < slop;
        boolean right = Math.abs(x - frameRect.right) < slop;
        boolean top = Math.abs(y - frameRect.top) < slop;
        boolean bottom = Math.abs(y - frameRect.bottom) < slop;
        if (left && top) return 2;
        if (right && top) return 3;
        if (left && bottom) return 4;
        if (right && bottom) return 5;
        return frameRect.contains(x, y) ? 1 : 0;
    }

    /** Moves the touched corner, keeping the opposite corner, the image bounds and the ratio. */
    private void resizeFrame(float x, float y) {
        float min = 48 * getResources().getDisplayMetrics().density;
        float anchorX = (touchArea == 2 || touchArea == 4) ? frameRect.right : frameRect.left;
        float anchorY = (touchArea == 2 || touchArea == 3) ? frameRect.bottom : frameRect.top;
        x = Math.max(imageRect.left, Math.min(imageRect.right, x));
        y = Math.max(imageRect.top, Math.min(imageRect.bottom, y));
        float w = Math.max(min, Math.abs(x - anchorX));
        float h = Math.max(min, Math.abs(y - anchorY));
        float ratio = ratio();
        if (ratio > 0) {
            h = w / ratio;
            float maxH = (anchorY == frameRect.bottom) ? anchorY - imageRect.top : imageRect.bottom - anchorY;
            float maxW = (anchorX == frameRect.right) ? anchorX - imageRect.left : imageRect.right - anchorX;
            if (h > maxH) {
                h = maxH;
                w = h * ratio;
            }
            if (w > maxW) {
                w = maxW;
                h = w / ratio;
            }
        }
        float left = anchorX == frameRect.right ? anchorX - w : anchorX;
        float top = anchorY == frameRect.bottom ? anchorY - h : anchorY;
        frameRect.set(left, top, left + w, top + h);
    }
}
