/*
 * Click handler that calls showSaveControl and then onBackPressed on the photo editor activity,
 * the same sequence as the back and done listeners.
 */
package com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities;

import android.view.View;

public final class PhotoEditorExitListener implements View.OnClickListener {
    public final HD_PhotoEditorActivity activity;

    public PhotoEditorExitListener(HD_PhotoEditorActivity hD_PhotoEditorActivity) {
        this.activity = hD_PhotoEditorActivity;
    }

    @Override
    public final void onClick(View view) {
        HD_PhotoEditorActivity hD_PhotoEditorActivity = this.activity;
        // showSaveControl is called before onBackPressed, so its effects are present when back is
        // handled.
        hD_PhotoEditorActivity.showSaveControl();
        hD_PhotoEditorActivity.onBackPressed();
    }
}
