/*
 * Click handler that passes every click to HD_ProfileFrameActivity.onBackPressed, so the on-screen
 * button acts like the system back key.
 */
package com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities;

import android.view.View;

public final class BackClickListener2 implements View.OnClickListener {
    public final HD_ProfileFrameActivity activity;

    public BackClickListener2(HD_ProfileFrameActivity hdProfileFrameActivity) {
        activity = hdProfileFrameActivity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
