/*
 * Close-button handler for the blur screen: it runs HDImageBlurActivity's back handling, then
 * calls finish so the screen ends whatever onBackPressed did.
 */
package com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities;

import android.view.View;

public final class BlurCloseListener implements View.OnClickListener {
    public final HDImageBlurActivity activity;

    @Override
    public void onClick(View view) {
        HDImageBlurActivity activity = this.activity;
        activity.onBackPressed();
        activity.finish();
    }

    public BlurCloseListener(HDImageBlurActivity activity) {
        this.activity = activity;
    }
}
