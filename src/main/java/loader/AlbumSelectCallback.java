package loader;

import android.view.View;

import com.bramerel.hd.camera.beauty.filter.exit_function.photogallery.PhotoGalleryActivity;

import java.util.ArrayList;
import java.util.List;

import app.gallery.PhotosLoadedListener;

/**
 * Takes the picker's first load of the device images: they are kept as the activity's image list
 * and the progress bar goes away.
 */
public final class AlbumSelectCallback implements PhotosLoadedListener {
    public final PhotoGalleryActivity activity;

    public AlbumSelectCallback(PhotoGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPhotosLoaded(List list) {
        activity.imageList = new ArrayList(list);
        activity.progressBar.setVisibility(View.GONE);
    }
}
