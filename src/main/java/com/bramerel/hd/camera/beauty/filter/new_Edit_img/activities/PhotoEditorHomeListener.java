/*
 * Click handler that calls showSaveControl and then onBackPressed on the photo editor activity. It
 * keeps no state beyond the activity reference.
 */
package com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities;

import android.view.View;

public final class PhotoEditorHomeListener implements View.OnClickListener {
    public final HD_PhotoEditorActivity activity;

    public PhotoEditorHomeListener(HD_PhotoEditorActivity hD_PhotoEditorActivity) {
        this.activity = hD_PhotoEditorActivity;
    }

    @Override
    public final void onClick(View view) {
        HD_PhotoEditorActivity hD_PhotoEditorActivity = this.activity;
        // The save control is shown before back handling begins, as in the other back-style
        // listeners.
        hD_PhotoEditorActivity.showSaveControl();
        hD_PhotoEditorActivity.onBackPressed();
    }
}
