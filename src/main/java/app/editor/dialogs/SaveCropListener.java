/*
 * Save button handler that starts a new BackgroundTask for the crop fragment with selector 6 on
 * every click.
 */
package app.editor.dialogs;

import android.view.View;

import app.listeners.BackgroundTask;

public final class SaveCropListener implements View.OnClickListener {
    public final CropDialogFragment fragment;

    public SaveCropListener(CropDialogFragment cropDialogFragment) {
        this.fragment = cropDialogFragment;
    }

    @Override
    public void onClick(View view) {
        new BackgroundTask(this.fragment, 6).execute(new Void[0]);
    }
}
