/*
 * Gallery button handler for the panorama screen. It rebuilds the activity's list of saved media
 * from the camera folder in sorted order. Then it fills the shared WheelState.observers list and
 * opens PhotoViewActivity when there is something to show. The listing is stored on the activity
 * in mediaFiles, mediaNames and mediaList, which stay parallel by index.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.activity.PanoramaActivity;
import com.bramerel.hd.camera.beauty.filter.activity.PhotoViewActivity;
import com.bramerel.hd.camera.beauty.filter.modelClass.ListModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import app.gallery.AdAnalytics;
import app.media.CameraPrefs;
import app.media.WheelState;
import sorting.FileSortComparator;

public final class GalleryOpenListener implements View.OnClickListener {
	public final PanoramaActivity activity;

	public GalleryOpenListener(PanoramaActivity panoramaActivity) {
		this.activity = panoramaActivity;
	}

	@Override
	public void onClick(View view) {
		PanoramaActivity panoramaActivity = this.activity;
		// The folder is created if it is missing, so a first run finds an empty directory rather
		// than none.
		panoramaActivity.mediaFolder = new File(CameraPrefs.getFolderPath());
		if (!panoramaActivity.mediaFolder.exists()) {
			panoramaActivity.mediaFolder.mkdirs();
		}
		if (panoramaActivity.mediaFolder.isDirectory()) {
			panoramaActivity.mediaList.clear();
			File[] listFiles = panoramaActivity.mediaFolder.listFiles();
			panoramaActivity.mediaFiles = listFiles;
			// The sort works in place on the same array stored in mediaFiles, so the names and
			// list entries built below follow the sorted order.
			Arrays.sort(listFiles, new FileSortComparator(7));
			panoramaActivity.mediaNames = new String[panoramaActivity.mediaFiles.length];
			int i = 0;
			while (true) {
				String[] names = panoramaActivity.mediaNames;
				if (i >= names.length) {
					break;
				}
				names[i] = panoramaActivity.mediaFiles[i].getAbsolutePath();
				panoramaActivity.mediaList.add(new ListModel(names[i]));
				i++;
			}
		}
		try {
			if (panoramaActivity.mediaFiles.length != 0) {
				// The counter is reset and observers is cleared before refilling, so entries from
				// an earlier open never remain.
				WheelState.counter = 0;
				ArrayList media = AdAnalytics.listMediaFiles(panoramaActivity, panoramaActivity.mediaFolder.getAbsolutePath());
				ArrayList arrayList = WheelState.observers;
				arrayList.clear();
				arrayList.addAll(media);
				if (!arrayList.isEmpty()) {
					panoramaActivity.startActivity(new Intent(panoramaActivity, PhotoViewActivity.class));
					return;
				}
				return;
			}
			// Reached only when the folder listing has no entries.
			Toast.makeText(panoramaActivity, panoramaActivity.getResources().getString(R.string.no_media_found), 0).show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
