/*
 * Updates the photo viewer's header and actions when the pager settles on a page. It records the
 * position in WheelState.counter and reads that entry's path. From the path it shows either the
 * edit or the video-cut action, sets the favourite icon from the database, and fills the date and
 * time title.
 */
package l2;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.activity.PhotoViewActivity;
import com.bramerel.hd.camera.beauty.filter.modelClass.ImageModel;

import java.io.File;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.media.WheelState;

/**
 * Page change callback of the photo viewer: for the page now shown, the title gets the file's date
 * and time, the favourite icon its state, and edit or video cut is offered by file type.
 */
public final class PhotoPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final PhotoViewActivity activity;

    public PhotoPageChangeCallback(PhotoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        // Positions outside the shared list are ignored, leaving the screen as it was.
        if (position < 0 || position >= WheelState.observers.size()) {
            return;
        }
        WheelState.counter = position;
        String photoPath = ((ImageModel) WheelState.observers.get(position)).getPhotoPath();
        if (photoPath == null) {
            return;
        }
        // The type is guessed from the file name's extension only. An unknown extension gives
        // null, and the page is then treated as a photo.
        String mimeType = URLConnection.guessContentTypeFromName(photoPath);
        boolean isVideo = mimeType != null && mimeType.startsWith("video");
        activity.editLayout.setVisibility(isVideo ? View.GONE : View.VISIBLE);
        activity.videoCutLayout.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        activity.favIcon.setImageResource(activity.database.favouriteDao().isFavourite(photoPath) ? R.drawable.favourite : R.drawable.no_fav);
        File file = new File(photoPath);
        // Both texts come from the file's last-modified time; the time uses a 12-hour clock.
        activity.titleNameView.setText(new SimpleDateFormat("d MMM yyyy", Locale.getDefault()).format(new Date(file.lastModified())));
        activity.titleTimeView.setText(new SimpleDateFormat("hh:mm", Locale.getDefault()).format(new Date(file.lastModified())));
    }
}
