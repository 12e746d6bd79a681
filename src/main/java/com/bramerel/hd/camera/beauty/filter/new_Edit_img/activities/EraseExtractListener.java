/*
 * Click handler for the erase screen's extract tool. It follows the same steps as
 * EraseAutoListener but selects relativeLayoutExtract, sets the eraser view to mode 3 and
 * highlights extractButton.
 */
package com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities;

import android.view.View;

import com.bramerel.hd.camera.beauty.filter.R;

public final class EraseExtractListener implements View.OnClickListener {
    public final HD_ImageEraseActivity activity;

    public EraseExtractListener(HD_ImageEraseActivity hD_ImageEraseActivity) {
        this.activity = hD_ImageEraseActivity;
    }

    @Override
    public final void onClick(View view) {
        HD_ImageEraseActivity hD_ImageEraseActivity = this.activity;
        hD_ImageEraseActivity.updateToolSelection(R.id.relativeLayoutExtract);
        hD_ImageEraseActivity.eraserView.setEraserEnabled(true);
        // Removing the layout's touch listener matches the auto tool, so switching between the two
        // tools leaves the layout without a listener either way.
        hD_ImageEraseActivity.mainLayout.setOnTouchListener(null);
        hD_ImageEraseActivity.eraserView.setMODE(3);
        hD_ImageEraseActivity.eraserView.invalidate();
        hD_ImageEraseActivity.extractButton.setBackgroundResource(R.drawable.back_item_adjust_selected);
    }
}
