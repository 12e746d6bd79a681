package app.collage.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.hd.camera.beauty.filter.R;

import app.adapter.MultiTypeAdapter;
import app.adapter.MultiViewAdapter;

/**
 * Row holding a tool icon and its label.
 */
public final class ToolViewHolder extends RecyclerView.ViewHolder {
    public final ImageView icon;
    public final TextView label;
    /** The piece tool adapter, or null in the main tool strip. */
    public final MultiTypeAdapter owner;
    /** The main tool strip's adapter, or null among the piece tools. */
    public final MultiViewAdapter adapter;

    public ToolViewHolder(MultiTypeAdapter adapter, View view) {
        super(view);
        this.owner = adapter;
        this.adapter = null;
        this.icon = (ImageView) view.findViewById(R.id.imgToolIcon);
        this.label = (TextView) view.findViewById(R.id.txtTool);
        // The whole row, not only the icon, is clickable.
        view.setOnClickListener(new ToolActionListener(this));
    }

    /** A row of the main tool strip (layout, border, ratio, filter, background). */
    public ToolViewHolder(MultiViewAdapter adapter, View view) {
        super(view);
        this.owner = null;
        this.adapter = adapter;
        this.icon = (ImageView) view.findViewById(R.id.imgToolIcon);
        this.label = (TextView) view.findViewById(R.id.txtTool);
        view.setOnClickListener(new ToolSelectListener(this));
    }
}
