package app.editor.dialogs;

import android.view.View;

import com.bramerel.hd.camera.beauty.filter.R;

public final class FirstTabClickListener implements View.OnClickListener
        {
public final FreeStyleBridge panel;

public FirstTabClickListener(FreeStyleBridge panel) {
        this.panel = panel;
        }

/**
 * Shows only the first panel and gives only the first tab the selected background. The raw values
 * 0 and 8 are View.VISIBLE and View.GONE.
 */
@Override
public void onClick(View view) {
        this.panel.firstClick.setVisibility(0);
        this.panel.secondClick.setVisibility(8);
        this.panel.thirdClick.setVisibility(8);
        this.panel.fourthClick.setVisibility(8);
        this.panel.firstImageClick.setBackgroundResource(R.drawable.back_selected_splash);
        this.panel.secondImageClick.setBackgroundResource(R.drawable.background_unslelected);
        this.panel.thirdImageClick.setBackgroundResource(R.drawable.background_unslelected);
        this.panel.fourthImageClick.setBackgroundResource(R.drawable.background_unslelected);
        }
        }
