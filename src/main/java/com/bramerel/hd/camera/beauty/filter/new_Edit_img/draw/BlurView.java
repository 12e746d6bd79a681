/*
 * Shows the blurred image and lets a finger paint the sharp original back onto it with a soft,
 * round stroke, while panning and pinching move one shared Matrix. The same matrix places the
 * displayed image and the brush shader, so a live stroke drawn in screen coordinates lines up with
 * the picture. When the finger lifts, the stroke is mapped back through the inverse matrix and
 * drawn into imageBitmap, which is the bitmap on display, so the result stays. initViews must run
 * before the first size change, because updateBlurRadius uses blurPaint.
 */
package com.bramerel.hd.camera.beauty.filter.new_Edit_img.draw;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import androidx.appcompat.widget.EditorTouchListener;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities.HDImageBlurActivity;

import app.util.ColorRepository;

import pg.ScaleListener;

public class BlurView extends ImageView {

    public Bitmap sourceBitmap, maskBitmap, imageBitmap;
    public Paint blurPaint, strokePaint, eraserPaint, fillPaint;
    public Path auxPath, strokePath, blurPath;
    public Canvas maskCanvas, bitmapCanvas;
    public Rect sourceRect;

    public boolean drawing = false;
    public PointF curPoint = new PointF();
    /**
     * Screen pixels per original-bitmap pixel, times zoomLevel. It is static so the brush preview
     * views can size their circle from it.
     */
    public static float bitmapScale = 0;
    public final float defaultStep = 5;
    /**
     * 0 paints the original back; 1 pans with one finger.
     */
    public int mode = 0;

    public final PointF mid1 = new PointF();
    /**
     * Maps bitmap coordinates to view coordinates, and also serves as the local matrix of the
     * brush shader.
     */
    public Matrix matrix = new Matrix();
    public float[] matrixValues = new float[9];
    public float extraScale;
    public float extraOffset;
    public float displayWidth;
    public float displayHeight;
    public int viewWidth;
    public int viewHeight;
    public boolean isMeasured = false;
    public int oldMeasuredHeight;
    public int defaultRadius = 25;
    public int pointerId = -1;
    public int pointerIndex = -1;

    public ScaleGestureDetector mScaleDetector;
    /**
     * Brush width in original-bitmap pixels, multiplied by bitmapScale to get the on-screen
     * stroke.
     */
    public float brushWidth = 150;
    public float zoomLevel = 1;
    public final PointF start = new PointF();


    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);

        super.setClickable(true);


        mScaleDetector = new ScaleGestureDetector(context, new ScaleListener(this));

        setImageMatrix(matrix);
        // The MATRIX scale type makes the ImageView draw through matrix instead of fitting the
        // image itself.
        setScaleType(ImageView.ScaleType.MATRIX);

        setOnTouchListener(new EditorTouchListener(this, 3));



        setDrawingCacheEnabled(true);
    }

    public final void initViews() {

        //will contain the base image
        sourceBitmap = HDImageBlurActivity.originalBitmap.copy(Bitmap.Config.ARGB_8888, true);

        //will contain the drawing made over the original bitmap/image
        imageBitmap = Bitmap.createBitmap(HDImageBlurActivity.blurredBitmap).copy(Bitmap.Config.ARGB_8888, true);

        // imageBitmap is both the displayed image and the target of bitmapCanvas, so strokes
        // committed there appear directly.
        setImageBitmap(imageBitmap);


        bitmapCanvas = new Canvas(imageBitmap);

        strokePath = new Path();
        auxPath = new Path();
        blurPath = new Path();


        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        strokePaint.setColor(getContext().getResources().getColor(R.color.colorAccent));
        strokePaint.setStrokeWidth(ColorRepository.dpToPx(getContext(), 2));
        strokePaint.setStyle(Paint.Style.STROKE);

        // Round caps and joins give a smooth band. The BlurMaskFilter set later needs the software
        // layer below, because hardware-accelerated canvases do not apply it.
        blurPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        blurPaint.setStyle(Paint.Style.STROKE);
        blurPaint.setStrokeWidth(brushWidth);
        blurPaint.setStrokeCap(Paint.Cap.ROUND);
        blurPaint.setStrokeJoin(Paint.Join.ROUND);
        //disable HW accelereation
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(0xFFFFFFFF);

        eraserPaint = new Paint();
        // SRC_IN keeps the drawn pixels only where the mask already has alpha, so a bitmap drawn
        // over the white fill takes the square shape of that fill.
        eraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        maskBitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        maskCanvas = new Canvas(maskBitmap);

        sourceRect = new Rect(0, 0, 100, 100);

        new Paint(blurPaint).setShader(new BitmapShader(HDImageBlurActivity.blurredBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // The shader samples the sharp copy; with the view matrix as its local matrix, it lines up
        // with the image on screen.
        blurPaint.setShader(new BitmapShader(sourceBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Paint(blurPaint);

    }

    /**
     * Snapshots the view and copies the 200 by 200 area around curPoint into the 100 by 100
     * maskBitmap at half scale, over a fresh white fill. A null drawing cache makes createBitmap
     * throw the caught exception.
     */
    public final void updateMaskAtTouch() {
        buildDrawingCache();
        try {
            Bitmap currentBitmap = Bitmap.createBitmap(getDrawingCache());
            maskCanvas.drawRect(sourceRect, fillPaint);
            maskCanvas.drawBitmap(currentBitmap, new Rect((int) curPoint.x - 100, (int) curPoint.y - 100, (int) curPoint.x + 100, (int) curPoint.y + 100), sourceRect, eraserPaint);
            destroyDrawingCache();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public final void updateShader() {
        blurPaint.setShader(new BitmapShader(sourceBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        updateBlurRadius();
    }


    public final void updateBlurRadius() {
        // Landscape images scale by screen width and portrait ones by the fitted display height.
        // Example: a 4000 by 3000 image on a 1080 px screen gives 0.27, so at zoom 2 bitmapScale
        // is 0.54, giving an 81 px stroke and a 16.2 px blur radius.
        if (HDImageBlurActivity.originalBitmap.getWidth() > HDImageBlurActivity.originalBitmap.getHeight()) {
            float var = HDImageBlurActivity.screenWidth / (float) HDImageBlurActivity.originalBitmap.getWidth();
            bitmapScale = var * zoomLevel;
        } else {
            float var = displayHeight / (float) HDImageBlurActivity.originalBitmap.getHeight();
            bitmapScale = var * zoomLevel;
        }
        float e = bitmapScale;
        blurPaint.setStrokeWidth(brushWidth * e);
        blurPaint.setMaskFilter(new BlurMaskFilter(e * 30.0f, BlurMaskFilter.Blur.NORMAL));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        final float[] matrixValues = new float[9];
        matrix.getValues(matrixValues);
        final int curX = (int) matrixValues[2];
        final int curY = (int) matrixValues[5];
        super.onDraw(canvas);
        // The clip is the visible image rectangle at the current zoom, with its top clamped to 0
        // and its bottom to viewHeight, so the live stroke and the brush ring stop at the image
        // edges. It is set after super.onDraw, so the image itself is not clipped.
        if (curY < 0) {
            canvas.clipRect(curX, 0f, curX + displayWidth * zoomLevel, (curY + displayHeight * zoomLevel) > viewHeight ? viewHeight : (curY + displayHeight * zoomLevel));
        } else {
            canvas.clipRect(curX, (float) curY, curX + displayWidth * zoomLevel, (curY + displayHeight * zoomLevel) > viewHeight ? viewHeight : (curY + displayHeight * zoomLevel));
        }

        // Only the stroke in progress is drawn here; finished strokes are already in imageBitmap.
        if (drawing) {
            canvas.drawPath(blurPath, blurPaint);
            canvas.drawPath(strokePath, strokePaint);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // isMeasured latches after the first non-zero size, so later measure passes never refit
        // the image and undo the user's pan or zoom.
        if (!isMeasured) {

            viewWidth = MeasureSpec.getSize(widthMeasureSpec);
            viewHeight = MeasureSpec.getSize(heightMeasureSpec);

            if ((oldMeasuredHeight != viewWidth || oldMeasuredHeight != viewHeight) && viewWidth != 0 && viewHeight != 0) {
                oldMeasuredHeight = viewHeight;

                if (zoomLevel == 1) {
                    fitImageToView();
                }
                isMeasured = true;

            }


        }
    }

    /**
     * Sets matrix to fit the drawable inside the view and centre it, then clamps the translation
     * and recomputes the brush scale. Example: a 4000 by 3000 image in a 1080 by 1920 view gives
     * scales of 0.27 and 0.64; the smaller, 0.27, makes the image 1080 by 810, centred with 555 px
     * above and below.
     */
    public final void fitImageToView() {
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() == 0 || drawable.getIntrinsicHeight() == 0) {
            return;
        }
        int bitmapWidth = drawable.getIntrinsicWidth();
        int bitmapHeight = drawable.getIntrinsicHeight();
        float scaleX = viewWidth / (float) bitmapWidth;
        float scaleY = viewHeight / (float) bitmapHeight;
        float fitScale = Math.min(scaleX, scaleY);

        matrix.setScale(fitScale, fitScale);
        // Center the image
        float redundantYSpace = (viewHeight - (fitScale * bitmapHeight));
        float redundantXSpace = (viewWidth - (fitScale * bitmapWidth));
        redundantYSpace /= (float) 2;
        redundantXSpace /= (float) 2;

        matrix.postTranslate(redundantXSpace, redundantYSpace);

        // displayWidth and displayHeight end up as the fitted image size, 1080 and 810 in that
        // example.
        displayWidth = viewWidth - 2 * redundantXSpace;
        displayHeight = viewHeight - 2 * redundantYSpace;
        setImageMatrix(matrix);

        matrix.getValues(this.matrixValues);

        matrix.getValues(this.matrixValues);
        float transX = this.matrixValues[2];
        float transY = this.matrixValues[5];
        // Keep the scaled image within the view bounds
        float width = (float) this.viewWidth;
        float scaledWidth = this.displayWidth * this.zoomLevel;
        float freeSpaceX = width - scaledWidth;
        float scalerStart = 0;
        float scalerEnd = 0;
        float deltaX = 0;
        float deltaY = 0;
        // An image narrower than the view may move between 0 and the free space; a wider one moves
        // between the negative free space and 0, so it covers the view. The same rule applies to Y
        // below, where 555 lies within 0 to 1110 and is left alone.
        if (scaledWidth <= width) {
            scalerEnd = freeSpaceX;
        } else {
            scalerStart = freeSpaceX;
        }
        if (transX < scalerStart) {
            deltaX = -transX + scalerStart;
        } else if (transX > scalerEnd) {
            deltaX = -transX + scalerEnd;
        }
        float height = (float) this.viewHeight;
        scalerEnd = 0;
        float scaledHeight = this.displayHeight * this.zoomLevel;
        float freeSpaceY = height - scaledHeight;
        if (scaledHeight <= height) {
            scalerEnd = freeSpaceY;
            freeSpaceY = 0;
        }
        if (transY < freeSpaceY) {
            deltaY = -transY + freeSpaceY;
        } else if (transY > scalerEnd) {
            deltaY = -transY + scalerEnd;
        }
        if (!(deltaX == 0 && deltaY == 0)) {

            matrix.postTranslate(deltaX, deltaY);
        }
        matrix.getValues(matrixValues);

        updateBlurRadius();
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Recomputes stroke width and blur after a size change. This dereferences blurPaint, so
        // initViews must already have run.
        super.onSizeChanged(w, h, oldw, oldh);
        updateBlurRadius();
    }

    /**
     * Reapplies brushWidth times bitmapScale to the stroke, so 150 at scale 0.54 gives 81 px. The
     * catch covers a blurPaint that initViews has not yet created.
     */
    public final void refreshStrokeWidth() {
        try {
            float e = bitmapScale;
            blurPaint.setStrokeWidth(brushWidth * e);
        } catch (Exception ignored) {

        }

    }


    /**
     * Touch handling, attached through the view's touch listener. Mode 0 paints the source bitmap
     * back along the finger, in screen units while the finger is down and into imageBitmap when it
     * lifts; mode 1 pans with one finger. Both modes pinch through the scale detector.
     */
    public final boolean handleTouch(MotionEvent event) {
        // The scale detector sees every event first, including those ignored below.
        mScaleDetector.onTouchEvent(event);
        if (blurPaint == null) {
            return true;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                start.set(x, y);
                curPoint.set(x, y);
                pointerId = event.getPointerId(0);
                if (mode == 0) {
                    drawing = true;
                    // Aligning the shader with the current matrix makes the live stroke show the
                    // original exactly under the blurred image.
                    blurPaint.getShader().setLocalMatrix(matrix);
                    blurPath.reset();
                    blurPath.moveTo(x, y);
                    strokePath.reset();
                    strokePath.addCircle(x, y, blurPaint.getStrokeWidth() / 2, Path.Direction.CW);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves made with two or more fingers are left to the pinch detector.
                if (event.getPointerCount() > 1) {
                    break;
                }
                if (mode == 1) {
                    matrix.postTranslate(x - curPoint.x, y - curPoint.y);
                    matrix.getValues(matrixValues);
                    setImageMatrix(matrix);
                } else if (drawing) {
                    // Curves through the previous point and ends at the midpoint toward the new
                    // one, which smooths the line: going from (100,100) to (110,120), the segment
                    // ends at (105,110).
                    blurPath.quadTo(curPoint.x, curPoint.y, (x + curPoint.x) / 2, (y + curPoint.y) / 2);
                    strokePath.reset();
                    strokePath.addCircle(x, y, blurPaint.getStrokeWidth() / 2, Path.Direction.CW);
                }
                curPoint.set(x, y);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // With two fingers, the one that is not lifted stays down; resetting curPoint to
                // it keeps the next pan delta from jumping.
                int remainingIndex = event.getActionIndex() == 0 ? 1 : 0;
                curPoint.set(event.getX(remainingIndex), event.getY(remainingIndex));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mode == 0 && drawing) {
                    blurPath.lineTo(x, y);
                    // The stroke goes into the bitmap in its own units: undo the view matrix.
                    matrix.getValues(matrixValues);
                    // matrixValues[0] is the X scale; a value of 0 is treated as 1 to avoid
                    // dividing by zero.
                    float viewScale = matrixValues[0] == 0 ? 1 : matrixValues[0];
                    Matrix inverse = new Matrix();
                    matrix.invert(inverse);
                    Path bitmapPath = new Path(blurPath);
                    // The inverse matrix turns the screen path into original-bitmap coordinates.
                    bitmapPath.transform(inverse);
                    Paint paint = new Paint(blurPaint);
                    // A fresh shader with no local matrix, because the path is now in bitmap
                    // coordinates; the shader of blurPaint is left untouched.
                    paint.setShader(new BitmapShader(sourceBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
                    // Width and blur are divided by the view scale to get back to bitmap pixels:
                    // 81 px at scale 0.54 becomes 150, and the 16.2 px blur becomes 30, kept at 1
                    // or more.
                    paint.setStrokeWidth(blurPaint.getStrokeWidth() / viewScale);
                    paint.setMaskFilter(new BlurMaskFilter(Math.max(1, bitmapScale * 30.0f / viewScale), BlurMaskFilter.Blur.NORMAL));
                    bitmapCanvas.drawPath(bitmapPath, paint);
                    blurPath.reset();
                    strokePath.reset();
                    blurPaint.getShader().setLocalMatrix(matrix);
                }
                drawing = false;
                pointerId = -1;
                break;
        }
        invalidate();
        return true;
    }

}
