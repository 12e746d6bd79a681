/*
 * Finds one adjustment row's icon, name and container views and keeps the adapter that owns the
 * row. A click anywhere on the row goes to an AdjustProgressClickListener, which reaches that
 * adapter through this holder.
 */
package app.filter.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.FilterAdapter;
import com.bramerel.hd.camera.beauty.filter.R;

public final class AdjustViewHolder extends RecyclerView.ViewHolder {
    public final ImageView icon;
    public final TextView nameView;
    public final RelativeLayout container;
    public final FilterAdapter controller;

    public AdjustViewHolder(FilterAdapter controller, View view) {
        super(view);

        this.controller = controller;
        this.icon = view.findViewById(R.id.image_view_adjust_icon);
        this.nameView = view.findViewById(R.id.text_view_adjust_name);
        this.container = view.findViewById(R.id.relativeLayoutEdit);
        // The listener keeps this holder and reads its adapter position at click time, so a
        // recycled row acts on the item it currently shows.
        view.setOnClickListener(new AdjustProgressClickListener(this));
    }
}
