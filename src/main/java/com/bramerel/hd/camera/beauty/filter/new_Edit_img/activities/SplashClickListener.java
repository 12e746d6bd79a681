package com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import imaging.SharedImageHolder;

/**
 * Top bar of the colour splash screen: kind 0 saves (hands the painted bitmap back to the editor,
 * as the blur screen does), kind 1 closes without a result.
 */
public final class SplashClickListener implements View.OnClickListener {
    public final HDEffect_SplashActivity activity;
    public final int kind;

    public SplashClickListener(HDEffect_SplashActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        HDEffect_SplashActivity activity = this.activity;
        if (kind == 0) {
            Bitmap bitmap = HDEffect_SplashActivity.splashView.imageBitmap;
            if (bitmap != null) {
                SharedImageHolder.bitmap = bitmap;
            }
            Intent intent = new Intent(activity, HD_PhotoEditorActivity.class);
            intent.putExtra("MESSAGE", "done");
            activity.setResult(-1, intent);
            activity.finish();
        } else {
            activity.onBackPressed();
        }
    }
}
