/*
 * Hides the eraser view's erase path and stops any running animation on the inside-cut and
 * outside-cut layouts. EraseShowClickListener does the same with the path shown.
 */
package com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities;

import android.view.View;

public final class EraseHideClickListener implements View.OnClickListener {
    public final HD_ImageEraseActivity activity;

    public EraseHideClickListener(HD_ImageEraseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        boolean hidePath = false;
        activity.eraserView.setErasePathVisible(hidePath);

        activity.insideCutLayout.clearAnimation();
        activity.outsideCutLayout.clearAnimation();
    }
}
