/*
 * Dialog-button callback that dismisses whichever DialogInterface delivers the click. Mode 0 and
 * every other mode take the same action, and the button index is never read.
 */
package app.listeners;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int mode;

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        switch (mode) {
            case 0:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
        }
    }

    public DialogDismissListener(int i) {
        mode = i;
    }
}
