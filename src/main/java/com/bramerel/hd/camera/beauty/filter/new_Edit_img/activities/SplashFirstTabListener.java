package com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities;

import android.view.View;

import com.bramerel.hd.camera.beauty.filter.R;

import app.filter.ui.ColorDripAdapter;

public final class SplashFirstTabListener implements View.OnClickListener {
    public final HDEffect_SplashActivity activity;

    public SplashFirstTabListener(HDEffect_SplashActivity hDEffect_SplashActivity) {
        this.activity = hDEffect_SplashActivity;
    }

    @Override
    public final void onClick(View view) {
        HDEffect_SplashActivity hDEffect_SplashActivity = this.activity;
        hDEffect_SplashActivity.firstTabButton.setBackgroundResource(R.drawable.back_selected_splash);
        hDEffect_SplashActivity.secondTabButton.setBackgroundResource(R.drawable.background_unslelected);
        hDEffect_SplashActivity.fourthTabButton.setBackgroundResource(R.drawable.background_unslelected);
        hDEffect_SplashActivity.thirdTabButton.setBackgroundResource(R.drawable.background_unslelected);
        // Only this tab shows the size controls. The second and third tabs hide them, and the
        // fourth leaves them as they are.
        hDEffect_SplashActivity.sizeLayout.setVisibility(View.VISIBLE);
        HDEffect_SplashActivity.splashView.mode = 0;
        // Goes through copyBitmap, as the third tab does. The second tab assigns originalBitmap
        // directly instead.
        HDEffect_SplashActivity.splashView.currentBitmap = HDEffect_SplashActivity.copyBitmap(HDEffect_SplashActivity.originalBitmap);
        // matrixValues is refreshed from matrix before applyMatrix is called. Keep this order.
        HDEffect_SplashActivity.splashView.matrix.getValues(HDEffect_SplashActivity.splashView.matrixValues);
        HDEffect_SplashActivity.splashView.applyMatrix();
        HDEffect_SplashActivity.splashView.getClass();
        ColorDripAdapter colorDripAdapter = (ColorDripAdapter) hDEffect_SplashActivity.colorList.getAdapter();
        hDEffect_SplashActivity.getClass();
        // The list may have no adapter yet. In that case the reset to index 0 and the refresh are
        // both skipped.
        if (colorDripAdapter != null) {
            colorDripAdapter.selectedIndex = 0;
        }
        if (colorDripAdapter != null) {
            colorDripAdapter.refresh();
        }
    }
}
