/*
 * Confirm handler for the editor's exit dialog: it dismisses the dialog, resets the activity's
 * edit mode to 0 and finishes the activity.
 */
package com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities;

import android.app.Dialog;
import android.view.View;

public final class ExitDialogClickListener implements View.OnClickListener {
    public final HD_PhotoEditorActivity activity;
    public final Dialog dialog;

    public ExitDialogClickListener(final HD_PhotoEditorActivity activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        // The dialog is dismissed before finish so it is not left attached to a closing window.
        this.dialog.dismiss();
        this.activity.editMode = 0;
        this.activity.finish();
        this.activity.finish();
    }
}
