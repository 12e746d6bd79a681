/*
 * Holds the views of an album row whose layout adds a blur icon to the same image, like icon, name
 * and count ids that AlbumViewHolder uses.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.hd.camera.beauty.filter.R;

public final class BlurAlbumViewHolder extends RecyclerView.ViewHolder {


    public final ImageView squareImage;
     public final ImageView likeIcon;

    public final  ImageView blurIcon;

     public final TextView directoryName;
     public final TextView countText;


    /**
     * Each lookup is cast with no null check. A layout without one of the five ids therefore
     * builds a holder with a null field, which throws at its first use.
     */
    public BlurAlbumViewHolder(View view) {
        super(view);
        View squareImageView = view.findViewById(R.id.squareImageView);
        this.squareImage = (ImageView) squareImageView;
        View likeView = view.findViewById(R.id.ivLike);
        this.likeIcon = (ImageView) likeView;
        View child = view.findViewById(R.id.tv_directory_name);
        this.directoryName = (TextView) child;
        child = view.findViewById(R.id.tvcount_images);
        this.countText = (TextView) child;
        child = view.findViewById(R.id.ivBlurr);
        this.blurIcon = (ImageView) child;
    }
}
