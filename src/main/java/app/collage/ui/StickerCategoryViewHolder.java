/*
 * Holds the views of one sticker category row: the thumbnail icon, the selection mark toggled by
 * StickerCategoryAdapter, and the Lottie loading view that ImageLoadCallback hides once the
 * thumbnail loads.
 */
package app.collage.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bramerel.hd.camera.beauty.filter.R;

public final class StickerCategoryViewHolder extends RecyclerView.ViewHolder {
    public final ImageView icon;
    public final ImageView selectedImage;
    public final LottieAnimationView loadingView;

    public StickerCategoryViewHolder(View view) {
        super(view);
        this.icon = (ImageView) view.findViewById(R.id.sticker_category);
        this.selectedImage = (ImageView) view.findViewById(R.id.selected_image);
        this.loadingView = (LottieAnimationView) view.findViewById(R.id.loading_view);
    }
}
