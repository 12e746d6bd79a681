/*
 * Applies the tapped filter by storing the row as the adapter's selection. It then looks up the
 * filter name at that position in the adapter's source list and passes it to the editor activity's
 * applyFilter. Finally it redraws the list.
 */
package app.filter.ui;

import android.view.View;

import com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities.HD_PhotoEditorActivity;

import ui.FilterItemListener;

public final class FilterClickListener implements View.OnClickListener {
    public final FilterViewHolder holder;

    @Override
    public void onClick(View view) {
        FilterViewHolder viewHolder = this.holder;
        // The position is stored first because the name lookup below reads it back from the
        // adapter.
        viewHolder.adapter.selectedPosition = viewHolder.getAdapterPosition();
        FilterAdapter adapter = viewHolder.adapter;
        FilterItemListener host = (FilterItemListener) adapter.activity;
        String filterName = (String) adapter.sourceList.get(adapter.selectedPosition);
        ((HD_PhotoEditorActivity) host).applyFilter(filterName);
        adapter.notifyDataSetChanged();
    }

    public FilterClickListener(FilterViewHolder viewHolder) {
        this.holder = viewHolder;
    }

}
