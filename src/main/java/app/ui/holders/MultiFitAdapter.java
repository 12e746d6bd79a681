/*
 * Binds each ProcessedImage into a MultiFitHolder row. Each row gets the shared color adjustments,
 * a background chosen from the MultiFitPhoto and a decoration picked by type. The caller changes
 * type, frameImage, borderColor, borderWidth or sizePadding, then calls refresh so every row
 * rebinds with the new values. Rows are recycled, so each bind sets or clears the background views
 * it touches.
 */
package app.ui.holders;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.exit_function.activity.MultiFitActivity;
import com.bramerel.hd.camera.beauty.filter.modelClass.ImageAdjustData;
import com.bramerel.hd.camera.beauty.filter.modelClass.MultiFitPhoto;
import com.bramerel.hd.camera.beauty.filter.modelClass.ProcessedImage;

import display.DisplayUtils;
import app.helpers.FileNameUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class MultiFitAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final MultiFitPhoto multiFitPhoto;
    public final ImageAdjustData adjustData;
    /**
     * Raw list of ProcessedImage; onBindViewHolder casts each element, so any other element type
     * fails at bind.
     */
    public List items;
    /**
     * Only "Border", "Frame" and "Size" change binding; the default "Color" adds no decoration.
     */
    public String type;
    /**
     * Background used when the photo has no color, image, blur or gradient.
     */
    public final String defaultColor = "#ffffff";
    public String frameImage;
    /**
     * Transparent by default, so a border shows nothing until a color is set.
     */
    public String borderColor = "#00000000";
    /**
     * Border thickness in dp, turned into pixels at bind time.
     */
    public int borderWidth = 1;
    /**
     * Overwritten on every bind, so it holds the item of the row bound most recently, not a
     * selection.
     */
    public ProcessedImage posterItem;
    /**
     * Padding in dp for the "Size" type; it starts at 0.
     */
    public int sizePadding;


    /**
     * The RecyclerView argument is not stored.
     */
    public MultiFitAdapter(MultiFitActivity multiFitActivity, ArrayList<ProcessedImage> dataList, MultiFitPhoto multiFitPhoto, ImageAdjustData adjustImagesData, RecyclerView recyclerView) {
        this.type = "Color";
        this.frameImage = "";
        this.context = multiFitActivity;
        this.items = dataList;
        this.multiFitPhoto = multiFitPhoto;
        this.adjustData = adjustImagesData;
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        MultiFitHolder collagesHolder = (MultiFitHolder) holder;

        // The cast fails unless the list element is a ProcessedImage.
        this.posterItem = (ProcessedImage) this.items.get(i);
        // The filtered bitmap wins over the raw one. Then contrast, saturation, brightness and
        // warmth are each set to value / 100 + 1, so 0 gives the neutral 1.0 and 50 gives 1.5;
        // warmth takes the getSharepness value.
        if (this.posterItem.getFilter() != null) {
            ((ImageFilterView) collagesHolder.binding.posterView).setImageBitmap(this.posterItem.getFilter());
        } else {
            ((ImageFilterView) collagesHolder.binding.posterView).setImageBitmap(this.posterItem.getBitmap());
        }

        ((ImageFilterView) collagesHolder.binding.posterView).setContrast((this.adjustData.getContrast() / 100.0F) + 1);
        ((ImageFilterView) collagesHolder.binding.posterView).setSaturation((this.adjustData.getSaturation() / 100.0F) + 1);
        ((ImageFilterView) collagesHolder.binding.posterView).setBrightness((this.adjustData.getBrigthness() / 100.0F) + 1);
        ((ImageFilterView) collagesHolder.binding.posterView).setWarmth((this.adjustData.getSharepness() / 100.0F) + 1);


        // Background order is color string, then background image, then blur bitmap, then gradient
        // resource, then white. getBackColor and getBackImage must not be null, and
        // Color.parseColor throws on a malformed string.
        if (this.multiFitPhoto.getBackColor().length() > 0) {
            ((ImageView) collagesHolder.binding.backgroundView).setBackgroundResource(0);
            ((ImageView) collagesHolder.binding.backgroundView).setImageResource(0);
            ((ImageView) collagesHolder.binding.backgroundView).setBackgroundColor(Color.parseColor(this.multiFitPhoto.getBackColor()));
        } else if (this.multiFitPhoto.getBackImage().length() > 0) {
            // Glide loads the background image asynchronously and shows the placeholder until it
            // arrives.
            RequestBuilder requestBuilder = (RequestBuilder) Glide.with(this.context).load(this.multiFitPhoto.getBackImage()).placeholder(R.drawable.no_data_holder);
            ImageView imageView = (ImageView) collagesHolder.binding.backgroundView;
            requestBuilder.into(imageView);

        } else {
            // The blur bitmap is set as the image content.
            if (this.multiFitPhoto.getBlurImage() != null) {

                ((ImageView) collagesHolder.binding.backgroundView).setImageBitmap(this.multiFitPhoto.getBlurImage());

            } else if (this.multiFitPhoto.getGradintImage() != 0) {
                ((ImageView) collagesHolder.binding.backgroundView).setBackgroundResource(0);
                ((ImageView) collagesHolder.binding.backgroundView).setImageResource(0);
                ((ImageView) collagesHolder.binding.backgroundView).setBackgroundResource(this.multiFitPhoto.getGradintImage());
            } else {
                ((ImageView) collagesHolder.binding.backgroundView).setImageResource(0);
                ((ImageView) collagesHolder.binding.backgroundView).setBackgroundColor(Color.parseColor(this.defaultColor));
            }
        }
        // A padding of borderWidth dp with a colored background shows as a border ring around the
        // poster image.
        if (Objects.equals(this.type, "Border")) {
            int dpToPx = DisplayUtils.dpToPx(this.context, this.borderWidth);
            ((ImageFilterView) collagesHolder.binding.posterView).setPadding(dpToPx, dpToPx, dpToPx, dpToPx);
            ((ImageFilterView) collagesHolder.binding.posterView).setBackgroundColor(Color.parseColor(this.borderColor));
        }
        // An empty frameImage clears the frame overlay; any other value is loaded by Glide.
        if (Objects.equals(this.type, "Frame")) {
            if (Objects.equals(this.frameImage, "")) {
                ((ImageView) collagesHolder.binding.frameView).setImageResource(0);
            } else {
                Glide.with(this.context).load(this.frameImage).into((ImageView) collagesHolder.binding.frameView);
            }
        }
        // Size mode only changes the padding and leaves the poster background as it was.
        if (Objects.equals(this.type, "Size")) {
            int dpToPx2 = DisplayUtils.dpToPx(this.context, this.sizePadding);
            ((ImageFilterView) collagesHolder.binding.posterView).setPadding(dpToPx2, dpToPx2, dpToPx2, dpToPx2);
        }
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row layout is inflated without attaching it to the parent, as RecyclerView requires.
        View inflate = FileNameUtils.inflate(parent, "parent", R.layout.multi_fite_item, parent, false);
        return new MultiFitHolder(inflate);
    }


    @Override
    public final int getItemCount() {
        // items must not be null, or counting the rows throws.
        return this.items.size();
    }

    /**
     * Rebinds every row, so a change to the shared type, frame, border, size or adjustment shows.
     */
    public final void refresh() {
        notifyDataSetChanged();
    }
}
