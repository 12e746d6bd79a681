package callbacks;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.activity.PhotoViewActivity;
import com.bramerel.hd.camera.beauty.filter.exit_function.photogallery.PhotoGalleryActivity;
import com.bramerel.hd.camera.beauty.filter.modelClass.ImageModel;
import com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities.HD_ImageEraseActivity;

import java.util.ArrayList;
import java.util.List;

import app.gallery.PhotoGalleryAdapter;
import app.gallery.PhotosLoadedListener;
import app.listeners.PhotoLoadTask;
import app.listeners.RunnableTask;
import app.media.WheelState;

/**
 * Callbacks built as new ImageLoadCallback(target, kind). Kind 14: the erase screen's undo/redo
 * listener, set on its EraserView; each count says how many steps are left, and the button is
 * enabled (full alpha) or dimmed with it. Kinds 9 and 10 only carry the favourites or albums
 * screen to its adapter's click listeners, 11 is the photo viewer's image menu, 13 takes the image
 * picker's photos of the chosen album.
 */
public final class ImageLoadCallback implements PopupMenu.OnMenuItemClickListener, PhotosLoadedListener {
    public final Object target;
    public final int kind;

    public ImageLoadCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Kind 11. Rename and move work as in the video menu; the wallpaper items decode the photo and
     * set it on the home screen (PhotoLoadTask 0), the lock screen (1) or both (2).
     */
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        PhotoViewActivity viewer = (PhotoViewActivity) target;
        if (WheelState.observers.isEmpty()) {
            return false;
        }
        ImageModel model = (ImageModel) WheelState.observers.get(viewer.galleryPager.getCurrentItem());
        String path = model.getPhotoPath();
        if (path == null) {
            return false;
        }
        int id = item.getItemId();
        int mode;
        if (id == R.id.menu_rename) {
            PhotoViewActivity.startRename(viewer, path);
            return true;
        } else if (id == R.id.menu_move) {
            PhotoViewActivity.launchGalleryAlbums(viewer, path, model.getId());
            return true;
        } else if (id == R.id.menu_wallpaper_home) {
            mode = 0;
        } else if (id == R.id.menu_wallpaper_lock) {
            mode = 1;
        } else if (id == R.id.menu_wallpaper_both) {
            mode = 2;
        } else {
            return false;
        }
        if (viewer.progressDialog != null && !viewer.progressDialog.isShowing()) {
            viewer.progressDialog.show();
        }
        new Thread(new RunnableTask(new PhotoLoadTask(viewer, viewer, path, mode), 0)).start();
        return true;
    }

    /**
     * Kind 13: the chosen album's photos fill the picker's grid, each tap going to the selection
     * handler that loadImages set.
     */
    @Override
    public final void onPhotosLoaded(List list) {
        PhotoGalleryActivity picker = (PhotoGalleryActivity) target;
        picker.imageList = new ArrayList(list);
        picker.folderAdapter = new PhotoGalleryAdapter(picker, picker.imageList, picker.subAlbumAdapter, picker.imageCount);
        picker.subRecyclerView.setLayoutManager(new GridLayoutManager(picker, 3));
        picker.subRecyclerView.setAdapter(picker.folderAdapter);
        picker.progressBar.setVisibility(View.GONE);
    }

    public void setUndoState(int count, boolean enabled) {
        if (this.kind == 14) {
            show(((HD_ImageEraseActivity) this.target).undoButton, enabled);
        }
    }

    public void setRedoState(int count, boolean enabled) {
        if (this.kind == 14) {
            show(((HD_ImageEraseActivity) this.target).redoButton, enabled);
        }
    }

    private static void show(View button, boolean enabled) {
        button.setEnabled(enabled);
        button.setAlpha(enabled ? 1.0f : 0.3f);
    }
}
