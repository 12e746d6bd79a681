package eraser;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.widget.ImageView;

import album.AlbumSelectCallback;
import callbacks.ImageLoadCallback;

import java.util.ArrayList;

/**
 * Background eraser canvas. Modes: 0 zoom (touches go to the layout), 1 brush erase, 2 auto (erase
 * the colour region around the touch, within the threshold), 3 extract (keep what a drawn outline
 * encloses), 4 brush restore from the original. The brush sits offset above the finger so it stays
 * visible. Every finished step is kept as a snapshot: drawPaths/savedPaths hold them, currentIndex
 * is the one shown (-1 = baseBitmap), so undo and redo move currentIndex and restoreHistory.
 */
public class EraserView extends ImageView {
    /** The untouched image, for restore and for re-running auto erase at another threshold. */
    public static Bitmap originalImage;

    public Bitmap baseBitmap;
    public Bitmap currentImage;
    public final ArrayList<Bitmap> drawPaths = new ArrayList<>();
    public final ArrayList<Bitmap> savedPaths = new ArrayList<>();
    public int currentIndex = -1;
    public boolean touchActive;
    public boolean isProcessing;
    public Object undoRedoListener;
    public AlbumSelectCallback actionListener;

    public int mode;
    public boolean restoreMode;
    public boolean eraserEnabled = true;
    public boolean erasePathVisible = true;
    public boolean editing;
    public int offset;
    public int radius = 20;
    public int threshold = 30;
    /** Where the last auto erase was made, in bitmap pixels; -1 when none yet. */
    public int lastAutoX = -1;
    public int lastAutoY = -1;
    /** Whether the newest step is an auto erase, which a new threshold may redo. */
    public boolean lastStepAuto;

    public final Path touchPath = new Path();
    public final Path bitmapPath = new Path();
    public final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint restorePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float touchX;
    public float touchY;

    public EraserView(Context context) {
        super(context);
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        erasePaint.setStrokeJoin(Paint.Join.ROUND);
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        restorePaint.setStyle(Paint.Style.STROKE);
        restorePaint.setStrokeCap(Paint.Cap.ROUND);
        restorePaint.setStrokeJoin(Paint.Join.ROUND);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(3);
        outlinePaint.setColor(Color.RED);
    }

    /**
     * The first bitmap becomes the original and the base; the view always shows a mutable copy, so
     * the caller may recycle what it passed.
     */
    @Override
    public void setImageBitmap(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            super.setImageBitmap(bitmap);
            return;
        }
        if (baseBitmap == null) {
            baseBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            originalImage = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        }
        currentImage = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        super.setImageBitmap(currentImage);
    }

    public void setEraserEnabled(boolean enabled) {
        this.eraserEnabled = enabled;
    }

    public void setMODE(int mode) {
        this.mode = mode;
    }

    public void setRestoreMode(boolean restore) {
        this.restoreMode = restore;
    }

    public void setErasePathVisible(boolean visible) {
        this.erasePathVisible = visible;
        invalidate();
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
    }

    public void setUndoRedoListener(Object listener) {
        this.undoRedoListener = listener;
    }

    public void setActionListener(AlbumSelectCallback listener) {
        this.actionListener = listener;
    }

    /** Shows the snapshot at currentIndex, or the base when it is -1. */
    public void restoreHistory() {
        Bitmap source = currentIndex >= 0 && currentIndex < drawPaths.size() ? drawPaths.get(currentIndex) : baseBitmap;
        if (source == null) {
            return;
        }
        currentImage = source.copy(Bitmap.Config.ARGB_8888, true);
        super.setImageBitmap(currentImage);
        invalidate();
    }

    /** Keeps the current image as a new step, dropping the steps that were undone. */
    public void addHistory() {
        while (drawPaths.size() > currentIndex + 1) {
            drawPaths.remove(drawPaths.size() - 1);
        }
        drawPaths.add(currentImage.copy(Bitmap.Config.ARGB_8888, false));
        savedPaths.clear();
        savedPaths.addAll(drawPaths);
        currentIndex = drawPaths.size() - 1;
        if (undoRedoListener != null) {
            ((ImageLoadCallback) undoRedoListener).setUndoState(currentIndex + 1, true);
            ((ImageLoadCallback) undoRedoListener).setRedoState(0, false);
        }
        if (actionListener != null) {
            actionListener.onImageChanged(this);
        }
    }

    /** View point to bitmap pixel, through the inverse of the image matrix. */
    public float[] toBitmap(float x, float y) {
        Matrix inverse = new Matrix();
        getImageMatrix().invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point;
    }

    public float bitmapScale() {
        float[] values = new float[9];
        getImageMatrix().getValues(values);
        return values[Matrix.MSCALE_X] == 0 ? 1 : values[Matrix.MSCALE_X];
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mode == 0 || !eraserEnabled || currentImage == null || isProcessing) {
            return false;
        }
        touchX = event.getX();
        touchY = event.getY() - offset;
        float[] p = toBitmap(touchX, touchY);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchActive = true;
                touchPath.reset();
                touchPath.moveTo(touchX, touchY);
                bitmapPath.reset();
                bitmapPath.moveTo(p[0], p[1]);
                if (mode == 2) {
                    isProcessing = true;
                    lastAutoX = (int) p[0];
                    lastAutoY = (int) p[1];
                    new ThresholdTask(this, currentImage, 1).execute();
                    touchActive = false;
                } else if (mode == 1 || mode == 4) {
                    strokeTo();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!touchActive) {
                    break;
                }
                touchPath.lineTo(touchX, touchY);
                bitmapPath.lineTo(p[0], p[1]);
                if (mode == 1 || mode == 4) {
                    strokeTo();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!touchActive) {
                    break;
                }
                touchActive = false;
                if (mode == 3) {
                    extract();
                }
                touchPath.reset();
                lastStepAuto = false;
                addHistory();
                break;
        }
        invalidate();
        return true;
    }

    /** Draws the stroke so far into the bitmap: clearing it, or painting the original back. */
    public void strokeTo() {
        Canvas canvas = new Canvas(currentImage);
        float width = 2 * radius / bitmapScale();
        if (restoreMode || mode == 4) {
            restorePaint.setShader(new BitmapShader(originalImage, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            restorePaint.setStrokeWidth(width);
            canvas.drawPath(bitmapPath, restorePaint);
        } else {
            erasePaint.setStrokeWidth(width);
            canvas.drawPath(bitmapPath, erasePaint);
        }
    }

    /** Keeps only what the closed outline encloses. */
    public void extract() {
        bitmapPath.close();
        Bitmap kept = Bitmap.createBitmap(currentImage.getWidth(), currentImage.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(kept);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawPath(bitmapPath, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(currentImage, 0, 0, paint);
        currentImage = kept;
        super.setImageBitmap(currentImage);
    }

    /** Called by ThresholdTask with the erased result. */
    public void onThresholdDone(Bitmap result, boolean replaceLast) {
        isProcessing = false;
        if (result == null) {
            return;
        }
        if (replaceLast && currentIndex >= 0) {
            // The new threshold redoes the last auto step instead of adding another.
            currentIndex--;
        }
        currentImage = result;
        super.setImageBitmap(currentImage);
        lastStepAuto = true;
        addHistory();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!touchActive || !erasePathVisible) {
            return;
        }
        if (mode == 3) {
            canvas.drawPath(touchPath, outlinePaint);
        } else if (mode == 1 || mode == 4) {
            canvas.drawCircle(touchX, touchY, radius, outlinePaint);
        }
    }
}
