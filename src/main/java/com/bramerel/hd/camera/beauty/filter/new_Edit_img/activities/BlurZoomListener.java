/*
 * Puts the blur view into mode 1, highlights the zoom button and clears the eraser and blur
 * buttons. Unlike BlurModeListener, it leaves the source bitmap and shader untouched.
 */
package com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities;

import android.view.View;

import com.bramerel.hd.camera.beauty.filter.R;

public final class BlurZoomListener implements View.OnClickListener {
    public final HDImageBlurActivity activity;

    public BlurZoomListener(HDImageBlurActivity hdImageBlurActivity) {
        activity = hdImageBlurActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // blurView is read as a static field of HDImageBlurActivity, not through the stored
        // activity.
        HDImageBlurActivity.blurView.mode = 1;
        activity.zoomButton.setBackgroundResource(R.drawable.back_selected_splash);
        activity.eraserButton.setBackgroundResource(R.drawable.background_unslelected);
        activity.blurButton.setBackgroundResource(R.drawable.background_unslelected);
    }
}
