package app.menu;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.activity.PhotoViewActivity;
import com.bramerel.hd.camera.beauty.filter.modelClass.ImageModel;

import app.media.WheelState;

/**
 * Items of the photo viewer's video menu (video_menu): rename the video, or move it to another
 * album through the album picker.
 */
public final class PhotoMenuActions implements PopupMenu.OnMenuItemClickListener {
    public final PhotoViewActivity activity;

    public PhotoMenuActions(PhotoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        if (WheelState.observers.isEmpty()) {
            return false;
        }
        ImageModel model = (ImageModel) WheelState.observers.get(activity.galleryPager.getCurrentItem());
        String path = model.getPhotoPath();
        if (path == null) {
            return false;
        }
        int id = item.getItemId();
        if (id == R.id.menu_rename) {
            PhotoViewActivity.startRename(activity, path);
            return true;
        } else if (id == R.id.menu_move) {
            // The picker gets the file to move and its media store id.
            PhotoViewActivity.launchGalleryAlbums(activity, path, model.getId());
            return true;
        }
        return false;
    }
}
