/*
 * Holds the rounded thumbnail view of one filter row. It attaches a FilterClickListener to the
 * whole row and gives it this holder, so a click can reach the owning adapter and the row's
 * current position.
 */
package app.filter.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.bramerel.hd.camera.beauty.filter.R;

public final class FilterViewHolder extends RecyclerView.ViewHolder {
    public final RoundedImageView imageView;
    public final FilterAdapter adapter;

    public FilterViewHolder(FilterAdapter controller, View view) {
        super(view);
        this.adapter = controller;
        this.imageView = view.findViewById(R.id.round_image_view_filter_item);
        RelativeLayout relativeLayout = view.findViewById(R.id.relative_layout_wrapper_filter_item);
        view.setOnClickListener(new FilterClickListener(this));

    }
}
