package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Close button of the camera settings' picker dialogs (kind 0 time format, 1 photo size, 2 photo
 * count, 3 interval, 4 date format): a click closes the dialog, keeping what was chosen.
 */
public final class BlurRunnable implements View.OnClickListener {
    public final AlertDialog dialog;
    public final int kind;

    public BlurRunnable(AlertDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
