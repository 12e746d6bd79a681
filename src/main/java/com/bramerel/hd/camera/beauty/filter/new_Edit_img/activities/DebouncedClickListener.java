/*
 * Starts a BlurTask for the photo editor and ignores clicks that come within 800 ms of the last
 * accepted one.
 */
package com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities;

import android.os.SystemClock;
import android.view.View;

import app.collage.BlurTask;

public final class DebouncedClickListener implements View.OnClickListener {
    public final HD_PhotoEditorActivity activity;

    public DebouncedClickListener(HD_PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // lastClickTime changes only on accepted clicks. With an accepted click at 1000 ms, a
        // click at 1500 is dropped and one at 1800 runs.
        if (SystemClock.elapsedRealtime() - activity.lastClickTime < 800) {
            return;
        }

        activity.lastClickTime = SystemClock.elapsedRealtime();
        new BlurTask(activity).execute(new Void[0]);
    }
}
