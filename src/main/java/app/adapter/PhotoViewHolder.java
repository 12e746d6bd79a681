/*
 * Holds the square photo view and play overlay of one gallery cell. MultiTypeAdapter sets the
 * overlay's visibility and loads the image into the photo view on every bind.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.other.SquareImageView;

public final class PhotoViewHolder extends RecyclerView.ViewHolder {

    public final SquareImageView photoView;
    public final  ImageView playIcon;

    /**
     * ivPhoto must be a SquareImageView in the inflated layout, or this constructor throws
     * ClassCastException.
     */
    public PhotoViewHolder(View view) {
        super(view);
        View squareImageView = view.findViewById(R.id.ivPhoto);
        this.photoView = (SquareImageView) squareImageView;
        ImageView imageView = (ImageView) view.findViewById(R.id.ivPicture);
        View playView = view.findViewById(R.id.ivVideoPlay);
        this.playIcon = (ImageView) playView;
    }
}
