/*
 * Shows palette colours as ColorItem squares for the splash effect screen and marks the row at
 * selectedIndex. The palette strings are parsed once in the constructor. ColorDripHolder handles
 * taps using the colors list and the editor field.
 */
package app.filter.ui;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.hd.camera.beauty.filter.R;

import app.ads.AdSdkInitializer;
import analytics.AdAnalytics;

import java.util.ArrayList;

public final class ColorDripAdapter extends RecyclerView.Adapter {
    public final ColorPickListener editor;
    /**
     * Filled once by the constructor and never changed in this class, so getItemCount stays fixed.
     */
    public final ArrayList colors = new ArrayList();
    /**
     * Defaults to 0, so the first colour is marked before any tap.
     */
    public int selectedIndex;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ColorDripHolder viewHolder = (ColorDripHolder) holder;

        int index = position;
        ColorItem item = (ColorItem) this.colors.get(index);

        // The colour was parsed when the adapter was built, so binding does no string parsing.
        viewHolder.squareView.setBackgroundColor(item.color);



        if (this.selectedIndex == position) {
            viewHolder.selectionImage.setVisibility(View.VISIBLE);
        } else {
            viewHolder.selectionImage.setVisibility(View.GONE);
        }
    }

    public ColorDripAdapter(ColorPickListener editor) {
        this.editor = editor;

        ArrayList colorList = AdAnalytics.colorCodes();

        // the last two palette entries are left out
        int i = 0;
        // For example, 10 colour codes give indices 0 to 7 and 8 items. With fewer than 3 codes
        // the loop body never runs and the list is empty.
        while (i < colorList.size() - 2) {
            String str = (String) colorList.get(i);
            int color = Color.parseColor(str);

            ColorItem selectableColor = new ColorItem(color);

            this.colors.add(selectableColor);
            i++;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        return new ColorDripHolder(this, AdSdkInitializer.inflate(parent, R.layout.item_color_drip,parent,false));
    }

    @Override
    public final int getItemCount() {
        return this.colors.size();
    }
}
