/*
 * Switches the ratio dialog to its first tab. It shows ratioList, hides the background, border and
 * color lists, and highlights cropButton while the other three buttons get the unselected
 * background. SecondTabClickListener does the same for the second tab, so both must cover the same
 * four lists and buttons.
 */
package app.editor.dialogs;

import android.view.View;

import com.bramerel.hd.camera.beauty.filter.R;

public final class FirstTabClickListener implements View.OnClickListener
        {
public final RatioDialogFragment panel;

public FirstTabClickListener(RatioDialogFragment panel) {
        this.panel = panel;
        }

@Override
public void onClick(View view) {
        // 0 is View.VISIBLE and 8 is View.GONE.
        this.panel.ratioList.setVisibility(0);
        this.panel.backgroundList.setVisibility(8);
        this.panel.borderList.setVisibility(8);
        this.panel.colorList.setVisibility(8);
        this.panel.cropButton.setBackgroundResource(R.drawable.back_selected_splash);
        this.panel.gradientButton.setBackgroundResource(R.drawable.background_unslelected);
        this.panel.borderButton.setBackgroundResource(R.drawable.background_unslelected);
        this.panel.colorButton.setBackgroundResource(R.drawable.background_unslelected);
        }
        }
