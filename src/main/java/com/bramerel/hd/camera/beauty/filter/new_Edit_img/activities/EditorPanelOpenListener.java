/*
 * Leaves the filter panel of the photo editor. It runs PhotoEditorTask with code 4, hides the
 * compare button, slides the filter layout down and the tools list up, and sets editMode back to
 * 1.
 */
package com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities;

import android.view.View;

public final class EditorPanelOpenListener implements View.OnClickListener {
    public final HD_PhotoEditorActivity activity;

    public EditorPanelOpenListener(HD_PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new PhotoEditorTask(activity, 4).execute(new Void[0]);

        activity.compareFilter.setVisibility(View.GONE);

        activity.slideDown(activity.filterLayout);
        activity.slideUp(activity.toolsRecycler);

        activity.showSaveControl();
        activity.refreshEditor();
        activity.editMode = 1;
    }
}
