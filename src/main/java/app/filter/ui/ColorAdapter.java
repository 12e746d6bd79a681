/*
 * Shows the palette from AdAnalytics.colorCodes() as coloured squares and marks the row at
 * selectedIndex. ColorViewHolder creates the rows, and ColorClickListener changes the selection
 * and passes the colour to the editor.
 */
package app.filter.ui;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.hd.camera.beauty.filter.R;

import app.ads.AdSdkInitializer;
import analytics.AdAnalytics;
import listeners.BrushColorListener;

import java.util.ArrayList;

public final class ColorAdapter extends RecyclerView.Adapter {
    public final BrushColorListener editor;
    /**
     * Each entry is a colour string that Color.parseColor accepts, such as "#FF0000" or
     * "#80FF0000". Any other form throws IllegalArgumentException at bind time.
     */
    public final ArrayList colors = AdAnalytics.colorCodes();
    /**
     * Starts at 0, so the first colour shows as selected before any tap.
     */
    public int selectedIndex;

    public ColorAdapter(BrushColorListener editor) {
        this.editor = editor;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ColorViewHolder viewHolder = (ColorViewHolder) holder;


        int color = Color.parseColor((String) this.colors.get(position));
        viewHolder.squareView.setBackgroundColor(color);


        // Only the selected row keeps its selection image. Every other row hides it, so a reused
        // holder does not carry a stale mark.
        if (this.selectedIndex == position){
            viewHolder.selectionImage.setVisibility(View.VISIBLE);
        } else {
            viewHolder.selectionImage.setVisibility(View.GONE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ColorViewHolder(this,AdSdkInitializer.inflate(parent, R.layout.item_color,parent,false));
    }

    @Override
    public final int getItemCount() {
        return this.colors.size();
    }

}
