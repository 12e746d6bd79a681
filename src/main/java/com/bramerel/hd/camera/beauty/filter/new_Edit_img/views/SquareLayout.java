/*
 * Measures as a LinearLayout whose height follows the width spec, so the view comes out square
 * whenever the width decides its size.
 */
package com.bramerel.hd.camera.beauty.filter.new_Edit_img.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A LinearLayout that is as tall as it is wide.
 */
public class SquareLayout extends LinearLayout {
    public SquareLayout(Context context) {
        super(context);
    }

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec twice drops the parent's height limit.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
