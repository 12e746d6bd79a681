/*
 * Starts a new BackgroundTask for the profile-frame activity on every click, so repeated clicks
 * start one task each.
 */
package com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities;

import android.view.View;

import app.listeners.BackgroundTask;

public final class FrameLoadClickListener implements View.OnClickListener {
    public final HD_ProfileFrameActivity activity;

    public FrameLoadClickListener(HD_ProfileFrameActivity hdProfileFrameActivity) {
        activity = hdProfileFrameActivity;
    }

    @Override
    public final void onClick(View v) {
        new BackgroundTask(activity).execute();
    }
}
