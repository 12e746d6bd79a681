/*
 * Switches the eraser screen to restore mode. It marks the restore tool, turns restore mode on,
 * removes the main layout's touch listener, sets eraser mode 4 and redraws.
 */
package com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities;

import android.view.View;

import com.bramerel.hd.camera.beauty.filter.R;

public final class RestoreModeClickListener implements View.OnClickListener {
    public final HD_ImageEraseActivity activity;

    public RestoreModeClickListener(HD_ImageEraseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        boolean isRestoreMode = true;
            activity.updateToolSelection(R.id.relativeLayoutRestore);
            activity.eraserView.setRestoreMode(isRestoreMode);

        // Clearing it undoes the ZoomTouchListener set by EraseModeClickListener.
        activity.mainLayout.setOnTouchListener(null);

        int restoreAll = 4;
            activity.eraserView.setMODE(restoreAll);

            activity.eraserView.invalidate();

        activity.restoreButton.setBackgroundResource(R.drawable.back_item_adjust_selected);
    }
}
