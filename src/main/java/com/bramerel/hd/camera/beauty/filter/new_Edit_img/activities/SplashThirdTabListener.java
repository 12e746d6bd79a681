/*
 * Selects the third splash tab. grayButton is highlighted, the other buttons are cleared and
 * colorsLayout is hidden. splashView is set to mode 0 with effectBitmap from
 * copyBitmap(originalBitmap) and refreshed. The bitmap steps match the first tab's. This tab
 * differs only in the button it selects, in hiding rather than showing colorsLayout, and in
 * leaving the color adapter untouched.
 */
package com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities;

import android.view.View;

import com.bramerel.hd.camera.beauty.filter.R;

public final class SplashThirdTabListener implements View.OnClickListener {
    public final HDEffect_SplashActivity activity;

    public SplashThirdTabListener(HDEffect_SplashActivity hDEffect_SplashActivity) {
        this.activity = hDEffect_SplashActivity;
    }

    @Override
    public final void onClick(View view) {
        HDEffect_SplashActivity hDEffect_SplashActivity = this.activity;
        hDEffect_SplashActivity.grayButton.setBackgroundResource(R.drawable.back_selected_splash);
        hDEffect_SplashActivity.colorButton.setBackgroundResource(R.drawable.background_unslelected);
        hDEffect_SplashActivity.zoomButton.setBackgroundResource(R.drawable.background_unslelected);
        hDEffect_SplashActivity.manualButton.setBackgroundResource(R.drawable.background_unslelected);
        hDEffect_SplashActivity.colorsLayout.setVisibility(View.GONE);
        HDEffect_SplashActivity.splashView.mode = 0;
        HDEffect_SplashActivity.splashView.effectBitmap = HDEffect_SplashActivity.copyBitmap(HDEffect_SplashActivity.originalBitmap);
        // matrixValues is taken from transformMatrix before refresh, the same order the first and
        // second tabs use.
        HDEffect_SplashActivity.splashView.transformMatrix.getValues(HDEffect_SplashActivity.splashView.matrixValues);
        HDEffect_SplashActivity.splashView.refresh();
        HDEffect_SplashActivity.splashView.getClass();
    }
}
