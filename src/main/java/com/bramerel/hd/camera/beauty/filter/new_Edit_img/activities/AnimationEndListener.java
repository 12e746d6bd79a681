/*
 * Refreshes the tools list once a view animation ends. When any of the four "new" edit flags in
 * CameraPrefs is set and the animated view is the activity's tools list, the mode adapter rebinds
 * all its items. Start and repeat events are ignored.
 */
package com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities;

import android.view.View;
import android.view.animation.Animation;

import app.media.CameraPrefs;

public final class AnimationEndListener implements Animation.AnimationListener {
    public final View view;
    public final HD_PhotoEditorActivity activity;

    public AnimationEndListener(final HD_PhotoEditorActivity activity, final View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(final Animation animation) {
        if (CameraPrefs.getBoolean2("edit_bg_new", false) || CameraPrefs.getBoolean2("edit_profile_new", false) || CameraPrefs.getBoolean2("edit_splash_new", false) || CameraPrefs.getBoolean2("edit_paint_new", false)) {
            // The check compares object identity, so only the exact toolsRecycler instance
            // triggers the refresh and any other animated view is skipped.
            if (this.view == this.activity.toolsRecycler) {
                this.activity.modeAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void onAnimationRepeat(final Animation animation) {
    }

    @Override
    public final void onAnimationStart(final Animation animation) {
    }
}
