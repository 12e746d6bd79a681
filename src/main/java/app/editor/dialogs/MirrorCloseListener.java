/*
 * Closes the mirror dialog. When the editor activity holds a static adjustFragment, it also
 * removes that fragment with a fragment transaction and clears the static field.
 */
package app.editor.dialogs;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities.HD_PhotoEditorActivity;

public final class MirrorCloseListener implements View.OnClickListener {
        public final MirrorDialogFragment mirrorDialog;

public MirrorCloseListener(MirrorDialogFragment mirrorDialog) {
        this.mirrorDialog = mirrorDialog;
        }

@Override // android.view.View.OnClickListener
public void onClick(View v) {
        this.mirrorDialog.dismiss();
        if (HD_PhotoEditorActivity.adjustFragment != null) {
        FragmentManager fm = this.mirrorDialog.getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.remove(HD_PhotoEditorActivity.adjustFragment);
        ft.commit();
        // Clearing the static reference makes a later click skip the removal instead of removing
        // the same fragment again.
        HD_PhotoEditorActivity.adjustFragment = null;
        }
        }
        }
