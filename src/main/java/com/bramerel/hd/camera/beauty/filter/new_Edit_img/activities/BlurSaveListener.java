/*
 * Save-button handler for the blur screen. It publishes BlurView's imageBitmap through the static
 * SharedImageHolder.bitmap, then finishes with RESULT_OK (-1) and an intent whose MESSAGE extra is
 * "done".
 */
package com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import imaging.SharedImageHolder;

public final class BlurSaveListener implements View.OnClickListener {
    public final HDImageBlurActivity activity;

    @Override
    public void onClick(View view) {
        Bitmap bitmap = HDImageBlurActivity.blurView.imageBitmap;
        // A null imageBitmap leaves whatever SharedImageHolder already held, and the result is
        // still reported as OK.
        if (bitmap != null) {
            SharedImageHolder.bitmap = bitmap;
        }
        Activity activity;
        Intent intent = new Intent(activity = this.activity, HD_PhotoEditorActivity.class);
        intent.putExtra("MESSAGE", "done");
        activity.setResult(-1, intent);
        activity.finish();
    }

    public BlurSaveListener(HDImageBlurActivity activity) {
        this.activity = activity;
    }
}
