/*
 * Switches the ratio dialog to its color tab. The color list is shown, the border, ratio and
 * background lists are hidden, and only the color button gets the selected background.
 */
package app.editor.dialogs;

import android.view.View;

import com.bramerel.hd.camera.beauty.filter.R;

public final class ColorClickListener implements View.OnClickListener {
    public final RatioDialogFragment fragment;

    public ColorClickListener(RatioDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.colorList.setVisibility(View.VISIBLE);
        fragment.borderList.setVisibility(View.GONE);
        fragment.ratioList.setVisibility(View.GONE);
        fragment.backgroundList.setVisibility(View.GONE);
        // The other three buttons are reset too, so a highlight left by an earlier tab is cleared.
        fragment.cropButton.setBackgroundResource(R.drawable.background_unslelected);
        fragment.gradientButton.setBackgroundResource(R.drawable.background_unslelected);
        fragment.borderButton.setBackgroundResource(R.drawable.background_unslelected);
        fragment.colorButton.setBackgroundResource(R.drawable.back_selected_splash);
    }
}
