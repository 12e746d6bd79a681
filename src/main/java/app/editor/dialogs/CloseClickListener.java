/*
 * Closes the ratio dialog without applying anything, then removes the filter fragment held in the
 * editor activity's static field, if one is set.
 */
package app.editor.dialogs;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities.HD_PhotoEditorActivity;

public final class CloseClickListener implements View.OnClickListener {
    public final RatioDialogFragment fragment;

    public CloseClickListener(RatioDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dismiss();
        // The static field is cleared after removal, so a later close does not try to remove the
        // same fragment again.
        if (HD_PhotoEditorActivity.filterFragment != null) {
            FragmentManager manager = fragment.getActivity().getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.remove(HD_PhotoEditorActivity.filterFragment);
            transaction.commit();
            HD_PhotoEditorActivity.filterFragment = null;
        }
    }
}
