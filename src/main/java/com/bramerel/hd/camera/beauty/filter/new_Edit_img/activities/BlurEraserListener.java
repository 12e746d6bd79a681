/*
 * Eraser-button handler for the blur screen. It highlights the eraser button, marks the other two
 * as unselected and sets keepCurrentBitmap on the activity. It then puts the shared static
 * BlurView into mode 0 with the static originalBitmap as its source and rebuilds its shader.
 */
package com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities;

import android.view.View;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.new_Edit_img.draw.BlurView;

public final class BlurEraserListener implements View.OnClickListener {
    public final HDImageBlurActivity activity;

    @Override
    public void onClick(View view) {
        HDImageBlurActivity activity = this.activity;
        activity.eraserButton.setBackgroundResource(R.drawable.back_selected_splash);
        activity.blurButton.setBackgroundResource(R.drawable.background_unslelected);
        activity.zoomButton.setBackgroundResource(R.drawable.background_unslelected);
        activity.keepCurrentBitmap = true;
        BlurView blurView = HDImageBlurActivity.blurView;
        blurView.mode = 0;
        blurView.sourceBitmap = HDImageBlurActivity.originalBitmap;
        BlurView blurView1 = HDImageBlurActivity.blurView;
        // Copies the view's current matrix into matrixValues so the array matches the matrix when
        // updateShader runs on the next line.
        blurView1.matrix.getValues(blurView1.matrixValues);
        HDImageBlurActivity.blurView.updateShader();
        HDImageBlurActivity.blurView.getClass();
    }

    public BlurEraserListener(HDImageBlurActivity activity) {
        this.activity = activity;
    }
}
