package app.adapter;

import android.content.Intent;
import android.view.View;

import com.bramerel.hd.camera.beauty.filter.activity.VideoPlayerActivity;
import com.bramerel.hd.camera.beauty.filter.modelClass.ImageModel;

import java.io.File;

/**
 * Opens the player for the item at the position captured at bind. video_name1 is the name of the
 * item's folder name as a File, sent as a String, as the player reads it.
 */
public final class VideoClickListener implements View.OnClickListener {
  public final MediaListAdapter adapter;
  public final int position;

  @Override
  public void onClick(View view) {
    Intent intent = new Intent(this.adapter.context, VideoPlayerActivity.class);
    intent.putExtra("video_Uri1", ((ImageModel)this.adapter.items.get(this.position)).getPhotoPath());
    intent.putExtra("video_name1", new File(((ImageModel)this.adapter.items.get(this.position)).getFolderName()).getName());
    this.adapter.context.startActivity(intent);
  }

  public VideoClickListener(MediaListAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }
}
