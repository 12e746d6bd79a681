package com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities;

import android.view.View;

/**
 * Forwards every click to the splash activity's resetSplash and passes the clicked view along
 * unchanged.
 */
public final class SplashDelegateListener implements View.OnClickListener {
    public final HDEffect_SplashActivity activity;

    public SplashDelegateListener(HDEffect_SplashActivity hDEffect_SplashActivity) {
        this.activity = hDEffect_SplashActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.resetSplash(view);
    }
}
