/*
 * Click handler for one photo cell that adds the photo's path to
 * PhotoGalleryActivity.instance.pendingList under the adapter's maxCount rule. It then updates the
 * count text, calls the adapter's AlbumSelectionHandler and redraws the grid. A maxCount of 1
 * replaces the whole list, 5 allows up to five paths, and any other value allows up to nine.
 */
package app.gallery;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.exit_function.photogallery.PhotoGalleryActivity;

import java.util.ArrayList;
import java.util.List;

public final class PhotoSelectClickListener implements View.OnClickListener {
    public final PhotoGalleryAdapter adapter;
    public final int position;
    
    public PhotoSelectClickListener(PhotoGalleryAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }
    
    @Override
    public void onClick(View view) {
        PhotoGalleryAdapter adapter = this.adapter;
        int maxCount = adapter.maxCount;
        List photos = adapter.photos;
        int position = this.position;
        if (maxCount == 1)//单选
            {
                // 1.清空列表，并将当前选择添加到其中。

                PhotoGalleryActivity.instance.pendingList = new ArrayList();
                PhotoGalleryActivity.instance.pendingList.add(((PhotoItem) photos.get(position)).path);
            } else {
            Context context = adapter.context;
            if (maxCount == 5) //最多5张
                {
                    // Example: with four paths pending, the fifth tap is added; with five pending,
                    // the toast is shown and the list stays unchanged.
                    if (PhotoGalleryActivity.instance.pendingList.size() < 5) {
                        PhotoGalleryActivity.instance.pendingList.add(((PhotoItem) photos.get(position)).path);
                    } else {
                        Toast.makeText(context, context.getResources().getString(R.string.sorry_no_more_selected),Toast.LENGTH_SHORT).show();
                    }
                } else {
                // Any maxCount other than 1 or 5 uses a cap of nine paths.
                if (PhotoGalleryActivity.instance.pendingList.size() < 9) {
                    PhotoGalleryActivity.instance.pendingList.add(((PhotoItem) photos.get(position)).path);
                } else {
                    Toast.makeText(context, context.getResources().getString(R.string.sorry_no_more_selected),Toast.LENGTH_SHORT).show();
                }
            }
        }

    // Example: two pending paths with a maxCount of 5 show "(2/5)".
    PhotoGalleryActivity.instance.countText.setText("("+PhotoGalleryActivity.instance.pendingList.size()+"/"+adapter.maxCount+ ")");
    AlbumSelectionHandler callback = adapter.callback;
        // The handler is called even when the cap rejected the tap.
        if (callback != null) {
            callback.selectAlbum(position);
        }
        adapter.notifyDataSetChanged();
    }
}
