/*
 * Sets ActivityTracker.blocked to true whenever the dialog it is attached to is dismissed.
 */
package app.ads2;

import android.content.DialogInterface;

import ads.ActivityTracker;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        ActivityTracker.getInstance().blocked = true;
    }
}
