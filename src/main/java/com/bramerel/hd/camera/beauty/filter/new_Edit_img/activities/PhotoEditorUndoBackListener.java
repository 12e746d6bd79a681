package com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities;

import android.view.View;

public final class PhotoEditorUndoBackListener implements View.OnClickListener {
    public final HD_PhotoEditorActivity activity;

    public PhotoEditorUndoBackListener(HD_PhotoEditorActivity hD_PhotoEditorActivity) {
        this.activity = hD_PhotoEditorActivity;
    }

    @Override
    public final void onClick(View view) {
        HD_PhotoEditorActivity hD_PhotoEditorActivity = this.activity;
        // Saves the edit state before leaving through the back press.
        hD_PhotoEditorActivity.showSaveControl();
        hD_PhotoEditorActivity.onBackPressed();
    }
}
