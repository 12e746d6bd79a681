/*
 * Closes the text panel of the photo editor. It deselects the handled sticker and refreshes
 * stickers, hides the text layout, and runs PhotoEditorTask with code 5 only when stickers exist.
 * It then slides the save-text layout down and the tools list up and sets editMode to 1.
 */
package com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities;

import android.view.View;

public final class StickerModeClickListener implements View.OnClickListener {
    public final HD_PhotoEditorActivity activity;

    public StickerModeClickListener(HD_PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.photoEditorView.setHandlingSticker(null);
        activity.photoEditorView.refreshStickers(true);

        activity.textLayout.setVisibility(View.GONE);

        if (!activity.photoEditorView.getStickers().isEmpty()) {
            new PhotoEditorTask(activity, 5).execute(new Void[0]);
        }
        activity.slideDown(activity.saveTextLayout);
        activity.slideUp(activity.toolsRecycler);

        activity.showSaveControl();
        activity.refreshEditor();
        activity.editMode = 1;
    }
}
