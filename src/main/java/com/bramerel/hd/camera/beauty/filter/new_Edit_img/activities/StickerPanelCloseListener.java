package com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities;

import android.view.View;

/**
 * Deselects stickers, hides the sticker tools and list, and slides the filter, adjust and sticker
 * tool panels away.
 */
public final class StickerPanelCloseListener implements View.OnClickListener {
    public final HD_PhotoEditorActivity activity;

    public StickerPanelCloseListener(HD_PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.stickerView.setHandlingSticker(null);
        activity.stickerView.refreshStickers(true);

        activity.stickerToolPanel.setVisibility(View.GONE);
        activity.stickerListView.setVisibility(View.GONE);
        // PhotoEditorTask with code 5 runs only when at least one sticker exists.
        if (!activity.stickerView.getStickers().isEmpty()) {
            new PhotoEditorTask(activity, 5).execute();
        }
        activity.clearSelection();
        activity.slideDown(activity.filterPanel);
        activity.slideDown(activity.adjustPanel);
        activity.slideDown(activity.stickerToolPanel);
        activity.slideUp(activity.bottomToolbar);

        activity.updateToolbar();
        activity.currentState = 1;
    }
}
