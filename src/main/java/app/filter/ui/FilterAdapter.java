/*
 * Feeds a RecyclerView a strip of bitmap thumbnails and marks one of them as selected. The layout
 * is fixed per adapter by viewType: 0 and 1 inflate item_filter_new into RoundFilterHolder or
 * FilterViewHolder, and any other value inflates row_filter_view into CollageFilterHolder; the
 * collage constructor always sets 2. Binding takes the bitmap at the row position from items and
 * compares that position with selectedPosition to pick a border color. selectedPosition is public
 * and is read only at bind time, so whoever changes it must notify the adapter before rows
 * repaint.
 */
package app.filter.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.collage.CollageActivity;
import com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities.HD_PhotoEditorActivity;

import app.collage.ui.CollageFilterHolder;
import app.ads.AdSdkInitializer;
import app.util.ColorRepository;
import androidx.core.content.ContextCompat;
import app.widget.BorderImageView;

import java.util.ArrayList;
import java.util.List;

public final class FilterAdapter extends RecyclerView.Adapter {
    /**
     * Set once per adapter and used in place of RecyclerView's per-row view type, so every row
     * shares one holder class and one binding branch.
     */
    public final int viewType;
    public final Object activity;
    public final List items;
    /**
     * Starts at 0, so the first thumbnail is highlighted until a caller changes it.
     */
    public int selectedPosition = 0;
    public final Context context;
    public final List sourceList;
    /**
     * Five dp converted to pixels by ColorRepository. It is used as the border width for selected
     * and unselected rows alike.
     */
    public final int itemPadding;

    /**
     * Editor constructor: the caller chooses viewType. Both branches store the same values, so
     * viewType only takes effect in the holder and binding switches.
     */
    public FilterAdapter(ArrayList<Bitmap> list, HD_PhotoEditorActivity activity, Context context, List effectList, int viewType) {
        super();
        this.viewType = viewType;
        if (viewType == 1) {
            this.activity = activity;
            this.items = list;
            this.context = context;
            this.sourceList = effectList;
            this.itemPadding = ColorRepository.dpToPx(context, 5);
        } else {
            this.activity = activity;
            this.items = list;
            this.context = context;
            this.sourceList = effectList;
            this.itemPadding = ColorRepository.dpToPx(context, 5);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        // Switches on the field and ignores the viewType parameter. Holder casts in
        // onBindViewHolder rely on this staying in step with its own switch.
        switch (this.viewType) {
            case 0: {
                View v = AdSdkInitializer.inflate(parent, R.layout.item_filter_new, parent, false);
                return new RoundFilterHolder(this, v);
            }
            case 1: {
                View view = AdSdkInitializer.inflate(parent, R.layout.item_filter_new, parent, false);
                return new FilterViewHolder(this, view);
            } default: {
                View v2 = AdSdkInitializer.inflate(parent, R.layout.row_filter_view, parent, false);
                return new CollageFilterHolder(this, v2);
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int i = this.viewType;
        Context context = this.context;
        int padding = this.itemPadding;
        List dataSource = this.items;
        switch (i) {
            case 0: {
                RoundFilterHolder h3 = (RoundFilterHolder) holder;
                Bitmap bitmap = (Bitmap) dataSource.get(position);
                RoundedImageView roundedImageView = h3.filterImage;
                roundedImageView.setImageBitmap(bitmap);
                // Both states use the same border width, so the thumbnail does not shift when
                // selection moves. Only the color changes, along with the max size of 80 versus
                // 70.
                if (selectedPosition == position) {
                    roundedImageView.setBorderColor(ContextCompat.getColor(context, R.color.white));
                    roundedImageView.setBorderWidth(padding);
                    roundedImageView.setMaxWidth(80);
                    roundedImageView.setMaxHeight(80);
                } else {
                    // Color 0 is fully transparent ARGB, so the border is present but invisible.
                    roundedImageView.setBorderColor(0);
                    roundedImageView.setMaxWidth(70);
                    roundedImageView.setMaxHeight(70);
                    roundedImageView.setBorderWidth(padding);
                }
                break;
            } case 1: {
                FilterViewHolder h = (FilterViewHolder) holder;
                Bitmap bitmap4 = (Bitmap) dataSource.get(position);
                RoundedImageView roundedImageView2 = h.imageView;
                roundedImageView2.setImageBitmap(bitmap4);
                if (selectedPosition == position) {
                    roundedImageView2.setBorderColor(ContextCompat.getColor(context, R.color.mainColor));
                    roundedImageView2.setBorderWidth(padding);
                    roundedImageView2.setMaxWidth(80);
                    roundedImageView2.setMaxHeight(80);
                } else {
                    roundedImageView2.setBorderColor(0);
                    roundedImageView2.setMaxWidth(70);
                    roundedImageView2.setMaxHeight(70);
                    roundedImageView2.setBorderWidth(padding);
                }
                break;
            } default: {
                CollageFilterHolder h2 = (CollageFilterHolder) holder;
                Bitmap bitmap2 = (Bitmap) dataSource.get(position);
                BorderImageView borderImageView = h2.imageView;
                borderImageView.setImageBitmap(bitmap2);
                // The unselected branch below overwrites this color with 0, so it remains only on
                // the selected row.
                borderImageView.setBorderColor(ContextCompat.getColor(context, R.color.hower_color));
                if (selectedPosition == position) {
                    borderImageView.setBorderColor(ContextCompat.getColor(context, R.color.hower_color));
                    borderImageView.setBorderWidth(padding);
                } else {
                    borderImageView.setBorderColor(0);
                    borderImageView.setBorderWidth(padding);
                }
                break;
            }
        }
    }

    @Override
    public final int getItemCount() {
        int viewType = this.viewType;
        List items = this.items;
        // Every branch returns the size of items. An empty list shows no rows, and
        // selectedPosition 0 then matches nothing.
        switch (viewType) {
            case 0:
                return items.size();

            case 1:
                return items.size();

            default:
                return items.size();
        }
    }

    /**
     * Collage constructor: viewType is forced to 2, which sends creation and binding to the
     * default branches.
     */
    public FilterAdapter(ArrayList<Bitmap> list, CollageActivity a, Context context, List fList) {
        super();
        this.viewType = 2;
        this.activity = a;
        this.items = list;
        this.context = context;
        this.sourceList = fList;
        this.itemPadding = ColorRepository.dpToPx(context, 5);
    }
}
