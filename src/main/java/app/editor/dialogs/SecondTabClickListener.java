package app.editor.dialogs;

import android.view.View;

import com.bramerel.hd.camera.beauty.filter.R;

public final class SecondTabClickListener implements View.OnClickListener
        {
public final FreeStyleBridge panel;

public SecondTabClickListener(FreeStyleBridge panel) {
        this.panel = panel;
        }

/**
 * Same pattern as the first tab. Only the second panel is visible (0), and only its tab carries
 * the selected background, while the other three get the unselected one.
 */
@Override
public void onClick(View view) {
        this.panel.firstClick.setVisibility(8);
        this.panel.secondClick.setVisibility(0);
        this.panel.thirdClick.setVisibility(8);
        this.panel.fourthClick.setVisibility(8);
        this.panel.firstImageClick.setBackgroundResource(R.drawable.background_unslelected);
        this.panel.secondImageClick.setBackgroundResource(R.drawable.back_selected_splash);
        this.panel.thirdImageClick.setBackgroundResource(R.drawable.background_unslelected);
        this.panel.fourthImageClick.setBackgroundResource(R.drawable.background_unslelected);
        }
        }
