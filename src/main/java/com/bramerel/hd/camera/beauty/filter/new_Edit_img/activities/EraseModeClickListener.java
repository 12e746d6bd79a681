/*
 * Switches the eraser screen to zoom handling. It turns restore mode off, puts a ZoomTouchListener
 * on the main layout, sets eraser mode 0, marks the zoom tool selected and redraws.
 */
package com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities;

import android.view.View;

import com.bramerel.hd.camera.beauty.filter.R;

import eraser.ZoomTouchListener;

public final class EraseModeClickListener implements View.OnClickListener {
    public final HD_ImageEraseActivity activity;

    public EraseModeClickListener(HD_ImageEraseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
            boolean isZoomMode = false;
            activity.eraserView.setRestoreMode(isZoomMode);

        // RestoreModeClickListener sets the main layout's touch listener back to null.
        activity.mainLayout.setOnTouchListener(new ZoomTouchListener());

            int zoomMode = 0;
            activity.updateToolSelection(R.id.relativeLayoutZoom);
            activity.eraserView.setMODE(zoomMode);

            activity.eraserView.invalidate();

        activity.zoomButton.setBackgroundResource(R.drawable.back_item_adjust_selected);
    }
}
