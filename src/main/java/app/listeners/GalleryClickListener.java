/*
 * Opens GalleryAlbumsActivity from settings only when both storage permissions for the running
 * Android version are granted; otherwise it asks SettingActivity to request them.
 */
package app.listeners;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.bramerel.hd.camera.beauty.filter.activity.GalleryAlbumsActivity;
import com.bramerel.hd.camera.beauty.filter.activity.SettingActivity;

import androidx.core.content.ContextCompat;

public final class GalleryClickListener implements View.OnClickListener {
	public final SettingActivity activity;

	public GalleryClickListener(SettingActivity settingActivity) {
		this.activity = settingActivity;
	}

	@Override
	public void onClick(View view) {
		// SDK_INT above 32 means Android 13 or later, where the media read permissions replace the
		// external storage pair.
		if (Build.VERSION.SDK_INT > 32) {
			int videoPermission = ContextCompat.checkSelfPermission(this.activity, "android.permission.READ_MEDIA_VIDEO");
			SettingActivity settingActivity = this.activity;
			// PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum is 0 only when both
			// are granted; a single denial gives -1.
			if (ContextCompat.checkSelfPermission(settingActivity, "android.permission.READ_MEDIA_IMAGES") + videoPermission == 0) {
				settingActivity.startActivity(new Intent(settingActivity, GalleryAlbumsActivity.class));
				return;
			} else {
				settingActivity.requestStoragePermissions();
				return;
			}
		}
		int readPermission = ContextCompat.checkSelfPermission(this.activity, "android.permission.READ_EXTERNAL_STORAGE");
		SettingActivity settingActivity = this.activity;
		if (ContextCompat.checkSelfPermission(settingActivity, "android.permission.WRITE_EXTERNAL_STORAGE") + readPermission == 0) {
			settingActivity.startActivity(new Intent(settingActivity, GalleryAlbumsActivity.class));
		} else {
			settingActivity.requestStoragePermissions();
		}
	}
}
