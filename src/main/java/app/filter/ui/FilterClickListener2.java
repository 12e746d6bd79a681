/*
 * Handles a tap on a round filter row. It stores the row's position as the FilterAdapter's
 * selection, looks up the filter name at that position in sourceList, passes it to the editor
 * activity, and rebinds all rows.
 */
package app.filter.ui;

import android.view.View;

import com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities.HD_PhotoEditorActivity;
import ui.FilterItemListener;

import java.util.List;

public final class FilterClickListener2 implements View.OnClickListener {
    public final RoundFilterHolder holder;

    @Override
    public void onClick(View view) {
        RoundFilterHolder holder = this.holder;
        FilterAdapter holderAdapter = holder.adapter;
        int adapterPosition = holder.getAdapterPosition();
        // Negative means the holder has no known adapter position, so the tap is ignored before
        // any list access.
        if (adapterPosition < 0) {
            return;
        }
        holderAdapter.selectedPosition = adapterPosition;

        FilterAdapter adapter = this.holder.adapter;
        // The adapter's activity must be an HD_PhotoEditorActivity, or the cast below throws
        // ClassCastException.
        FilterItemListener filterList = (FilterItemListener) adapter.activity;


        int pos = adapter.selectedPosition;

        List dataList = adapter.sourceList;
        String dataItem = (String) dataList.get(pos);

        String filterName = dataItem;

        HD_PhotoEditorActivity editor = (HD_PhotoEditorActivity) filterList;
        // The filter is applied before notifyDataSetChanged() runs. Items are matched by name, so filters
        // with duplicate names apply the same effect.
        editor.applyFilter(filterName);

        int positionInList = adapter.selectedPosition;
        // Reads the same entry again by selectedPosition, which still equals the tapped position
        // here.
        String selectedItem = (String) adapter.sourceList.get(positionInList);


        String filterNameFinal = selectedItem;
        adapter.notifyDataSetChanged();

    }

    public FilterClickListener2(RoundFilterHolder holder) {
        this.holder = holder;
    }

}
