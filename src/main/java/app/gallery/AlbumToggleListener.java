/*
 * Click handler that sets the title to "Album" and toggles the folder panel. A visible panel goes
 * to the activity's TopUp with a drop-down arrow. A hidden panel gets a drop-up arrow and goes to
 * TopDown.
 */
package app.gallery;

import android.view.View;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.exit_function.photogallery.PhotoGalleryActivity;

public final class AlbumToggleListener implements View.OnClickListener {
    public final PhotoGalleryActivity activity;
    
    public AlbumToggleListener(PhotoGalleryActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        activity.titleText.setText("Album");
        if (activity.folderPanel.getVisibility() == View.VISIBLE) {
            activity.TopUp(activity.folderPanel);
            activity.upArrow.setImageResource(R.drawable.drop_down);
        } else {
            activity.upArrow.setImageResource(R.drawable.drop_up);
            activity.TopDown(activity.folderPanel);
        }
    }
}
