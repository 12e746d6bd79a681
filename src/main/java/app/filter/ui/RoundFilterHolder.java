/*
 * Row holder for FilterAdapter that keeps the rounded preview image and a back reference to the
 * adapter.
 */
package app.filter.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.bramerel.hd.camera.beauty.filter.R;

public final class RoundFilterHolder extends RecyclerView.ViewHolder {
    public final FilterAdapter adapter;
    public final RoundedImageView filterImage;

    public RoundFilterHolder(FilterAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;

        View  imageView = view.findViewById(R.id.round_image_view_filter_item);
        this.filterImage = (RoundedImageView) imageView;

        RelativeLayout layout = view.findViewById(R.id.relative_layout_wrapper_filter_item);

        // The whole row takes taps, and FilterClickListener2 reaches the adapter and position
        // through this holder.
        FilterClickListener2 clickListener = new FilterClickListener2(this);
        view.setOnClickListener(clickListener);
    }
}
