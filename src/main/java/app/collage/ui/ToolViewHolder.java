package app.collage.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.hd.camera.beauty.filter.R;

import app.adapter.MultiTypeAdapter;

/**
 * Row holding a tool icon and its label.
 */
public final class ToolViewHolder extends RecyclerView.ViewHolder {
    public final ImageView icon;
    public final TextView label;
    public final MultiTypeAdapter owner;

    public ToolViewHolder(MultiTypeAdapter adapter, View view) {
        super(view);
        this.owner = adapter;
        this.icon = (ImageView) view.findViewById(R.id.imgToolIcon);
        this.label = (TextView) view.findViewById(R.id.txtTool);
        // The whole row, not only the icon, is clickable.
        view.setOnClickListener(new ToolActionListener(this));
    }
}
