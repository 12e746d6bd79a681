package com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities;

import android.view.View;

import com.bramerel.hd.camera.beauty.filter.R;

import app.filter.ui.ColorAdapter;
import app.editor.dialogs.BlurDialogFragment;
import drawing.DrawingView;

/**
 * One listener serves several editor buttons, and mode picks the action. Any mode outside 0 to 4
 * falls to the default and clears the sticker selection.
 */
public final class PhotoEditorToolListener implements View.OnClickListener {
    public final HD_PhotoEditorActivity activity;
    public final int mode;

    public PhotoEditorToolListener(HD_PhotoEditorActivity hD_PhotoEditorActivity, int i) {
        this.mode = i;
        this.activity = hD_PhotoEditorActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        HD_PhotoEditorActivity hD_PhotoEditorActivity = this.activity;
        switch (i) {
            case 0:
                BlurDialogFragment blurDialogFragment = HD_PhotoEditorActivity.overlayFragment;
                hD_PhotoEditorActivity.onBackPressed();
                return;
            case 1:
                hD_PhotoEditorActivity.primaryToolsLayout.setVisibility(View.GONE);
                hD_PhotoEditorActivity.secondaryToolsLayout.setVisibility(View.GONE);
                hD_PhotoEditorActivity.adjustLayout.setVisibility(View.VISIBLE);
                hD_PhotoEditorActivity.firstToolTab.setBackgroundResource(R.drawable.back_selected_splash);
                hD_PhotoEditorActivity.secondToolTab.setBackgroundResource(R.drawable.background_unslelected);
                hD_PhotoEditorActivity.thirdToolTab.setBackgroundResource(R.drawable.background_unslelected);
                // Each time this panel opens, the drawing is reset and the adjust slider goes back
                // to 20.
                hD_PhotoEditorActivity.drawingContainer.resetDrawing();
                hD_PhotoEditorActivity.adjustSeekBar.setProgress(20);
                return;
            case 2:
                BlurDialogFragment blurDialogFragment2 = HD_PhotoEditorActivity.overlayFragment;
                hD_PhotoEditorActivity.applyOverlay();
                return;
            case 3:
                hD_PhotoEditorActivity.colorRecycler.setVisibility(View.VISIBLE);
                ColorAdapter colorAdapter = (ColorAdapter) hD_PhotoEditorActivity.colorRecycler.getAdapter();
                // Without an adapter, the selection reset and the refresh are skipped, but a0(0)
                // still runs.
                if (colorAdapter != null) {
                    colorAdapter.selectedIndex = 0;
                }
                hD_PhotoEditorActivity.colorRecycler.a0(0);
                if (colorAdapter != null) {
                    colorAdapter.refresh();
                }
                // This is the reverse of mode 1. Both tool rows are shown, the adjust panel is
                // hidden, and the third tab is marked selected.
                hD_PhotoEditorActivity.primaryToolsLayout.setVisibility(View.VISIBLE);
                hD_PhotoEditorActivity.secondaryToolsLayout.setVisibility(View.VISIBLE);
                hD_PhotoEditorActivity.adjustLayout.setVisibility(View.GONE);
                hD_PhotoEditorActivity.firstToolTab.setBackgroundResource(R.drawable.background_unslelected);
                hD_PhotoEditorActivity.secondToolTab.setBackgroundResource(R.drawable.background_unslelected);
                hD_PhotoEditorActivity.thirdToolTab.setBackgroundResource(R.drawable.back_selected_splash);
                hD_PhotoEditorActivity.drawingContainer.drawingView.setDrawMode(2);
                DrawingView drawingView = hD_PhotoEditorActivity.drawingContainer.drawingView;
                if (drawingView != null) {
                    drawingView.setBrushDrawingMode(true);
                }
                // The brush slider starts at 20, the same value the adjust slider gets in mode 1.
                hD_PhotoEditorActivity.brushSeekBar.setProgress(20);
                return;
            case 4:
                // Hides the bottom panel, then slides bottomSheet up.
                hD_PhotoEditorActivity.bottomPanel.setVisibility(View.GONE);
                hD_PhotoEditorActivity.slideUp(hD_PhotoEditorActivity.bottomSheet);
                return;
            default:
                // Clears the view's handled sticker first, then the activity's own selection.
                hD_PhotoEditorActivity.photoEditorView.setHandlingSticker(null);
                hD_PhotoEditorActivity.clearStickerSelection();
                return;
        }
    }
}
