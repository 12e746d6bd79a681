/*
 * Shows the eraser view's erase path and stops any running animation on the inside-cut and
 * outside-cut layouts. It is the counterpart of EraseHideClickListener.
 */
package com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities;

import android.view.View;

public final class EraseShowClickListener implements View.OnClickListener {
    public final HD_ImageEraseActivity activity;

    public EraseShowClickListener(HD_ImageEraseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        boolean showErasePath = true;
        activity.eraserView.setErasePathVisible(showErasePath);

        activity.insideCutLayout.clearAnimation();
        activity.outsideCutLayout.clearAnimation();
    }
}
