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
                hD_PhotoEditorActivity.recyclerLayout.setVisibility(View.GONE);
                hD_PhotoEditorActivity.sizeLayout.setVisibility(View.GONE);
                hD_PhotoEditorActivity.eraserLayout.setVisibility(View.VISIBLE);
                hD_PhotoEditorActivity.eraserButton.setBackgroundResource(R.drawable.back_selected_splash);
                hD_PhotoEditorActivity.paintButton.setBackgroundResource(R.drawable.background_unslelected);
                hD_PhotoEditorActivity.neonButton.setBackgroundResource(R.drawable.background_unslelected);
                // Each time this panel opens, the brush turns into the eraser and the eraser slider
                // goes back to 20.
                hD_PhotoEditorActivity.drawingHistoryManager.resetDrawing();
                hD_PhotoEditorActivity.eraserSizeSeekBar.setProgress(20);
                return;
            case 2:
                BlurDialogFragment blurDialogFragment2 = HD_PhotoEditorActivity.overlayFragment;
                hD_PhotoEditorActivity.showBrushPanel();
                return;
            case 3:
                hD_PhotoEditorActivity.brushColorRecycler.setVisibility(View.VISIBLE);
                ColorAdapter colorAdapter = (ColorAdapter) hD_PhotoEditorActivity.brushColorRecycler.getAdapter();
                // Without an adapter, the selection reset and the refresh are skipped, but the scroll
                // still runs.
                if (colorAdapter != null) {
                    colorAdapter.selectedIndex = 0;
                }
                hD_PhotoEditorActivity.brushColorRecycler.scrollToPosition(0);
                if (colorAdapter != null) {
                    colorAdapter.notifyDataSetChanged();
                }
                // This is the reverse of mode 1. Both tool rows are shown, the eraser panel is
                // hidden, and the third tab is marked selected.
                hD_PhotoEditorActivity.recyclerLayout.setVisibility(View.VISIBLE);
                hD_PhotoEditorActivity.sizeLayout.setVisibility(View.VISIBLE);
                hD_PhotoEditorActivity.eraserLayout.setVisibility(View.GONE);
                hD_PhotoEditorActivity.eraserButton.setBackgroundResource(R.drawable.background_unslelected);
                hD_PhotoEditorActivity.paintButton.setBackgroundResource(R.drawable.background_unslelected);
                hD_PhotoEditorActivity.neonButton.setBackgroundResource(R.drawable.back_selected_splash);
                hD_PhotoEditorActivity.drawingHistoryManager.drawingView.setDrawMode(2);
                DrawingView drawingView = hD_PhotoEditorActivity.drawingHistoryManager.drawingView;
                if (drawingView != null) {
                    drawingView.setBrushDrawingMode(true);
                }
                // The brush slider starts at 20, the same value the eraser slider gets in mode 1.
                hD_PhotoEditorActivity.brushSizeSeekBar.setProgress(20);
                return;
            case 4:
                // Hides the bottom panel, then slides bottomSheet up.
                hD_PhotoEditorActivity.addStickerButton.setVisibility(View.GONE);
                hD_PhotoEditorActivity.slideUp(hD_PhotoEditorActivity.stickerListLayout);
                return;
            default:
                // Clears the view's handled sticker first, then opens the text dialog.
                hD_PhotoEditorActivity.photoEditorView.setHandlingSticker(null);
                hD_PhotoEditorActivity.showTextDialog();
                return;
        }
    }
}
