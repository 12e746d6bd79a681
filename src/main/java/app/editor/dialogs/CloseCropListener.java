/*
 * Close handler for the crop dialog. It dismisses the dialog, then removes the paint fragment held
 * in a static field of the editor activity, if there is one. It clears that field so a later close
 * skips the removal.
 */
package app.editor.dialogs;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities.HD_PhotoEditorActivity;

public final class CloseCropListener implements View.OnClickListener {
    public final CropDialogFragment fragment;

    public CloseCropListener(CropDialogFragment cropDialogFragment) {
        this.fragment = cropDialogFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.dismiss();
        // The static field is shared across the app; it is only removed and cleared when something
        // has set it.
        if (HD_PhotoEditorActivity.paintFragment != null) {
            // getActivity() is still reached right after dismiss, so the fragment must be attached
            // when the click arrives.
            FragmentManager fragmentManager = this.fragment.getActivity().getSupportFragmentManager();
            final FragmentTransaction backStackRecord = fragmentManager.beginTransaction();
            backStackRecord.remove(HD_PhotoEditorActivity.paintFragment);
            backStackRecord.commit();
            HD_PhotoEditorActivity.paintFragment = null;
        }
    }
}
