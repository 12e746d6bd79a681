/*
 * Click handler for the erase screen's auto tool. It marks the tool selected through
 * updateToolSelection, enables erasing, puts the eraser view into mode 2, redraws it and
 * highlights the auto button.
 */
package com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities;

import android.view.View;

import com.bramerel.hd.camera.beauty.filter.R;

public final class EraseAutoListener implements View.OnClickListener {
    public final HD_ImageEraseActivity activity;

    public EraseAutoListener(HD_ImageEraseActivity hD_ImageEraseActivity) {
        this.activity = hD_ImageEraseActivity;
    }

    @Override
    public final void onClick(View view) {
        HD_ImageEraseActivity hD_ImageEraseActivity = this.activity;
        hD_ImageEraseActivity.updateToolSelection(R.id.relativeLayoutAuto);
        hD_ImageEraseActivity.eraserView.setEraserEnabled(true);
        // Clears any touch listener on the main layout, so the layout stops handling touches
        // itself while this tool is active.
        hD_ImageEraseActivity.mainLayout.setOnTouchListener(null);
        // The mode is set before invalidate, so the redraw already uses mode 2.
        hD_ImageEraseActivity.eraserView.setMODE(2);
        hD_ImageEraseActivity.eraserView.invalidate();
        hD_ImageEraseActivity.autoButton.setBackgroundResource(R.drawable.back_item_adjust_selected);
    }
}
