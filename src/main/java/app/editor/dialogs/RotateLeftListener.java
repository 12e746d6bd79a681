/*
 * Click handler that turns the crop image a quarter turn to the left, minus 90 degrees, on each
 * click.
 */
package app.editor.dialogs;

import com.isseiaoki.simplecropview.CropImageView;

import android.view.View;

public final class RotateLeftListener implements View.OnClickListener {
    public final CropDialogFragment fragment;

    public RotateLeftListener(CropDialogFragment cropDialogFragment) {
        this.fragment = cropDialogFragment;
    }

    @Override
    public void onClick(View view) {
        fragment.cropView.rotateImage(CropImageView.RotateDegrees.ROTATE_M90D);
    }
}
