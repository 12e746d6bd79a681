/*
 * Handles a tap on an adjustment row. It records the row as the adapter's selection and moves the
 * editor activity's seek bar to that item's stored progress fraction. It then redraws the list so
 * the new selection shows.
 */
package app.filter.ui;

import android.view.View;
import android.widget.ProgressBar;

import app.adapter.FilterAdapter;
import app.filter.AdjustValues;
import com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities.HD_PhotoEditorActivity;

import java.util.List;

public final class AdjustProgressClickListener implements View.OnClickListener {
    public final AdjustViewHolder holder;

    @Override
    public void onClick(View view) {
        AdjustViewHolder viewHolder = this.holder;
        FilterAdapter adapter = viewHolder.controller;
        int position = viewHolder.getAdapterPosition();
        // A negative position means the holder is no longer bound to an adapter row, so the tap is
        // ignored before any state changes.
        if (position < 0) {
            return;
        }
        adapter.selectedPosition = position;

        AdjustValues host = (AdjustValues) adapter.dataList;
        HD_PhotoEditorActivity editImgActivity = (HD_PhotoEditorActivity) host;
        AdjustItem2 item = (AdjustItem2) ((List<?>) adapter.toolList).get(adapter.selectedPosition);
        ProgressBar progressBar = editImgActivity.adjustSeekBar;
        // The stored fraction is scaled by the bar's max and truncated, so max 100 and progress
        // 0.5 give 50.
        progressBar.setProgress((int) (((float) progressBar.getMax()) * item.progress));
        adapter.notifyDataSetChanged();
    }

    public AdjustProgressClickListener(AdjustViewHolder viewHolder) {
        this.holder = viewHolder;
    }
}
