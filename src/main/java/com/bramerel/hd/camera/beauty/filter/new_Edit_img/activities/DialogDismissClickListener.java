/*
 * Click handler that closes the dialog it was built with. It ignores the tapped view, so any
 * button in that dialog can use it.
 */
package com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissClickListener(final Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        this.dialog.dismiss();
    }
}
