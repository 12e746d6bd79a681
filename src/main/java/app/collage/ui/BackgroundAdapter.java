/*
 * Supplies the swatches of a background picker list. Each constructor fills items with one kind of
 * BackgroundConfig: a black resource followed by parsed colors, caller-given drawables, or
 * gradient drawable resources. onBindViewHolder then paints each ColorViewHolder row from its
 * config. The row at selectedPosition gets the border_view drawable, and every other row gets
 * border_transparent_view.
 */
package app.collage.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.collage.CollageActivity;

import java.util.ArrayList;

public final class BackgroundAdapter extends RecyclerView.Adapter {
    /**
     * Backing list read by getItemCount and onBindViewHolder; it is filled once by whichever
     * constructor runs.
     */
    public final ArrayList<BackgroundConfig> items = new ArrayList<>();
    public final Context context;
    public final ColorSelectionListener listener;
    /**
     * Index of the row drawn with the visible border. It starts at 0, so the first row is marked
     * until a caller changes it, because the adapter never assigns it itself.
     */
    public int selectedPosition;

    public BackgroundAdapter(Context context, ColorSelectionListener colorSelectionListener) {
        this.context = context;
        this.listener = colorSelectionListener;
        // This first swatch is a color resource rather than a parsed color. It sits at index 0,
        // ahead of the 21 parsed colors, giving 22 items in all.
        items.add(new BackgroundConfig(R.color.black));
        ArrayList<String> strings = new ArrayList<>();
        strings.add("#f44336");
        strings.add("#E91E63");
        strings.add("#EC407A");
        strings.add("#9C27B0");
        strings.add("#673AB7");
        strings.add("#3F51B5");
        strings.add("#2196F3");
        strings.add("#03A9F4");
        strings.add("#00BFA5");
        strings.add("#00BCD4");
        strings.add("#009688");
        strings.add("#4CAF50");
        strings.add("#8BC34A");
        strings.add("#CDDC39");
        strings.add("#FFEB3B");
        strings.add("#FFC107");
        strings.add("#FF9800");
        strings.add("#FF5722");
        strings.add("#795548");
        strings.add("#9E9E9E");
        strings.add("#607D8B");
        strings.add("#FFFFFF");
        strings.add("#000000");
        // The last two colors are not shown
        for (int i = 0; i < strings.size() - 2; i++) {
            // Color.parseColor turns a string such as "#f44336" into a packed ARGB int and throws
            // IllegalArgumentException on a malformed string. The bound size() - 2 takes 21 of the
            // 23 strings.
            items.add(new BackgroundConfig(Color.parseColor((String) strings.get(i)), 0));
        }

    }

    /**
     * Builds one config per drawable, in list order. The activity is stored as the listener, so
     * CollageActivity must implement ColorSelectionListener.
     */
    public BackgroundAdapter(Context context, CollageActivity collageActivity, ArrayList<Drawable> arrayList) {
        this.context = context;
        this.listener = collageActivity;
        for (Drawable next : arrayList) {
            items.add(new BackgroundConfig(next));
        }
    }

    public BackgroundAdapter(Context context, ColorSelectionListener colorSelectionListener, int i) {
        this.context = context;
        this.listener = colorSelectionListener;

        // The gradients are added in this fixed order, which decides which gradient each row index
        // shows.
        items.add(new BackgroundConfig(R.drawable.gradient_1));
        items.add(new BackgroundConfig(R.drawable.gradient_2));
        items.add(new BackgroundConfig(R.drawable.gradient_3));
        items.add(new BackgroundConfig(R.drawable.gradient_4));
        items.add(new BackgroundConfig(R.drawable.gradient_5));
        items.add(new BackgroundConfig(R.drawable.gradient_11));
        items.add(new BackgroundConfig(R.drawable.gradient_10));
        items.add(new BackgroundConfig(R.drawable.gradient_6));
        items.add(new BackgroundConfig(R.drawable.gradient_7));
        items.add(new BackgroundConfig(R.drawable.gradient_13));
        items.add(new BackgroundConfig(R.drawable.gradient_14));
        items.add(new BackgroundConfig(R.drawable.gradient_16));
        items.add(new BackgroundConfig(R.drawable.gradient_17));
        items.add(new BackgroundConfig(R.drawable.gradient_18));

    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        ColorViewHolder holder = (ColorViewHolder) viewHolder;
        BackgroundConfig backgroundConfig = items.get(position);
        // There are three cases. A color config paints colorView with the int value, a config
        // holding a drawable hides colorView and shows the drawable in imageView, and anything
        // else treats value as a drawable resource id for colorView.
        if (backgroundConfig.isColor) {
            holder.colorView.setBackgroundColor(backgroundConfig.value);
        } else {
            if (backgroundConfig.drawable != null) {
                holder.colorView.setVisibility(View.GONE);
                ImageView imageView = holder.imageView;
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageDrawable(backgroundConfig.drawable);
            } else {
                holder.colorView.setBackgroundResource(backgroundConfig.value);
            }
        }
        Context context = this.context;
        // Only the row whose index equals selectedPosition gets the visible border, so a caller
        // that changes selectedPosition must rebind rows for the border to move.
        if (selectedPosition == position) {
            holder.borderView.setBackground(context.getDrawable(R.drawable.border_view));
        } else {
            holder.borderView.setBackground(context.getDrawable(R.drawable.border_transparent_view));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        // Each row view is inflated from color_view_item without attaching it to the parent, as
        // RecyclerView requires.
        return new ColorViewHolder(this, a4.ListItemInflater.inflate(recyclerView, R.layout.color_view_item, recyclerView, false));
    }
}
