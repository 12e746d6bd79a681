/*
 * A single RecyclerView adapter whose constructor picks one of four fixed modes: camera filter
 * thumbnails, bitmap thumbnails, round border icons, or image adjust tools. The same generic
 * fields hold a different type in each mode. getItemCount, onCreateViewHolder and onBindViewHolder
 * switch on mode and cast those fields to the type it implies. selectedPosition is compared with
 * each bound position to choose the highlighted or plain look. Taps go to listener objects that
 * capture this adapter and the bound position, so a listener can change selectedPosition and
 * trigger a redraw.
 */
package app.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.filter.AdjustValues;
import app.filter.ui.AdjustItem2;
import app.filter.ui.AdjustViewHolder;
import app.edit.SplashFitListener;
import app.ui.holders.ThumbHolder;
import app.ui.holders.ThumbViewHolder;
import app.util.LayoutInflaterHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.otaliastudios.cameraview.filter.Filters;
import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.exit_function.activity.FreeStyleActivity;
import com.bramerel.hd.camera.beauty.filter.modelClass.RoundColorModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class FilterAdapter extends RecyclerView.Adapter {

    public final Context context;

    /**
     * Set once by the constructor: 0 camera filters, 1 bitmap thumbnails, 2 round border icons, 3
     * adjust tools; each adapter method branches on it.
     */
    public final int mode;

    /**
     * Holds a Filters array in mode 0, an ArrayList of Bitmaps in modes 1 and 2, and an adjust
     * command string in mode 3.
     */
    public final Serializable filters;
    /**
     * Bound rows whose position equals this value get the selected background or marker; a value
     * no row can have leaves every row plain.
     */
    public int selectedPosition;
    /**
     * Holds blur names in mode 1, RoundColorModel items in mode 2 and AdjustValues in mode 3;
     * FilterClickListener reads it as an EditorCallback in mode 0, so it must be assigned from
     * outside before any tap.
     */
    public Object dataList;
    public Object toolList;
    /**
     * Stays null until the first adjust row is bound, then keeps that row's original text colours
     * so a selected row can get them back.
     */
    private ColorStateList adjustTextColors;

    /**
     * Mode 0 takes its thumbnail images from the 21 drawables in toolList, matched to filters by
     * row index.
     */
    public FilterAdapter(Context context, Filters[] filters) {
        this.mode = 0;
        this.selectedPosition = 0;
        this.filters = filters;
        this.context = context;
        this.toolList = new int[]{R.drawable.aa1, R.drawable.a3, R.drawable.a4, R.drawable.a5, R.drawable.a6, R.drawable.a7, R.drawable.a8, R.drawable.a9, R.drawable.a10, R.drawable.a11, R.drawable.a12, R.drawable.a13, R.drawable.a14, R.drawable.a15, R.drawable.a16, R.drawable.a17, R.drawable.a18, R.drawable.a19, R.drawable.a20, R.drawable.a21, R.drawable.a22};
    }

    public FilterAdapter(FreeStyleActivity context, ArrayList filters, String[] blurItemList) {
        this.mode = 1;
        this.filters = filters;
        this.context = context;
        this.dataList = blurItemList;
    }

    /* Constructor for bordered image items */

    public FilterAdapter(FreeStyleActivity context, ArrayList filters, ArrayList roundColorModel) {
        this.mode = 2;
        this.filters = filters;
        this.context = context;
        this.dataList = roundColorModel;
        // 111111111 is far larger than any row index, so no border icon shows as selected until a
        // click changes it.
        this.selectedPosition = 111111111;
    }

    /* Constructor for adjust tools */

    public FilterAdapter(Context context, AdjustValues adjustValues) {
        super();
        this.mode = 3;
        // The value after each adjust tool in this string matches the middle float of that tool's
        // item below, for example contrast 1 and 1.0f.
        this.filters = " @adjust brightness 0 @adjust contrast 1 @adjust saturation 1 @adjust sharpen 0 @adjust exposure 0 @adjust hue 0 ";
        this.selectedPosition = 0;
        this.context = context;
        this.dataList = adjustValues;
        // Row order is brightness, contrast, saturation, hue, sharpen, exposure, while the ids are
        // 0, 1, 2, 5, 3, 4; a row's position is therefore not its id.
        this.toolList = new ArrayList<>();
        ((List) this.toolList).add(new AdjustItem2(0, context.getString(R.string.brightness), context.getDrawable(R.drawable.ic_brightness), -1.0f, 0.0f, 1.0f));
        ((List) this.toolList).add(new AdjustItem2(1, context.getString(R.string.contrast), context.getDrawable(R.drawable.ic_contrast), 0.5f, 1.0f, 3.0f));
        ((List) this.toolList).add(new AdjustItem2(2, context.getString(R.string.saturation), context.getDrawable(R.drawable.ic_saturation), 0.5f, 1.0f, 3.0f));
        ((List) this.toolList).add(new AdjustItem2(5, context.getString(R.string.hue), context.getDrawable(R.drawable.ic_hue), -2.0f, 0.0f, 2.0f));
        ((List) this.toolList).add(new AdjustItem2(3, context.getString(R.string.sharpen), context.getDrawable(R.drawable.ic_sharpen), -1.0f, 0.0f, 10.0f));
        ((List) this.toolList).add(new AdjustItem2(4, context.getString(R.string.exposure), context.getDrawable(R.drawable.ic_exposure), -2.0f, 0.0f, 2.0f));
    }

    /**
     * In mode 0, position 1 gets type -1 and every other row gets 0. onCreateViewHolder ignores
     * the type, so both use the same layout; position 1 only lands in its own recycle pool.
     */
    @Override
    public int getItemViewType(int i) {
        switch (this.mode) {
            case 0:
                return i == 1 ? -1 : 0;

        }
        return 0;
    }

    @Override
    public int getItemCount() {
        int size;
        switch (this.mode) {
            case 0:
                // Mode 0 always reports 21 rows, the length of toolList, for any non-null array.
                // Binding reads filters[position], so the array needs at least 21 entries.
                return ((Filters[]) this.filters) == null ? 0 : 21;
            case 1:
                return ((ArrayList) this.filters).size();
            case 2:
                return ((ArrayList) this.dataList).size();
            case 3:
                return ((List) this.toolList).size();
            default:
                // Every mode is matched by a case, so this branch is only reached for a mode
                // outside 0 to 3.
                size = ((List) this.toolList).size();
        }
        return size;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        switch (this.mode) {
            case 0:
                EffectViewHolder viewHolder=(EffectViewHolder)holder;
                final Filters filter = ((Filters[]) this.filters)[position];
                viewHolder.thumb.setImageResource(((int[]) this.toolList)[position]);

                // Every rebind sets the background explicitly, so a recycled holder never keeps
                // the selected look from an earlier row.
                if (position == this.selectedPosition) {
                    viewHolder.panel.setBackgroundResource(R.drawable.effect_item_selected_bg);
                } else {
                    viewHolder.panel.setBackgroundResource(0);
                }

                // A new listener is attached on each bind, so the click reports the position this
                // holder shows now and not a recycled one.
                viewHolder.root.setOnClickListener(new FilterClickListener(this, position));

                break;
            case 1:
                final ThumbHolder holderThumb = (ThumbHolder) holder;
                RequestManager requestManager = Glide.with(this.context);
                Bitmap bitmap = (Bitmap) ((ArrayList) this.filters).get(position);
                // The thumbnail is an in-memory Bitmap, and the request turns off Glide's disk
                // cache for it.
                requestManager.load(bitmap)
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                        .into(holderThumb.binding.colorView);
                // The selection marker is toggled on every bind for the same recycling reason as
                // in mode 0.
                if (this.selectedPosition == position) {
                    holderThumb.binding.imageSelection.setVisibility(View.VISIBLE);
                } else {
                    holderThumb.binding.imageSelection.setVisibility(View.GONE);
                }
                holderThumb.itemView.setOnClickListener(new SplashFitListener(position, 8, this));
                break;

            case 2:
                ThumbViewHolder thumbViewHolder=(ThumbViewHolder) holder;
                if (this.selectedPosition == position) {
                    thumbViewHolder.binding.imageSelection.setVisibility(View.VISIBLE);
                } else {
                    thumbViewHolder.binding.imageSelection.setVisibility(View.GONE);
                }
                // Loads the icon of the RoundColorModel at this row from dataList; filters is not
                // read in this mode.
                Glide.with(this.context)
                        .load(((RoundColorModel) ((ArrayList) this.dataList).get(position)).getIcon())
                        .into(thumbViewHolder.binding.colorView);
                thumbViewHolder.itemView.setOnClickListener(new SplashFitListener(position, 14, this));
                break;

            default:
                // Any mode other than 0, 1 or 2 is treated as the adjust-tool mode.
                final AdjustViewHolder adjustViewHolder = (AdjustViewHolder) holder;
                final String name = ((AdjustItem2) ((List) this.toolList).get(position)).name;
                TextView nameView = adjustViewHolder.nameView;
                nameView.setText(name);
                final Drawable icon = ((AdjustItem2) ((List) this.toolList).get(position)).icon;
                ImageView imageView = adjustViewHolder.icon;
                imageView.setImageDrawable(icon);
                // The first bound holder is freshly inflated, so its text colours are the layout's.
                if (this.adjustTextColors == null) {
                    this.adjustTextColors = nameView.getTextColors();
                }
                // A selected row gets the selected background, loses its icon tint and gets its
                // captured original text colours back. Other rows tint both icon and text with
                // text_color, so the selected row is the only one left in its layout colours.
                if (this.selectedPosition == position) {
                    adjustViewHolder.container.setBackgroundResource(R.drawable.back_item_adjust_selected);
                    imageView.clearColorFilter();
                    nameView.setTextColor(this.adjustTextColors);
                } else {
                    adjustViewHolder.container.setBackgroundResource(R.drawable.adjust_item_bg);
                    imageView.setColorFilter(this.context.getResources().getColor(R.color.text_color));
                    nameView.setTextColor(this.context.getResources().getColor(R.color.text_color));
                }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        switch (this.mode) {
            case 0:
                // EffectViewHolder does no lookups of its own, so the three views are found here
                // and stored on the holder before it is returned.
                final View effectView = LayoutInflater.from(this.context).inflate(R.layout.effect_item_layout, parent, false);
                final EffectViewHolder effectViewHolder = new EffectViewHolder(effectView);
                effectViewHolder.thumb =(ImageView) effectView.findViewById(R.id.effect_thumb_image);
                effectViewHolder.root = (LinearLayout) effectView.findViewById(R.id.effect_root);
                effectViewHolder.panel = (FrameLayout) effectView.findViewById(R.id.effect_img_panel);
                return  effectViewHolder;

            case 1:
                final View filterView = LayoutInflater.from(this.context).inflate(R.layout.image_item_filter, parent, false);
                final RecyclerView.ViewHolder thumbHolder = new ThumbHolder(filterView);
                return thumbHolder;

            case 2:
                final RecyclerView.ViewHolder borderHolder = new ThumbViewHolder(LayoutInflaterHelper.inflate(parent, "parent", R.layout.round_border_item, parent, false));
                return borderHolder;

            default:
                // The adjust holder is given this adapter as well as its view, unlike the other
                // modes' holders.
                final View adjustView = a4.ListItemInflater.inflate(parent, R.layout.item_adjust, parent, false);
                final AdjustViewHolder adjustHolder = new AdjustViewHolder(this, adjustView);
                return adjustHolder;
        }

    }
}
