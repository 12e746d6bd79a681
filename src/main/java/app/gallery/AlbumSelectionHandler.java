/*
 * Reacts to a clicked list position in one of two modes fixed at construction. Mode 0 treats the
 * position as an index into the activity's folderList: it switches the current album id, hides the
 * folder panel, retitles the screen and starts loadImages. Any other mode ignores the position and
 * rebuilds the selected-photo strip from the activity's pendingList, showing the done button and
 * the count.
 */
package app.gallery;

import android.view.View;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.exit_function.photogallery.PhotoGalleryActivity;

import java.util.ArrayList;

import app.callback.AlbumSelectCallback;

/**
 * 处理相册或图片的选择。 *
 */
public final class AlbumSelectionHandler {

    public final int mode;
    /**
     * 所属的Activity
     */
    public final PhotoGalleryActivity activity;

    /**
     * AlbumSelectionHandler Construction Method *
     *
     * @param activity 所属的Activity。
     * @param mode     0表示选择相册，其他值表示刷新已选图片
     */
    public AlbumSelectionHandler(PhotoGalleryActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }


    public final void selectAlbum(int i) { //i为被点击项的位置
        switch (mode) {
            case 0:
                // Set before loadImages() is called below, so the new album id is already in place
                // when loading starts.
                activity.allImagesId = ((AlbumInfo) activity.folderList.get(i)).folderPath;
                activity.folderPanel.setVisibility(View.GONE);
                activity.upArrow.setImageResource(R.drawable.drop_down);
                // A null name is replaced in the list item itself, so later reads of that album
                // also see "Root".
                if (((AlbumInfo) activity.folderList.get(i)).displayName == null)
                    ((AlbumInfo) activity.folderList.get(i)).displayName = "Root";
                // Example: an album named Camera with 42 photos gives the title "Camera(42)".
                activity.titleText.setText(((AlbumInfo) activity.folderList.get(i)).displayName + "(" + ((AlbumInfo) activity.folderList.get(i)).photoCount + ")");
                activity.loadImages();
                activity.progressBar.setVisibility(View.VISIBLE);
                return;
            default:
                // The new adapter is stored in gallerySelector and shown in hpRecyclerView.
                // folderAdapter becomes the grid adapter that RemoveSelectedClickListener
                // refreshes after a removal.
                SelectedPhotoAdapter adapter = activity.gallerySelector = new SelectedPhotoAdapter(activity, activity.pendingList, new AlbumSelectCallback(this), activity.folderAdapter);
                activity.hpRecyclerView.setAdapter(adapter);
                activity.doneButton.setVisibility(View.VISIBLE);
                //1.将已选列表设置给适配器。
                SelectedPhotoAdapter selectedAdapter = activity.gallerySelector;
                ArrayList pending = activity.pendingList;
                new ArrayList<>();
                //这里new出一个arraylist没啥作用。
                selectedAdapter.selectedPaths = pending;
                adapter.notifyDataSetChanged();
                activity.gallerySelector.notifyDataSetChanged();
                // Example: 3 pending paths and an imageCount of 9 give "(3/9)".
                activity.countText.setText("(" + activity.pendingList.size() + "/" + activity.imageCount + ")");
                return;
        }
    }
}
