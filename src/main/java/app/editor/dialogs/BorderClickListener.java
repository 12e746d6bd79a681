/*
 * Switches the ratio dialog to its border tab. The border list is shown, the ratio, background and
 * color lists are hidden, and only the border button gets the selected background.
 */
package app.editor.dialogs;

import android.view.View;

import com.bramerel.hd.camera.beauty.filter.R;

public final class BorderClickListener implements View.OnClickListener {
    public final RatioDialogFragment fragment;

    public BorderClickListener(RatioDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.borderList.setVisibility(View.VISIBLE);
        fragment.ratioList.setVisibility(View.GONE);
        fragment.backgroundList.setVisibility(View.GONE);
        fragment.colorList.setVisibility(View.GONE);

        // The other three buttons are reset as well, so a highlight left by an earlier tab is
        // cleared.
        fragment.cropButton.setBackgroundResource(R.drawable.background_unslelected);
        fragment.gradientButton.setBackgroundResource(R.drawable.background_unslelected);
        fragment.borderButton.setBackgroundResource(R.drawable.back_selected_splash);
        fragment.colorButton.setBackgroundResource(R.drawable.background_unslelected);
    }
}
