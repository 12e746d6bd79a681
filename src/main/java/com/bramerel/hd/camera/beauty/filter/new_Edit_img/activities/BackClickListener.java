package com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities;

import android.view.View;

/**
 * The photo editor's close button on the sticker panel: the same as the back key.
 */
public final class BackClickListener implements View.OnClickListener {
    public final HD_PhotoEditorActivity activity;

    public BackClickListener(HD_PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
