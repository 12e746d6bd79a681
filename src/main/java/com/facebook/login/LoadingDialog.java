package com.facebook.login;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

/**
 * The progress dialog of the MultiFit, FreeStyle, frame and template screens: a spinner the user
 * cannot dismiss, shown while pictures load or save and dismissed by the screen when done.
 */
public final class LoadingDialog extends Dialog {

    public LoadingDialog(Activity activity) {
        super(activity);
        setContentView(new ProgressBar(activity));
        setCancelable(false);
    }
}
