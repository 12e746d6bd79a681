/*
 * Handler that starts PhotoEditorTask in mode 4 to capture the editor's rendered image. It also
 * hides compareAdjust (8 is GONE), slides the adjust panel down and the tools list up, shows the
 * save controls and sets editMode to 1.
 */
package com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities;

import android.view.View;

public final class EditorStartClickListener implements View.OnClickListener {
    public final HD_PhotoEditorActivity activity;

    @Override
    public void onClick(View view) {
        HD_PhotoEditorActivity activity;
        // execute only queues the background work, so the UI changes below happen before the
        // captured bitmap reaches displayBitmap.
        new PhotoEditorTask(activity = this.activity, 4).execute(new Void[0]);
        activity.compareAdjust.setVisibility(8);
        activity.slideDown(activity.adjustLayout);
        activity.slideUp(activity.toolsRecycler);
        activity.showSaveControl();
        activity.refreshEditor();
        activity.editMode = 1;
    }

    public EditorStartClickListener(HD_PhotoEditorActivity activity) {
        this.activity = activity;
    }
}
