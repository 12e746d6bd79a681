/*
 * Click handler that closes the AlertDialog it was built with. The int passed to the constructor
 * is kept as mode, and every branch of onClick, including values outside 0 to 6, ends in the same
 * dismiss call and then returns.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogActionListener implements View.OnClickListener {
    public final int mode;
    public final AlertDialog dialog;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                dialog.dismiss();
                return;

            case 5:
            case 6:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }

    public DialogActionListener(AlertDialog dialog, int i) {
        mode = i;
        this.dialog = dialog;
    }
}
