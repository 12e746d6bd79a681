/*
 * Resets the blur screen. It highlights the eraser button, reinitialises the blur view, returns it
 * to zoom level 1 and refits the image, then recomputes the blur radius and stroke width.
 */
package com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities;

import android.view.View;

import com.bramerel.hd.camera.beauty.filter.R;

public final class BlurResetListener implements View.OnClickListener {
    public final HDImageBlurActivity activity;

    public BlurResetListener(HDImageBlurActivity hdImageBlurActivity) {
        activity = hdImageBlurActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        activity.eraserButton.setBackgroundResource(R.drawable.back_selected_splash);
        activity.blurButton.setBackgroundResource(R.drawable.background_unslelected);
        activity.zoomButton.setBackgroundResource(R.drawable.background_unslelected);
        activity.blurView.initViews();
        // zoomLevel is set after initViews and before the three recomputations, so all of them run
        // at a zoom of 1.
        activity.blurView.zoomLevel = 1.0F;
        activity.blurView.fitImageToView();
        activity.blurView.updateBlurRadius();
        activity.blurView.refreshStrokeWidth();
    }
}
