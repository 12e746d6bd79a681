/*
 * Switches the blur screen to blur-brush mode. It highlights the blur button, clears the other two
 * buttons and points the blur view at the activity's blurred bitmap in mode 0.
 */
package com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities;

import android.view.View;

import com.bramerel.hd.camera.beauty.filter.R;

public final class BlurModeListener implements View.OnClickListener {
    public final HDImageBlurActivity activity;

    public BlurModeListener(HDImageBlurActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View view) {
        // Update UI to reflect that 'blurModeButton' is selected.
        activity.blurButton.setBackgroundResource(R.drawable.back_selected_splash);

        // Reset the background of other buttons to unselected state.
        activity.eraserButton.setBackgroundResource(R.drawable.background_unslelected);
        activity.zoomButton.setBackgroundResource(R.drawable.background_unslelected);

        // Brush/blur logic.
        activity.keepCurrentBitmap = false;
        // BlurZoomListener replaces this mode 0 with 1.
        activity.blurView.mode = 0;
        activity.blurView.sourceBitmap = activity.blurredBitmap;
        // The current matrix is copied into matrixValues first, so those values are current when
        // updateShader runs.
        activity.blurView.matrix.getValues(activity.blurView.matrixValues);
        activity.blurView.updateShader();
    }
}
