/*
 * Closes the overlay panel of the photo editor. It runs PhotoEditorTask with code 4, slides the
 * overlay down and the tools list up, hides the compare overlay and returns editMode to 1.
 */
package com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities;

import android.view.View;

public final class EditorPanelCloseListener implements View.OnClickListener {
    public final HD_PhotoEditorActivity activity;

    public EditorPanelCloseListener(HD_PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new PhotoEditorTask(activity, 4).execute(new Void[0]);
        activity.slideDown(activity.overlayLayout);
        activity.slideUp(activity.toolsRecycler);

        activity.compareOverlay.setVisibility(View.GONE);
        activity.showSaveControl();
        activity.refreshEditor();
        activity.editMode = 1;
    }
}
