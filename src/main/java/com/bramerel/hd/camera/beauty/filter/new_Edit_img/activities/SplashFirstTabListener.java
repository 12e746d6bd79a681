/*
 * Click handler for the first splash tab. It highlights manualButton, clears the other three tab
 * buttons and shows colorsLayout. It then puts the shared static splashView into mode 0 with
 * effectBitmap taken from copyBitmap(originalBitmap) and refreshes it. Finally it resets the
 * color-drip adapter to its first entry. The second and third tabs repeat the bitmap steps, while
 * the fourth only switches the mode.
 */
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
        hDEffect_SplashActivity.manualButton.setBackgroundResource(R.drawable.back_selected_splash);
        hDEffect_SplashActivity.colorButton.setBackgroundResource(R.drawable.background_unslelected);
        hDEffect_SplashActivity.zoomButton.setBackgroundResource(R.drawable.background_unslelected);
        hDEffect_SplashActivity.grayButton.setBackgroundResource(R.drawable.background_unslelected);
        hDEffect_SplashActivity.colorsLayout.setVisibility(View.VISIBLE);
        // splashView is static on the activity, so this change is seen by every listener that
        // reads it, including the other tab listeners.
        HDEffect_SplashActivity.splashView.mode = 0;
        HDEffect_SplashActivity.splashView.effectBitmap = HDEffect_SplashActivity.copyBitmap(HDEffect_SplashActivity.originalBitmap);
        // matrixValues is filled from transformMatrix just before refresh, in the same order that
        // the second and third tabs use.
        HDEffect_SplashActivity.splashView.transformMatrix.getValues(HDEffect_SplashActivity.splashView.matrixValues);
        HDEffect_SplashActivity.splashView.refresh();
        HDEffect_SplashActivity.splashView.getClass();
        ColorDripAdapter colorDripAdapter = (ColorDripAdapter) hDEffect_SplashActivity.colorRecycler.getAdapter();
        hDEffect_SplashActivity.getClass();
        // Without an adapter, both the selection reset and the redraw are skipped. With one, entry
        // 0 becomes selected and the list is redrawn.
        if (colorDripAdapter != null) {
            colorDripAdapter.selectedIndex = 0;
        }
        if (colorDripAdapter != null) {
            colorDripAdapter.notifyDataSetChanged();
        }
    }
}
