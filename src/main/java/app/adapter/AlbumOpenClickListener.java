/*
 * Opens the photo list of one album when its row is clicked. The listener keeps the adapter and
 * the row position from bind time. On click it reads the adapter's tools as an ImageLoadCallback,
 * whose target is the GalleryAlbumsActivity, and reads its items as the album list. It then starts
 * AlbumPhotosActivity with the folder name and the position as extras.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import callbacks.ImageLoadCallback;
import app.media.WheelState;
import com.bramerel.hd.camera.beauty.filter.activity.AlbumPhotosActivity;
import com.bramerel.hd.camera.beauty.filter.activity.GalleryAlbumsActivity;
import com.bramerel.hd.camera.beauty.filter.modelClass.GalleryAlbumModel;

import java.io.File;
import java.util.ArrayList;

public final class AlbumOpenClickListener implements View.OnClickListener {

     public final MultiViewAdapter owner;
    public final  int             position;

    public AlbumOpenClickListener(MultiViewAdapter owner, int position) {
        this.owner= owner;
        this.position=position;
    }

    @Override
    public void onClick(View view) {
        MultiViewAdapter owner = this.owner;
        ImageLoadCallback callback = (ImageLoadCallback) owner.tools;
        ArrayList items = (ArrayList) owner.items;
        int index = this.position;

        // Any exception is printed and the click is dropped, for example a failed cast or an index
        // past the end of a list that changed after binding.
        try {
            Intent intent = new Intent((GalleryAlbumsActivity) callback.target, AlbumPhotosActivity.class);
            // File.getName keeps only the last path segment, so a folder of /storage/DCIM/Camera
            // is sent as Camera.
            intent.putExtra(WheelState.DIRECTORY_NAME_KEY, new File(((GalleryAlbumModel) items.get(index)).getFolderName()).getName());
            intent.putExtra(WheelState.CURRENT_POSITION_KEY, index);
            ((GalleryAlbumsActivity) callback.target).startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    }
