/*
 * Keeps each ratio's icon, name and value in three lists filled side by side, so one index reads
 * all three for a row. The constructors fill the lists and set the starting selection;
 * onBindViewHolder only reads them and dims every row except the selected one.
 */
package app.filter.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.hd.camera.beauty.filter.R;

import app.media.Ratio;

import java.util.ArrayList;
import java.util.List;

/**
 * Aspect-ratio strip: an icon and a name per ratio, the selected one highlighted. The crop dialog's
 * list starts with "Free" (10:10, which the crop dialog reads as free cropping); the list given a
 * start index has the fixed ratios only and starts with that one selected.
 */
public final class RatioAdapter extends RecyclerView.Adapter {
    public final List<Ratio> ratios = new ArrayList<>();
    public final List<Integer> icons = new ArrayList<>();
    public final List<String> names = new ArrayList<>();
    public Ratio selectedRatio;
    /** -1 when none is highlighted. */
    public int selectedPosition;
    public SelectionListener listener;

    /**
     * Free takes index 0, so the fixed ratios sit at indexes 1 to 10 and the list has 11 rows.
     */
    public RatioAdapter() {
        add(R.drawable.edit_crop_free, "Free", 10, 10);
        addFixed();
        selectedPosition = 0;
        selectedRatio = ratios.get(0);
    }

    /**
     * Only selectedRatio is clamped: a start of 12 gives ratio 1:2 (index 9) but leaves
     * selectedPosition at 12, which matches no row, so none is highlighted; a start of -1 gives
     * 1:1 with none highlighted.
     */
    public RatioAdapter(int startPosition) {
        addFixed();
        selectedPosition = startPosition;
        selectedRatio = ratios.get(Math.max(0, Math.min(startPosition, ratios.size() - 1)));
    }

    private void addFixed() {
        add(R.drawable.edit_crop_1_1, "1:1", 1, 1);
        add(R.drawable.edit_crop_3_4, "3:4", 3, 4);
        add(R.drawable.edit_crop_4_3, "4:3", 4, 3);
        add(R.drawable.edit_crop_4_5, "4:5", 4, 5);
        add(R.drawable.edit_crop_5_4, "5:4", 5, 4);
        add(R.drawable.edit_crop_2_3, "2:3", 2, 3);
        add(R.drawable.edit_crop_3_2, "3:2", 3, 2);
        add(R.drawable.edit_crop_9_16, "9:16", 9, 16);
        add(R.drawable.edit_crop_16_9, "16:9", 16, 9);
        add(R.drawable.edit_crop_1_2, "1:2", 1, 2);
    }

    /**
     * The three lists must grow together; adding to one alone would shift the icon or name shown
     * beside a ratio.
     */
    private void add(int icon, String name, int numerator, int denominator) {
        icons.add(icon);
        names.add(name);
        ratios.add(new Ratio(numerator, denominator));
    }

    @Override
    public final int getItemCount() {
        return ratios.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AspectRatioViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_aspect_ratio, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AspectRatioViewHolder holder = (AspectRatioViewHolder) viewHolder;
        holder.icon.setImageResource(icons.get(position));
        holder.nameView.setText(names.get(position));
        // Each bind sets both alpha values, since a recycled holder may still carry the faded or
        // full state of the row it showed before.
        boolean selected = position == selectedPosition;
        holder.container.setSelected(selected);
        holder.icon.setAlpha(selected ? 1.0f : 0.5f);
        holder.nameView.setAlpha(selected ? 1.0f : 0.5f);
    }
}
