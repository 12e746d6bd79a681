/*
 * Plain holder for one filter thumbnail row; its three views start null and the adapter assigns
 * them after inflating the layout.
 */
package app.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class EffectViewHolder extends RecyclerView.ViewHolder {

    public ImageView thumb;

    public LinearLayout root;

    public  FrameLayout panel;

  public EffectViewHolder(View view) {
    super(view);
  }
}
