/*
 * Switches the ratio dialog to its second tab. It shows backgroundList, hides the ratio, border
 * and color lists, and highlights gradientButton while the crop, border and color buttons get the
 * unselected background; it is the counterpart of FirstTabClickListener.
 */
package app.editor.dialogs;

import android.view.View;

import com.bramerel.hd.camera.beauty.filter.R;

public final class SecondTabClickListener implements View.OnClickListener
        {
public final RatioDialogFragment panel;

public SecondTabClickListener(RatioDialogFragment panel) {
        this.panel = panel;
        }

@Override
public void onClick(View view) {
        this.panel.ratioList.setVisibility(8);
        this.panel.backgroundList.setVisibility(0);
        this.panel.borderList.setVisibility(8);
        this.panel.colorList.setVisibility(8);
        this.panel.cropButton.setBackgroundResource(R.drawable.background_unslelected);
        this.panel.gradientButton.setBackgroundResource(R.drawable.back_selected_splash);
        this.panel.borderButton.setBackgroundResource(R.drawable.background_unslelected);
        this.panel.colorButton.setBackgroundResource(R.drawable.background_unslelected);
        }
        }
