/*
 * Keeps an ordered list of stickers drawn over the child views, each placed by its own matrix.
 * addSticker fits a new sticker to the view's current size, appends it and makes it the handled
 * sticker. A touch-down picks the topmost sticker under the finger, and each move shifts it by the
 * finger's change in position. handlingSticker is shared by drawing, touch handling and the
 * setters, so whatever sets it last decides which sticker gets the border.
 */
package com.bramerel.hd.camera.beauty.filter.exit_function.custom_sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import app.edit.StickerBackgroundSelector;
import app.sticker.StickerDrawable;

/**
 * The FreeStyle canvas layer that holds stickers over the photos. A sticker can be dragged with
 * one finger; the one being handled gets a border while icons are shown.
 */
public class BeutyStickerView extends FrameLayout {
    /** Position for addSticker: the centre of the view. */
    public static final int POSITION_CENTER = 1;
    /** Position for addSticker: the top of the view. */
    public static final int POSITION_TOP = 2;
    /** Position for addSticker: the bottom of the view. */
    public static final int POSITION_BOTTOM = 4;

    public StickerBackgroundSelector stickerCallback;
    /** While true (a capture for saving), the handled sticker is drawn without its border. */
    public boolean captureMode;

    private final List<StickerDrawable> stickers = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private StickerDrawable handlingSticker;
    private boolean showIcons = true;
    private float lastX;
    private float lastY;

    public BeutyStickerView(Context context) {
        this(context, null);
    }

    public BeutyStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(3f);
        borderPaint.setColor(Color.WHITE);
    }

    /**
     * Adds a sticker scaled to at most half the view's smaller side and placed by position.
     */
    public void addSticker(StickerDrawable sticker, int position) {
        float viewWidth = getWidth();
        float viewHeight = getHeight();
        // Makes the sticker's longer side half the view's shorter side, which can enlarge a small
        // sticker. Example: in a 1080x1920 view, a 512x256 sticker gets scale 1080/2/512 ≈ 1.055,
        // becoming 540x270 with dx = 270 and dy = 825.
        float scale = Math.min(viewWidth, viewHeight) / 2f / Math.max(sticker.getWidth(), sticker.getHeight());
        // Before layout the view is 0x0, so scale comes out as 0; falling back to 1 keeps the
        // sticker at its own size.
        if (scale <= 0f) {
            scale = 1f;
        }
        float width = sticker.getWidth() * scale;
        float height = sticker.getHeight() * scale;
        float dx = (viewWidth - width) / 2f;
        float dy = (viewHeight - height) / 2f;
        // Positions are tested as bit flags, and TOP wins if both TOP and BOTTOM are set. CENTER
        // adds no change, so it keeps the centred dy. Horizontally the sticker is always centred.
        if ((position & POSITION_TOP) != 0) {
            dy = 0f;
        } else if ((position & POSITION_BOTTOM) != 0) {
            dy = viewHeight - height;
        }
        // setScale replaces any earlier transform, and the translate is applied after scaling, so
        // dx and dy are in view pixels.
        sticker.matrix.setScale(scale, scale);
        sticker.matrix.postTranslate(dx, dy);
        stickers.add(sticker);
        handlingSticker = sticker;
        invalidate();
    }

    /**
     * Returns the live list, so a caller's changes alter what is drawn and its order.
     */
    public List<StickerDrawable> getStickers() {
        return stickers;
    }

    public StickerDrawable getCurrentSticker() {
        return handlingSticker;
    }

    public void setHandlingSticker(StickerDrawable sticker) {
        handlingSticker = sticker;
        invalidate();
    }

    public void setShowIcons(boolean showIcons) {
        this.showIcons = showIcons;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so stickers appear above them, later stickers above earlier
        // ones.
        super.dispatchDraw(canvas);
        for (StickerDrawable sticker : stickers) {
            sticker.draw(canvas);
        }
        if (showIcons && !captureMode && handlingSticker != null) {
            RectF bounds = handlingSticker.getMappedBounds();
            canvas.drawRect(bounds, borderPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                handlingSticker = null;
                // Searches from the end, so the last-drawn (topmost) sticker wins where stickers
                // overlap.
                for (int i = stickers.size() - 1; i >= 0; i--) {
                    if (stickers.get(i).contains(x, y)) {
                        handlingSticker = stickers.get(i);
                        break;
                    }
                }
                lastX = x;
                lastY = y;
                invalidate();
                // A touch-down on empty space clears the selection and returns false, so Android
                // sends no further events of that gesture here.
                return handlingSticker != null;
            case MotionEvent.ACTION_MOVE:
                if (handlingSticker != null) {
                    // Moves by the change since the previous event, in view coordinates, so the
                    // sticker follows the finger whatever its scale.
                    handlingSticker.matrix.postTranslate(x - lastX, y - lastY);
                    lastX = x;
                    lastY = y;
                    invalidate();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
