/*
 * Binds one aspect-ratio row and acts as the click handler for its container layout. A tap on a
 * row that is not already selected stores that row's Ratio and position in the adapter. It then
 * notifies the optional SelectionListener and redraws the list.
 */
package app.filter.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.hd.camera.beauty.filter.R;

public final class AspectRatioViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ImageView icon;
    public final TextView nameView;
    public final RelativeLayout container;
    public final RatioAdapter adapter;

    public AspectRatioViewHolder(RatioAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.icon = view.findViewById(R.id.image_view_aspect_ratio);
        this.nameView = view.findViewById(R.id.text_view_filter_name);
        this.container = view.findViewById(R.id.relativeLayoutCropper);
        this.container.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A negative binding position means the row is being removed or is not yet bound, so the
        // tap does nothing.
        if (this.getBindingAdapterPosition() < 0) {
            return;
        }
        // Tapping the row that is already selected does nothing: there is no callback and no
        // redraw.
        if (adapter.selectedPosition != this.getBindingAdapterPosition()) {
            adapter.selectedRatio = adapter.ratios.get(this.getBindingAdapterPosition());
            adapter.selectedPosition = this.getBindingAdapterPosition();
            // Without a listener the selection still changes and the list still redraws, but
            // nothing outside the adapter hears of it.
            if (adapter.listener != null) {
                adapter.listener.onSelected(adapter.selectedRatio);
            }
            adapter.notifyDataSetChanged();
        }
    }
}
