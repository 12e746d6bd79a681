/*
 * Selection lives in selectedIndex and the row's position in the view's scrollX; snap() brings
 * scrollX back in line with the selection. Item i's text is centred at i times itemWidth plus half
 * an item in content coordinates, and centerOffset shifts the scroll so the selected item sits
 * mid-view. minIndex and maxIndex bound both selection and scrolling, and setItems resets them to
 * the list's range.
 */
package com.bramerel.hd.camera.beauty.filter.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities.BlurRunnable;

import java.util.ArrayList;
import java.util.List;

import app.media.EditorDialogFragment;

/**
 * The camera's horizontal mode wheel. The items stand in a row, itemWidth apart; the one under the
 * centre is the selected one and is drawn highlighted. A drag scrolls the row; on release, or on a
 * tap on an item, the wheel snaps to the nearest item (BlurRunnable kind 9) and the listener is
 * told the new position.
 */
public class WheelViewPicker extends View {
    public final List<String> items = new ArrayList<>();
    public int selectedIndex;
    /**
     * 90 dp in pixels; it sets both the spacing and the slot each item covers for taps.
     */
    public float itemWidth;
    /**
     * Example: a 1080-pixel view with 270-pixel items gives 405, so item 2 is centred at scrollX
     * 540 - 405 = 135.
     */
    public float centerOffset;
    public int minIndex;
    public int maxIndex;
    public EditorDialogFragment listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downX;
    private int downScrollX;
    private boolean dragged;

    public WheelViewPicker(Context context) {
        this(context, null);
    }

    public WheelViewPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        itemWidth = 90 * density;
        paint.setTextSize(14 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setItems(List<String> list) {
        items.clear();
        items.addAll(list);
        minIndex = 0;
        // An empty list gives 0 here as well, so the selection is clamped to 0.
        maxIndex = Math.max(0, items.size() - 1);
        selectedIndex = Math.min(selectedIndex, maxIndex);
        snap();
    }

    public void setSelectedItem(int index) {
        selectedIndex = Math.max(minIndex, Math.min(index, maxIndex));
        snap();
    }

    public int getSelectedPosition() {
        return selectedIndex;
    }

    public void setOnWheelItemSelectedListener(EditorDialogFragment listener) {
        this.listener = listener;
    }

    private void snap() {
        new BlurRunnable(this, 9).run();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Tall enough for three times the text size unless the parent's spec says otherwise.
        int height = (int) (paint.getTextSize() * 3);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerOffset = w / 2f - itemWidth / 2f;
        snap();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Puts the baseline where the text's ascent and descent centre on the view's middle.
        float y = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2f;
        for (int i = 0; i < items.size(); i++) {
            paint.setColor(i == selectedIndex ? Color.rgb(255, 193, 7) : Color.WHITE);
            paint.setFakeBoldText(i == selectedIndex);
            canvas.drawText(items.get(i), i * itemWidth + itemWidth / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || items.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downScrollX = getScrollX();
                dragged = false;
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = downX - event.getX();
                // Moves within 8 pixels of the press still count as a tap on release.
                if (Math.abs(dx) > 8) {
                    dragged = true;
                }
                float min = minIndex * itemWidth - centerOffset;
                float max = maxIndex * itemWidth - centerOffset;
                // Scrolling is limited to the positions that centre the first and the last item.
                scrollTo((int) Math.max(min, Math.min(max, downScrollX + dx)), 0);
                return true;
            }
            case MotionEvent.ACTION_UP: {
                int previous = selectedIndex;
                if (dragged) {
                    // Rounds to the item nearest the centre: with scroll 135 and offset 405 that
                    // is 540 / 270, item 2.
                    selectedIndex = Math.round((getScrollX() + centerOffset) / itemWidth);
                } else {
                    // A tap takes the slot under the finger by truncation; with itemWidth 270 and
                    // scroll 135, x 500 gives 635 / 270, item 2.
                    selectedIndex = (int) ((event.getX() + getScrollX()) / itemWidth);
                    performClick();
                }
                selectedIndex = Math.max(minIndex, Math.min(selectedIndex, maxIndex));
                snap();
                // The listener hears only real changes; snapping back to the same item is silent.
                if (listener != null && previous != selectedIndex) {
                    listener.onWheelItemSelected(this, selectedIndex);
                }
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
                // A cancelled drag keeps the old selection and only scrolls back to it.
                snap();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
