/*
 * Holds one tool row: it keeps the ModeAdapter it belongs to and looks up the icon, name and
 * new-badge views. It attaches a ToolClickListener to the wrapper layout, and that listener reads
 * this holder's position and adapter to dispatch the tool.
 */
package app.filter.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.hd.camera.beauty.filter.R;

import app.adapter.ModeAdapter;

public final class ToolViewHolder extends RecyclerView.ViewHolder {
    public final ModeAdapter state;
    public final ImageView toolIcon;
    public final TextView toolName;
    public final ImageView newBadge;

    public ToolViewHolder(ModeAdapter state, View view) {
        super(view);
        this.state = state;
        toolIcon = (ImageView) view.findViewById(R.id.image_view_tool_icon);
        toolName = (TextView) view.findViewById(R.id.text_view_tool_name);
        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.relative_layout_wrapper_tool);
        newBadge = (ImageView) view.findViewById(R.id.ivEditNew);
        // Taps are caught on the wrapper RelativeLayout, not the item root. If the layout lacks
        // the wrapper id, findViewById returns null and this call throws.
        relativeLayout.setOnClickListener(new ToolClickListener(this));
    }
}
