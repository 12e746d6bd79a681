/*
 * Returns the blur dialog's square view to splash mode 0, shows the dialog's list again and
 * redraws the view.
 */
package app.editor.dialogs;

import android.view.View;

public final class ResetSplashListener implements View.OnClickListener {
    public final BlurDialogFragment fragment;

    public ResetSplashListener(BlurDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.squareView.setCurrentSplashMode(0);
        fragment.recyclerView.setVisibility(View.VISIBLE);
        fragment.squareView.refreshDrawableState();
        fragment.squareView.invalidate();
    }
}
