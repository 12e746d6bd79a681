/*
 * Holds the views of one sticker row, looked up once from the inflated item: the thumbnail, the
 * save and done icons, and a Lottie loading view that ImageLoadCallback with type 1 hides when an
 * image loads and shows on failure.
 */
package app.collage.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bramerel.hd.camera.beauty.filter.R;

public final class StickerViewHolder extends RecyclerView.ViewHolder {
    public final ImageView thumb;
    public final ImageView saveIcon;
    public final ImageView doneIcon;
    public final LottieAnimationView loadingView;

    public StickerViewHolder(View view) {
        super(view);
        this.thumb = (ImageView) view.findViewById(R.id.sticker_thamb);
        this.saveIcon = (ImageView) view.findViewById(R.id.sticker_save);
        this.doneIcon = (ImageView) view.findViewById(R.id.sticker_done);
        this.loadingView = (LottieAnimationView) view.findViewById(R.id.loading_view);
    }

}
