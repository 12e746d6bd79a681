package app.collage.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.collage.CollageFilterTask;
import app.filter.ui.FilterAdapter;
import app.widget.BorderImageView;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.collage.CollageActivity;

import jobs.LocaleHelper;

/**
 * Row of the collage filter strip: the filtered thumbnail in a border. A tap selects it and applies
 * that filter to every piece of the collage.
 */
public final class CollageFilterHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final FilterAdapter adapter;
    public final BorderImageView imageView;

    public CollageFilterHolder(FilterAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.imageView = view.findViewById(R.id.image_view_filter_item);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int position = getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        FilterAdapter adapter = this.adapter;
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        // The collage filter task applies the filter config of this row to the pieces.
        new CollageFilterTask((CollageActivity) adapter.activity, CollageFilterTask.MODE_FILTER).execute(((LocaleHelper.FilterConfig) adapter.sourceList.get(position)).config);
    }
}
