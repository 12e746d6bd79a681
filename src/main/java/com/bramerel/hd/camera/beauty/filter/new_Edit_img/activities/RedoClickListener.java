/*
 * Redo button handler for the erase screen. It shows a non-cancelable progress dialog and starts a
 * thread running DelayedWorkRunnable kind 22, which holds this listener and the dialog.
 * BlurRunnable kind 3 expects exactly such a runnable, with this listener in its c field.
 */
package com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities;

import android.app.ProgressDialog;
import android.view.View;

import com.bramerel.hd.camera.beauty.filter.R;

public final class RedoClickListener implements View.OnClickListener {
    public final HD_ImageEraseActivity activity;

    public RedoClickListener(final HD_ImageEraseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        final ProgressDialog show = ProgressDialog.show(this.activity, "", this.activity.getString(R.string.redoing) + "...", true);
        show.setCancelable(false);
        new Thread(new androidx.appcompat.widget.DelayedWorkRunnable(22, this, show))
                .start();
    }
}
