package com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities;

import android.view.View;

import com.bramerel.hd.camera.beauty.filter.R;

/**
 * Highlights zoomButton, clears the other three tab buttons and sets splashView.mode to 1.
 */
public final class SplashFourthTabListener implements View.OnClickListener {
    public final HDEffect_SplashActivity activity;

    public SplashFourthTabListener(HDEffect_SplashActivity hDEffect_SplashActivity) {
        this.activity = hDEffect_SplashActivity;
    }

    @Override
    public final void onClick(View view) {
        HDEffect_SplashActivity hDEffect_SplashActivity = this.activity;
        hDEffect_SplashActivity.zoomButton.setBackgroundResource(R.drawable.back_selected_splash);
        hDEffect_SplashActivity.manualButton.setBackgroundResource(R.drawable.background_unslelected);
        hDEffect_SplashActivity.colorButton.setBackgroundResource(R.drawable.background_unslelected);
        hDEffect_SplashActivity.grayButton.setBackgroundResource(R.drawable.background_unslelected);
        // Unlike the other tabs, this leaves colorsLayout, effectBitmap and matrixValues as they
        // were and calls no refresh, so only the mode and the button backgrounds change.
        HDEffect_SplashActivity.splashView.mode = 1;
    }
}
