package com.facebook.internal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.media.CameraPrefs;

import com.bramerel.hd.camera.beauty.filter.exit_function.activity.ExitActivity;

/**
 * Click listeners of several screens, chosen by kind. 6: the last intro page's button ends the
 * intro (the flag is saved) and opens the home screen. 7: the exit dialog's "No" closes the
 * dialog. 8, 9 and 10: the back buttons of the frame and template category screens and of the
 * pack download screen go back.
 */
public final class n0_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public n0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 6: {
                Activity activity = (Activity) target;
                CameraPrefs.setBoolean("intro", true);
                activity.startActivity(new Intent(activity, ExitActivity.class));
                return;
            }
            case 7:
                ((Dialog) target).dismiss();
                return;
            case 8:
            case 9:
            case 10:
                ((Activity) target).onBackPressed();
                return;
            default:
                return;
        }
    }
}
