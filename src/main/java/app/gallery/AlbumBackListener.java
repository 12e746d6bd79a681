/*
 * Click handler that, when the folder panel is visible, only hides it and resets the arrow to the
 * drop-down icon, and otherwise closes the gallery activity.
 */
package app.gallery;

import android.view.View;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.exit_function.photogallery.PhotoGalleryActivity;

public final class AlbumBackListener implements View.OnClickListener {
    public final PhotoGalleryActivity activity;
    
    public AlbumBackListener(PhotoGalleryActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        PhotoGalleryActivity activity = this.activity;
        // A first press closes an open panel, and a second press then leaves the screen.
        if (activity.folderPanel.getVisibility() == View.VISIBLE) {
            activity.folderPanel.setVisibility(View.GONE);
            activity.upArrow.setImageResource(R.drawable.drop_down);
        } else {
            activity.finish();
        }
    }
}
