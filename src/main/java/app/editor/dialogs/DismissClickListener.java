/*
 * Closes the blur dialog without applying its result, then removes and forgets the editor
 * activity's overlay fragment if one is registered. ApplyClickListener runs the same cleanup.
 */
package app.editor.dialogs;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities.HD_PhotoEditorActivity;

public final class DismissClickListener implements View.OnClickListener {
    public final BlurDialogFragment fragment;

    public DismissClickListener(BlurDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dismiss();
        // Null means no overlay is registered, so only the dialog is closed.
        if (HD_PhotoEditorActivity.overlayFragment != null) {
            FragmentManager manager = fragment.getActivity().getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.remove(HD_PhotoEditorActivity.overlayFragment);
            transaction.commit();
            HD_PhotoEditorActivity.overlayFragment = null;
        }
    }

}
