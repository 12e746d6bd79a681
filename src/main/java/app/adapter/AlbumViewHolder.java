/*
 * Holds the image, like icon, name and count views of one album row, looked up once so that
 * binding does not search the view tree again.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.hd.camera.beauty.filter.R;

public final class AlbumViewHolder extends RecyclerView.ViewHolder {

    public final ImageView squareImage;
    public final TextView  directoryName;
    public final ImageView likeIcon;
  public final TextView countText;


    /**
     * The layout must contain all four ids: a missing one leaves its field null, and the failure
     * shows only when a bind first uses that field.
     */
    public AlbumViewHolder(View view) {
        super(view);
        View squareImageView = view.findViewById(R.id.squareImageView);
        this.squareImage = (ImageView) squareImageView;
        View likeView = view.findViewById(R.id.ivLike);
        this.likeIcon = (ImageView) likeView;
        View textView = view.findViewById(R.id.tv_directory_name);
        this.directoryName = (TextView) textView;
        textView = view.findViewById(R.id.tvcount_images);
        this.countText = (TextView) textView;
    }

}
