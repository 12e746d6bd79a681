/*
 * A field-free click handler that works only on the activity's static members. It resets
 * splashView's scale to 1, sets the brush size from sizeSeekBar, refits the image and rebuilds the
 * brush.
 */
package com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities;

import android.view.View;

public final class SplashSizeListener implements View.OnClickListener {
    public SplashSizeListener() {
    }

    @Override
    public final void onClick(View view) {
        HDEffect_SplashActivity.splashView.scale = 1.0f;
        // scale is forced to 1, so brushSize is progress plus 10. Progress 0 gives 10;
        // progress 40 gives 50.
        HDEffect_SplashActivity.splashView.brushSize = ((float) (HDEffect_SplashActivity.sizeSeekBar.getProgress() + 10)) / HDEffect_SplashActivity.splashView.scale;
        // brushSize is stored before fitImageToView and updateBrush run, so both calls see the new
        // value.
        HDEffect_SplashActivity.splashView.fitImageToView();
        HDEffect_SplashActivity.splashView.updateBrush();
    }
}
