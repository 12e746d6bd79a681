/*
 * Row holder for ColorAdapter that looks up the colour square and selection image once and keeps a
 * back reference to its adapter.
 */
package app.filter.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.hd.camera.beauty.filter.R;

public final class ColorViewHolder extends RecyclerView.ViewHolder {
    public final ColorAdapter adapter;
    public final ImageView selectionImage;
    public final View squareView;

    public ColorViewHolder(ColorAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;

        View square = view.findViewById(R.id.square_view);
        this.squareView = square;

        ImageView selection = view.findViewById(R.id.imageSelection);
        this.selectionImage = selection;

        // Only the square takes taps, not the whole row, and ColorClickListener reaches the
        // adapter and position through this holder.
        this.squareView.setOnClickListener(new ColorClickListener(this));
    }

}
