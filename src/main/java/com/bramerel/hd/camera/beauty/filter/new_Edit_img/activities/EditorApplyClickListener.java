/*
 * Apply handler in the photo editor: it turns on loading, runs a BlurRunnable built with mode 4,
 * shows the save controls and sets editMode to 1.
 */
package com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities;

import android.view.View;

public final class EditorApplyClickListener implements View.OnClickListener {
    public final HD_PhotoEditorActivity activity;

    @Override
    public void onClick(View view) {
        HD_PhotoEditorActivity activity = this.activity;
        activity.setLoading(true);
        // onClick already runs on the UI thread, so runOnUiThread runs the runnable at once,
        // before showSaveControl.
        activity.runOnUiThread(new BlurRunnable(this, 4));
        activity.showSaveControl();
        activity.editMode = 1;
    }

    public EditorApplyClickListener(HD_PhotoEditorActivity activity) {
        this.activity = activity;
    }
}
