/*
 * Lists sticker categories, loading each category thumbnail with Glide and marking the row at
 * selectedPosition. A tap goes through CategoryClickListener, which swaps the sticker list in
 * CollageActivity.tabRecycler. The "first" boolean in the "mypref" preferences makes the first
 * bind after attaching to a RecyclerView fill that list as well, so stickers appear before any
 * tap.
 */
package app.collage.ui;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.collage.CollageActivity;
import com.bramerel.hd.camera.beauty.filter.modelClass.Stickermodel;
import com.bramerel.hd.camera.beauty.filter.modelClass.stickerlistModel;

import java.util.ArrayList;
import java.util.List;

public final class StickerCategoryAdapter extends RecyclerView.Adapter {
    public final ArrayList<Stickermodel.Datum> categories;
    public final CollageActivity activity;
    public final SharedPreferences preferences;
    public int selectedPosition;

    public StickerCategoryAdapter(CollageActivity activity, ArrayList<Stickermodel.Datum> arrayList) {
        this.activity = activity;
        this.categories = arrayList;
        // Mode 0 is Context.MODE_PRIVATE.
        preferences = activity.getSharedPreferences("mypref", 0);
    }

    @Override
    public final int getItemCount() {
        return categories.size();

    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        StickerCategoryViewHolder holder = (StickerCategoryViewHolder) viewHolder;
        // ImageLoadCallback with type 0 hides this row's loading view once the thumbnail is ready.
        com.bumptech.glide.Glide.with(this.activity).load((this.categories.get(position)).catthumb).listener(new ImageLoadCallback(this, holder, 0)).into(holder.icon);
        // The stickers of a category are shown once while the "first" flag is set
        if (preferences.getBoolean("first", true)) {
            List<stickerlistModel> stickers = (this.categories.get(position)).stickers;
            final CollageStickerState adapter = new CollageStickerState(this.activity, stickers, this.activity);
            CollageActivity.tabRecycler.setAdapter(adapter);
            // Clearing the flag at once limits this to whichever row binds first until
            // onAttachedToRecyclerView sets the flag again.
            preferences.edit().putBoolean("first", false).apply();
        }
        int i = selectedPosition;
        ImageView selectedImage = holder.selectedImage;
        if (i == position) {
            selectedImage.setVisibility(View.VISIBLE);
        } else {
            selectedImage.setVisibility(View.GONE);
        }
        // A fresh listener on every bind captures this bind's position, so a recycled view reports
        // the row it now shows.
        holder.icon.setOnClickListener(new CategoryClickListener(this, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        return new StickerCategoryViewHolder(LayoutInflater.from(this.activity).inflate(R.layout.sticker_category_items, recyclerView, false));

    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Resetting the flag on every attach lets the next first bind refill the sticker list.
        preferences.edit().putBoolean("first", true).apply();
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    }
}
