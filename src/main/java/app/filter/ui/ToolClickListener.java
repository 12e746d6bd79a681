/*
 * Dispatches a tap on an editor tool row. It ignores rows with no adapter position, stores the
 * position as the ModeAdapter's selectedPosition, and reads the tool mode from the TripleValue at
 * that position. The adapter's data must be the HD_PhotoEditorActivity. The mode is stored as the
 * activity's editMode, mapped through EnumUtils.ordinal and ToolTypeSwitchMap.caseByOrdinal to a
 * case, and that case opens a panel, dialog, task or activity. Every path that reaches the switch
 * clears the handled sticker and ends with a full adapter redraw.
 */
package app.filter.ui;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.ProgressBar;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities.BlurPreviewTask;
import com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities.ToolTypeSwitchMap;
import com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities.HDEffect_SplashActivity;
import com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities.HDImageBlurActivity;
import com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities.HD_PhotoEditorActivity;
import com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities.PhotoEditorTask;

import app.adapter.FilterAdapter;
import app.adapter.ModeAdapter;
import app.filter.AdjustValues;
import app.editor.dialogs.CropDialogFragment;
import app.enums.EnumUtils;
import imaging.SharedImageHolder;
import app.media.CameraPrefs;
import drawing.DrawingHistoryManager;
import drawing.DrawingView;
import editor.EditToolListener;

import java.text.MessageFormat;
import java.util.List;

public final class ToolClickListener implements View.OnClickListener {

    /**
     * One listener per ToolViewHolder. It reads the live adapter position from the holder on each
     * tap, not a position captured at creation.
     */
    public final ToolViewHolder holder;

    @Override
    public void onClick(View view) {
        ToolViewHolder holder = this.holder;
        int position = holder.getAdapterPosition();
        // getAdapterPosition returns -1 when the row is no longer bound, and returning early keeps
        // that from reaching items.get.
        if (position < 0) {
            return;
        }
        holder.state.selectedPosition = position;
        ModeAdapter adapter = holder.state;

        EditToolListener listener = (EditToolListener) adapter.data;
        // Each entry in items must be a TripleValue, whose third field holds the mode.
        int mode = ((TripleValue) ((List<?>) adapter.items).get(adapter.selectedPosition)).third;

        HD_PhotoEditorActivity activity = (HD_PhotoEditorActivity) listener;
        // editMode is stored before dispatch, so it changes even for modes that open nothing.
        activity.editMode = mode;
        // Case labels are values from caseByOrdinal, not raw ordinals. Any mapped value without a
        // case, such as 5, 10 or 11, only clears the handled sticker.
        switch (ToolTypeSwitchMap.caseByOrdinal[EnumUtils.ordinal(mode)]) {
            case 1:
                activity.showBrushPanel();
                activity.hideOverlayViews();
                DrawingView drawingView = activity.drawingHistoryManager.drawingView;
                // drawingView may be null, and each use is guarded separately.
                if (drawingView != null) drawingView.setBrushDrawingMode(true);

                activity.slideDown(activity.toolsRecycler);
                activity.slideUp(activity.paintLayout);
                activity.saveControl.setVisibility(View.GONE);
                if (drawingView != null) drawingView.setDrawMode(1);
                CameraPrefs.setBoolean("edit_paint_new", true);
                activity.photoEditorView.setHandlingSticker(null);
                break;

            case 2:
                activity.saveControl.setVisibility(View.GONE);
                activity.photoEditorView.setLocked(false);
                activity.showTextDialog();
                activity.slideDown(activity.toolsRecycler);
                activity.slideUp(activity.textLayout);
                activity.saveTextLayout.setVisibility(View.VISIBLE);
                CameraPrefs.setBoolean("edit_text_new", true);
                activity.photoEditorView.setHandlingSticker(null);
                break;

            case 3:
                activity.saveControl.setVisibility(View.GONE);
                activity.hideOverlayViews();
                activity.compareAdjust.setVisibility(View.VISIBLE);

                // A fresh adjust adapter replaces the previous one on each open. The following
                // lines read it back through activity.filterAdapter.
                FilterAdapter newAdjustAdapter = new FilterAdapter(activity.getApplicationContext(), activity);
                activity.filterAdapter = newAdjustAdapter;
                activity.adjustRecycler.setAdapter(newAdjustAdapter);

                FilterAdapter adjustAdapter = activity.filterAdapter;
                // dataList is cast to AdjustValues and then to HD_PhotoEditorActivity, so it must
                // be both.
                AdjustValues viewProvider = (AdjustValues) adjustAdapter.dataList;
                AdjustItem2 filterItem = (AdjustItem2) ((List<?>) adjustAdapter.toolList).get(0);

                ProgressBar progressBar = ((HD_PhotoEditorActivity) viewProvider).adjustSeekBar;
                // progress is scaled to the bar's maximum and truncated: 0.5 with a max of 100
                // gives 50.
                progressBar.setProgress((int) (filterItem.progress * progressBar.getMax()));

                DrawingHistoryManager recResult = activity.drawingHistoryManager;
                FilterAdapter adjustAdapter2 = activity.filterAdapter;
                // toolList needs at least six items here. Arguments 0 to 5 are strings and are
                // inserted as-is. Single quotes in the pattern act as escapes.
                String cmd = MessageFormat.format(
                        (String) adjustAdapter2.filters,
                        ((AdjustItem2) ((List<?>) adjustAdapter2.toolList).get(0)).maxValue + "",
                        ((AdjustItem2) ((List<?>) adjustAdapter2.toolList).get(1)).maxValue + "",
                        ((AdjustItem2) ((List<?>) adjustAdapter2.toolList).get(2)).maxValue + "",
                        ((AdjustItem2) ((List<?>) adjustAdapter2.toolList).get(3)).maxValue + "",
                        ((AdjustItem2) ((List<?>) adjustAdapter2.toolList).get(4)).maxValue + "",
                        ((AdjustItem2) ((List<?>) adjustAdapter2.toolList).get(5)).maxValue + "");

                // The formatted config string is applied to the GL image view so the preview shows
                // the current adjust values.
                recResult.glImageView.setFilterWithConfig(cmd);
                activity.slideUp(activity.adjustLayout);
                activity.slideDown(activity.toolsRecycler);
                activity.photoEditorView.setHandlingSticker(null);
                break;

            case 4:
                activity.saveControl.setVisibility(View.GONE);
                // Cases 4, 6 and 17 start a task on every tap, with no 800 ms guard.
                new PhotoEditorTask(activity, 0).execute(new Void[0]);
                activity.photoEditorView.setHandlingSticker(null);
                break;

            case 6:
                activity.saveControl.setVisibility(View.GONE);
                new PhotoEditorTask(activity, 1).execute(new Void[0]);
                activity.photoEditorView.setHandlingSticker(null);
                break;

            case 7:
                // Clicks within 800 ms of the previous one are ignored
                if (SystemClock.elapsedRealtime() - activity.lastClickTime >= 800) {
                    // The timestamp is updated only when a click is accepted, so the 800 ms window
                    // runs from the last accepted click.
                    activity.lastClickTime = SystemClock.elapsedRealtime();
                    new PhotoEditorTask(activity, 6).execute(new Void[0]);
                    activity.photoEditorView.setHandlingSticker(null);
                }
                break;

            case 8:
                if (SystemClock.elapsedRealtime() - activity.lastClickTime >= 800) {
                    activity.lastClickTime = SystemClock.elapsedRealtime();
                    new BlurPreviewTask(activity).execute(new Void[0]);
                    activity.photoEditorView.setHandlingSticker(null);
                }
                break;

            case 9:
                if (SystemClock.elapsedRealtime() - activity.lastClickTime >= 800L) {
                    activity.lastClickTime = SystemClock.elapsedRealtime();
                    // paintFragment is static, so a new dialog is built and shown only while that
                    // field is null. Otherwise the click only clears the sticker.
                    if (HD_PhotoEditorActivity.paintFragment == null) {
                        HD_PhotoEditorActivity.paintFragment = new CropDialogFragment();
                        // The bitmap and callback are set before show, so the fragment has them
                        // when it starts.
                        HD_PhotoEditorActivity.paintFragment.sourceBitmap = activity.photoEditorView.getCurrentBitmap();
                        HD_PhotoEditorActivity.paintFragment.callback = activity;
                        HD_PhotoEditorActivity.paintFragment.show(activity.getSupportFragmentManager(), "PhotoEditorActivity");
                    }
                    activity.photoEditorView.setHandlingSticker(null);
                }
                break;

            case 12:
                if (SystemClock.elapsedRealtime() - activity.lastClickTime >= 800L) {
                    activity.lastClickTime = SystemClock.elapsedRealtime();
                    // The current bitmap is handed over through a static holder, not Intent
                    // extras. Cases 12 and 13 both use request code 900, so the code alone cannot
                    // tell their results apart.
                    SharedImageHolder.bitmap = activity.photoEditorView.getCurrentBitmap();
                    activity.startActivityForResult(new Intent(activity, HDImageBlurActivity.class), 900);
                    activity.overridePendingTransition(R.anim.enter, R.anim.exit);
                    activity.photoEditorView.setHandlingSticker(null);
                }
                break;

            case 13:
                if (SystemClock.elapsedRealtime() - activity.lastClickTime >= 800L) {
                    activity.lastClickTime = SystemClock.elapsedRealtime();
                    SharedImageHolder.bitmap = activity.photoEditorView.getCurrentBitmap();
                    activity.startActivityForResult(new Intent(activity, HDEffect_SplashActivity.class), 900);
                    activity.overridePendingTransition(R.anim.enter, R.anim.exit);
                    activity.photoEditorView.setHandlingSticker(null);
                }
                break;

            case 14:
                if (SystemClock.elapsedRealtime() - activity.lastClickTime >= 800L) {
                    activity.lastClickTime = SystemClock.elapsedRealtime();
                    new PhotoEditorTask(activity, 8).execute(new Void[0]);
                    activity.photoEditorView.setHandlingSticker(null);
                }
                break;

            case 17:
                new PhotoEditorTask(activity, 9).execute(new Void[0]);
                activity.photoEditorView.setHandlingSticker(null);
                break;

            // Mapped values without a case reach here, and this also clears the handled sticker.
            default:
                activity.photoEditorView.setHandlingSticker(null);
                break;
        }

        // Redraws every row so both the old and new selection repaint.
        adapter.notifyDataSetChanged();
    }

    public ToolClickListener(ToolViewHolder holder) {
        this.holder = holder;
    }
}
