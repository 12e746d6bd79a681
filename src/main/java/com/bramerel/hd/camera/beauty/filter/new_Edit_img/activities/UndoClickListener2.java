/*
 * Undo button handler for the erase screen. It shows a non-cancelable progress dialog and starts a
 * thread running DelayedWorkRunnable kind 21, which holds this listener and the dialog.
 * BlurRunnable kind 2 expects exactly such a runnable, with this listener in its c field.
 */
package com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities;

import android.app.ProgressDialog;
import android.view.View;

import com.bramerel.hd.camera.beauty.filter.R;

public final class UndoClickListener2 implements View.OnClickListener {
    public final HD_ImageEraseActivity activity;

    public UndoClickListener2(final HD_ImageEraseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        final ProgressDialog show = ProgressDialog.show(this.activity, "", this.activity.getString(R.string.undoing) + "...", true);
        show.setCancelable(false);
        new Thread(new androidx.appcompat.widget.DelayedWorkRunnable(21, this, show)).start();
    }
}
