package com.facebook.login;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

/**
 * The progress dialog of the frame, template, MultiFit and FreeStyle screens: a spinner the user
 * cannot cancel, shown while a pack loads or a picture is saved.
 */
public final class i_2 extends Dialog {

    public i_2(Activity activity) {
        super(activity);
        setContentView(new ProgressBar(activity));
        setCancelable(false);
    }
}
