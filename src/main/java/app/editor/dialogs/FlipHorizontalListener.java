/*
 * Click handler for the horizontal flip button, passing the crop view to ColorRepository.flip with
 * mode 2.
 */
package app.editor.dialogs;

import android.view.View;

import app.util.ColorRepository;

public final class FlipHorizontalListener implements View.OnClickListener {
    public final CropDialogFragment fragment;

    public FlipHorizontalListener(CropDialogFragment cropDialogFragment) {
        this.fragment = cropDialogFragment;
    }

    @Override
    public void onClick(View view) {
        ColorRepository.flip(this.fragment.cropView, 2);
    }
}
