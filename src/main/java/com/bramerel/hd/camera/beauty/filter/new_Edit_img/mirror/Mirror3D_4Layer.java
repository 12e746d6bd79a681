package com.bramerel.hd.camera.beauty.filter.new_Edit_img.mirror;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;

import app.listeners.TouchDispatcher;

/**
 * One quarter of the four-part mirror. Pinching zooms its first child (1 to 4 times) and, once zoomed past 2.6, one
 * finger pans it; the touch handling is TouchDispatcher's, which writes state, scale and the
 * translation here and calls applyTransform().
 */
public class Mirror3D_4Layer extends FrameLayout implements ScaleGestureDetector.OnScaleGestureListener {
    public float scale = 1f;
    public int state = 1;
    public float startX;
    public float startY;
    public float lastX;
    public float lastY;
    public float translateX;
    public float translateY;
    /**
     * The next of the four parts; setupTouch links them in a ring so each follows the others.
     */
    public Mirror3D_4Layer next;

    /**
     * Handles touches on this part and links it to {@code next}.
     */
    public void setupTouch(Context context, Mirror3D_4Layer next) {
        this.next = next;
        final TouchDispatcher dispatcher = new TouchDispatcher(this, new ScaleGestureDetector(context, this), 2);
        setOnTouchListener((view, event) -> {
            boolean handled = dispatcher.onTouch(view, event);
            for (Mirror3D_4Layer other = this.next; other != null && other != this; other = other.next) {
                other.scale = scale;
                other.translateX = translateX;
                other.translateY = translateY;
                other.lastX = lastX;
                other.lastY = lastY;
                other.applyTransform();
            }
            return handled;
        });
    }

    public Mirror3D_4Layer(Context context) {
        super(context);
    }

    public Mirror3D_4Layer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Back to no zoom and no pan.
     */
    public void init() {
        scale = 1f;
        state = 1;
        startX = 0f;
        startY = 0f;
        lastX = 0f;
        lastY = 0f;
        translateX = 0f;
        translateY = 0f;
        applyTransform();
    }

    public void applyTransform() {
        View child = getChildAt(0);
        if (child != null) {
            child.setScaleX(Math.copySign(scale, child.getScaleX()));
            child.setScaleY(Math.copySign(scale, child.getScaleY()));
            child.setTranslationX(translateX);
            child.setTranslationY(translateY);
        }
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        scale = Math.max(1f, Math.min(4f, scale * detector.getScaleFactor()));
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }
}
