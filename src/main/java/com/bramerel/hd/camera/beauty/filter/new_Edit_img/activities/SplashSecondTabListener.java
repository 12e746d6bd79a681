/*
 * Selects the second splash tab. colorButton gets the selected background, the other three get the
 * unselected one, and colorsLayout is hidden. splashView goes to mode 0 with originalBitmap as its
 * effect bitmap and is refreshed.
 */
package com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities;

import android.view.View;

import com.bramerel.hd.camera.beauty.filter.R;

public final class SplashSecondTabListener implements View.OnClickListener {
    public final HDEffect_SplashActivity activity;

    public SplashSecondTabListener(HDEffect_SplashActivity hDEffect_SplashActivity) {
        this.activity = hDEffect_SplashActivity;
    }

    @Override
    public final void onClick(View view) {
        HDEffect_SplashActivity hDEffect_SplashActivity = this.activity;
        hDEffect_SplashActivity.colorButton.setBackgroundResource(R.drawable.back_selected_splash);
        hDEffect_SplashActivity.manualButton.setBackgroundResource(R.drawable.background_unslelected);
        hDEffect_SplashActivity.zoomButton.setBackgroundResource(R.drawable.background_unslelected);
        hDEffect_SplashActivity.grayButton.setBackgroundResource(R.drawable.background_unslelected);
        hDEffect_SplashActivity.colorsLayout.setVisibility(View.GONE);
        HDEffect_SplashActivity.splashView.mode = 0;
        // Unlike the first and third tabs, effectBitmap is set to the originalBitmap reference
        // itself rather than the result of copyBitmap, so both static fields point to the same
        // Bitmap object.
        HDEffect_SplashActivity.splashView.effectBitmap = HDEffect_SplashActivity.originalBitmap;
        // The matrix values are read before refresh, keeping the same order as the other tabs that
        // change the bitmap.
        HDEffect_SplashActivity.splashView.transformMatrix.getValues(HDEffect_SplashActivity.splashView.matrixValues);
        HDEffect_SplashActivity.splashView.refresh();
        HDEffect_SplashActivity.splashView.getClass();
    }
}
