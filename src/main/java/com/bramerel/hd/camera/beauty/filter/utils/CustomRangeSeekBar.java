/*
 * Values are percents and positions are pixels, joined by valueToPixel and pixelToValue over the
 * width left after one thumb. onSizeChanged turns every stored value into a pixel position. A
 * press picks a thumb, and each move turns the finger's x into a clamped, ordered value, stores it
 * through setThumbValue, refreshes thumbDistance and tells the listeners. setThumbValue by itself
 * neither notifies nor updates thumbDistance. listeners stays null until set from outside, and
 * until then nobody is told.
 */
package com.bramerel.hd.camera.beauty.filter.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-thumb range bar over the video timeline. Each thumb's value is a percent of the length
 * (0 to 100); offsetY is its position along the bar in pixels. Listeners hear every change.
 */
public class CustomRangeSeekBar extends View {

    /** Told whenever a thumb moves. */
    public interface OnRangeChangeListener {
        void onRangeChanged(CustomRangeSeekBar bar);
    }

    /**
     * Index 0 is the start thumb and 1 the end; offsetY is the left edge of the thumb's drawn bar.
     */
    public static final class Thumb {
        public final int index;
        public float value;
        public float offsetY;

        public Thumb(int index, float value) {
            this.index = index;
            this.value = value;
        }
    }

    public final List<Thumb> thumbs = new ArrayList<>();
    public List<OnRangeChangeListener> listeners;
    public float thumbDistance;
    public float thumbWidth;
    public int pixelWidth;
    /**
     * Index of the thumb being dragged, or -1 between gestures, which makes moves ignored.
     */
    public int dragging = -1;
    public final Paint shadePaint = new Paint();
    public final Paint thumbPaint = new Paint();

    public CustomRangeSeekBar(Context context) {
        this(context, null);
    }

    public CustomRangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbs.add(new Thumb(0, 0f));
        thumbs.add(new Thumb(1, 100f));
        // 12 dp in pixels; at density 3 that is 36.
        thumbWidth = 12f * getResources().getDisplayMetrics().density;
        shadePaint.setColor(Color.argb(160, 0, 0, 0));
        thumbPaint.setColor(Color.WHITE);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        pixelWidth = w;
        for (Thumb thumb : thumbs) {
            thumb.offsetY = valueToPixel(thumb.value);
        }
        thumbDistance = thumbs.get(1).offsetY - thumbs.get(0).offsetY;
    }

    public float valueToPixel(float value) {
        // Example: width 500 and thumb 36 leave 464 pixels, so 50 maps to 232 and 100 to 464,
        // where the end thumb's bar meets the right edge.
        return (pixelWidth - thumbWidth) * value / 100f;
    }

    public float pixelToValue(float pixel) {
        float usable = pixelWidth - thumbWidth;
        // Guards a view not yet wider than one thumb; otherwise it inverts valueToPixel and clamps
        // to 0..100, so x 232 gives 50 and a finger left of the bar gives 0.
        return usable <= 0f ? 0f : Math.max(0f, Math.min(100f, pixel * 100f / usable));
    }

    /**
     * Puts the thumb at index on value (a percent of the length).
     */
    public void setThumbValue(float value, int index) {
        Thumb thumb = thumbs.get(index);
        thumb.value = value;
        thumb.offsetY = valueToPixel(value);
        invalidate();
    }

    public void notifyRangeChanged(CustomRangeSeekBar bar) {
        if (listeners == null) {
            return;
        }
        for (OnRangeChangeListener listener : listeners) {
            listener.onRangeChanged(bar);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb is taken.
                float toStart = Math.abs(x - thumbs.get(0).offsetY);
                float toEnd = Math.abs(x - thumbs.get(1).offsetY);
                dragging = toStart <= toEnd ? 0 : 1;
                // A tie also happens when the finger is exactly midway between separated thumbs;
                // it then lies right of the start, so the end thumb is taken unless it sits at
                // 100. Both at 100 gives the start thumb, both at 0 the end.
                if (toStart == toEnd) {
                    // Thumbs on one spot: take the one that still has room to move.
                    dragging = thumbs.get(1).value < 100f
                            && (x >= thumbs.get(0).offsetY || thumbs.get(0).value <= 0f) ? 1 : 0;
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging < 0) {
                    // Moves not begun by a press here are not consumed.
                    return false;
                }
                float value = pixelToValue(x);
                // The start thumb stays before the end thumb, and the end after the start.
                if (dragging == 0) {
                    value = Math.min(value, thumbs.get(1).value);
                } else {
                    value = Math.max(value, thumbs.get(0).value);
                }
                setThumbValue(value, dragging);
                thumbDistance = thumbs.get(1).offsetY - thumbs.get(0).offsetY;
                notifyRangeChanged(this);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = -1;
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float start = thumbs.get(0).offsetY;
        float end = thumbs.get(1).offsetY;
        int height = getHeight();
        // Outside the range the timeline is shaded.
        canvas.drawRect(0, 0, start, height, shadePaint);
        // The right shade starts after the end thumb's bar, which runs thumbWidth from its offset.
        canvas.drawRect(end + thumbWidth, 0, getWidth(), height, shadePaint);
        canvas.drawRect(start, 0, start + thumbWidth, height, thumbPaint);
        canvas.drawRect(end, 0, end + thumbWidth, height, thumbPaint);
    }
}
