package app.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.hd.camera.beauty.filter.R;

/**
 * One favourite in the favourites grid (fav_data_adapter): the thumbnail, the play icon shown for
 * videos and the clickable root.
 */
public final class SplashColorListener extends RecyclerView.ViewHolder {
    public final ImageView thumb;
    public final ImageView videoIcon;
    public final View root;

    public SplashColorListener(View itemView) {
        super(itemView);
        this.root = itemView;
        this.thumb = itemView.findViewById(R.id.ivFavThumb);
        this.videoIcon = itemView.findViewById(R.id.ivFavVideo);
    }
}
