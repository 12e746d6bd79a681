/*
 * Click handler that passes a tap to the erase activity's back-press handling, so the button acts
 * like the system Back key.
 */
package com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities;

import android.view.View;

public final class BackPressClickListener implements View.OnClickListener {
    public final HD_ImageEraseActivity activity;

    public BackPressClickListener(final HD_ImageEraseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        this.activity.onBackPressed();
    }
}
