package com.bramerel.hd.camera.beauty.filter.new_Edit_img.Editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.wysaid.view.ImageGLSurfaceView;

import java.util.ArrayList;
import java.util.List;

import drawing.DrawingView;
import sticker.DrawableLayer;
import sticker.StickerListener;

/**
 * The photo editor's canvas: the photo shown through the GL filter view (with the plain photo
 * under it, seen while the GL view is hidden), the brush layer over it, and the stickers (text and
 * images) drawn on top. Every new image source is kept in
 * historyBitmaps for the undo and redo buttons; historyIndex points at the one shown.
 */
public class PhotoEditorView extends FrameLayout {
    public final ImageView sourceImage;
    public final ImageGLSurfaceView glSurfaceView;
    public final DrawingView drawingView;
    public final ArrayList<Bitmap> historyBitmaps = new ArrayList<>();
    public int historyIndex = -1;
    public boolean constrained;
    public StickerListener stickerListener;

    private final List<DrawableLayer> stickers = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private DrawableLayer handlingSticker;
    private Bitmap currentBitmap;
    private boolean locked;
    private boolean showBorder = true;
    private float lastX;
    private float lastY;

    public PhotoEditorView(Context context) {
        this(context, null);
    }

    public PhotoEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        sourceImage = new ImageView(context);
        sourceImage.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(sourceImage, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        glSurfaceView = new ImageGLSurfaceView(context, null);
        addView(glSurfaceView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        drawingView = new DrawingView(context);
        addView(drawingView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(3f);
        borderPaint.setColor(Color.WHITE);
    }

    public ImageGLSurfaceView getGLSurfaceView() {
        return glSurfaceView;
    }

    public DrawingView getDrawingView() {
        return drawingView;
    }

    /**
     * Shows {@code bitmap} and keeps it in the history; steps that were undone are dropped.
     */
    public void setImageSource(Bitmap bitmap) {
        while (historyBitmaps.size() > historyIndex + 1) {
            historyBitmaps.remove(historyBitmaps.size() - 1);
        }
        historyBitmaps.add(bitmap);
        historyIndex = historyBitmaps.size() - 1;
        setImageSourceUndoRedo(bitmap);
    }

    /**
     * Shows {@code bitmap} without touching the history.
     */
    public void setImageSourceUndoRedo(Bitmap bitmap) {
        currentBitmap = bitmap;
        sourceImage.setImageBitmap(bitmap);
        glSurfaceView.setImageBitmap(bitmap);
        requestLayout();
        invalidate();
    }

    public Bitmap getCurrentBitmap() {
        return currentBitmap;
    }

    public void setFilterEffect(String config) {
        glSurfaceView.setFilterWithConfig(config);
    }

    public void setFilterIntensity(float intensity) {
        glSurfaceView.setFilterIntensity(intensity);
    }

    public List<DrawableLayer> getStickers() {
        return stickers;
    }

    public DrawableLayer getCurrentSticker() {
        return handlingSticker;
    }

    public void setHandlingSticker(DrawableLayer sticker) {
        handlingSticker = sticker;
        invalidate();
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    public boolean isLocked() {
        return locked;
    }

    /**
     * Redraws the stickers; {@code showBorder} false hides the frame of the sticker being handled.
     */
    public void refreshStickers(boolean showBorder) {
        this.showBorder = showBorder;
        invalidate();
    }

    /**
     * Adds {@code sticker}, scaled to at most half the view; position 1 centres it, any other
     * value puts it at the top left.
     */
    public void addStickerNow(DrawableLayer sticker, int position) {
        float width = getWidth() > 0 ? getWidth() : sticker.getWidth();
        float height = getHeight() > 0 ? getHeight() : sticker.getHeight();
        float scale = Math.min(1f, Math.min(width / 2f / sticker.getWidth(), height / 2f / sticker.getHeight()));
        sticker.matrix.reset();
        sticker.matrix.postScale(scale, scale);
        if (position == 1) {
            sticker.matrix.postTranslate((width - sticker.getWidth() * scale) / 2f, (height - sticker.getHeight() * scale) / 2f);
        }
        stickers.add(sticker);
        handlingSticker = sticker;
        invalidate();
    }

    /**
     * The shown photo with the stickers drawn on it at the same place as on screen, or null before
     * a photo is set.
     */
    public Bitmap getBitmapWithStickers() {
        Bitmap source = currentBitmap;
        if (source == null) {
            return null;
        }
        Bitmap result = source.copy(Bitmap.Config.ARGB_8888, true);
        if (!stickers.isEmpty() && getWidth() > 0 && getHeight() > 0) {
            Canvas canvas = new Canvas(result);
            float scale = (float) result.getWidth() / getWidth();
            canvas.scale(scale, scale);
            for (DrawableLayer sticker : new ArrayList<>(stickers)) {
                if (sticker.visible) {
                    sticker.draw(canvas);
                }
            }
        }
        return result;
    }

    /**
     * Takes the photo's aspect, as large as the room given allows, so the photo, the brush layer
     * and the stickers share one uniform scale.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (currentBitmap != null && width > 0 && height > 0) {
            float scale = Math.min((float) width / currentBitmap.getWidth(), (float) height / currentBitmap.getHeight());
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(Math.round(currentBitmap.getWidth() * scale), MeasureSpec.EXACTLY);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.round(currentBitmap.getHeight() * scale), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (DrawableLayer sticker : stickers) {
            if (sticker.visible) {
                sticker.draw(canvas);
            }
        }
        if (showBorder && handlingSticker != null && !locked) {
            canvas.drawRect(handlingSticker.getMappedBounds(), borderPaint);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return !locked && !drawingView.getBrushDrawingMode() && findSticker(event.getX(), event.getY()) != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked || drawingView.getBrushDrawingMode()) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                handlingSticker = findSticker(x, y);
                lastX = x;
                lastY = y;
                invalidate();
                return handlingSticker != null;
            case MotionEvent.ACTION_MOVE:
                if (handlingSticker != null) {
                    handlingSticker.matrix.postTranslate(x - lastX, y - lastY);
                    lastX = x;
                    lastY = y;
                    invalidate();
                }
                return true;
            default:
                return true;
        }
    }

    private DrawableLayer findSticker(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }
}
