/*
 * Click handler that turns the crop image a quarter turn to the right, plus 90 degrees, on each
 * click.
 */
package app.editor.dialogs;

import com.isseiaoki.simplecropview.CropImageView;

import android.view.View;

public final class RotateRightListener implements View.OnClickListener {
    public final CropDialogFragment fragment;

    public RotateRightListener(CropDialogFragment cropDialogFragment) {
        this.fragment = cropDialogFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.cropView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
    }
}
