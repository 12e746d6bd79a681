/*
 * Holds the two views of a media item layout, the image and the play icon. Both are found by id
 * once, when the holder is created, so binding code can reach them without repeating the lookup.
 */
package app.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.utils.PhotoViewImage;

public final class VideoViewHolder extends RecyclerView.ViewHolder {
  public final PhotoViewImage image;

  public final AppCompatImageView playIcon;

  public VideoViewHolder(View view) {
    super(view);
    this.image = (PhotoViewImage) view.findViewById(R.id.ivImage);
    this.playIcon = (AppCompatImageView) view.findViewById(R.id.ivPlayIcon);
  }
}
