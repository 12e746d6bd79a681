/*
 * Closes the sticker panel of the photo editor. It deselects the handled sticker, hides the save
 * and add controls, and runs PhotoEditorTask with code 5 when any sticker exists. It then slides
 * the sticker, sticker list and save layouts down and the tools list up, and sets editMode to 1.
 */
package com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities;

import android.view.View;

public final class StickerPanelCloseListener implements View.OnClickListener {
    public final HD_PhotoEditorActivity activity;

    public StickerPanelCloseListener(HD_PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.photoEditorView.setHandlingSticker(null);
        activity.photoEditorView.refreshStickers(true);

        activity.saveStickerLayout.setVisibility(View.GONE);
        activity.addStickerButton.setVisibility(View.GONE);
        if (!activity.photoEditorView.getStickers().isEmpty()) {
            new PhotoEditorTask(activity, 5).execute(new Void[0]);
        }
        activity.refreshEditor();
        activity.slideDown(activity.stickerLayout);
        activity.slideDown(activity.stickerListLayout);
        activity.slideDown(activity.saveStickerLayout);
        activity.slideUp(activity.toolsRecycler);

        activity.showSaveControl();
        activity.editMode = 1;
    }
}
