/*
 * Clears ActivityTracker.blocked when its dialog is shown, pairing with DialogDismissListener,
 * which sets it again.
 */
package app.ads2;

import android.content.DialogInterface;

import ads.ActivityTracker;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    @Override
    public final void onShow(DialogInterface dialogInterface) {
        ActivityTracker.getInstance().blocked = false;
    }
}
