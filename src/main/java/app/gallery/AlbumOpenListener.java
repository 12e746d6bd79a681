/*
 * Click handler that sets the title to "Album" and opens the folder panel. A hidden panel gets the
 * drop-up arrow and is passed to the activity's TopDown.
 */
package app.gallery;

import android.view.View;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.exit_function.photogallery.PhotoGalleryActivity;

public final class AlbumOpenListener implements View.OnClickListener {
    public final PhotoGalleryActivity activity;
    
    public AlbumOpenListener(PhotoGalleryActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        activity.titleText.setText("Album");
        // Unlike AlbumToggleListener, a panel that is already visible is not hidden here; only the
        // icon changes.
        if (activity.folderPanel.getVisibility() == View.VISIBLE) {
            activity.upArrow.setImageResource(R.drawable.drop_down);
        } else {
            activity.upArrow.setImageResource(R.drawable.drop_up);
            activity.TopDown(activity.folderPanel);
        }
    }
}
