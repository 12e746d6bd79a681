package app.listeners;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.bramerel.hd.camera.beauty.filter.activity.GalleryAlbumsActivity;
import com.bramerel.hd.camera.beauty.filter.activity.SettingActivity;

import g0.i_2;

public final class GalleryClickListener implements View.OnClickListener {
	public final SettingActivity activity;

	public GalleryClickListener(SettingActivity settingActivity) {
		this.activity = settingActivity;
	}

	@Override
	public void onClick(View view) {
		// Above API 32, READ_MEDIA_IMAGES and READ_MEDIA_VIDEO are checked instead of the external
		// storage permissions.
		if (Build.VERSION.SDK_INT > 32) {
			int videoPermission = i_2.checkSelfPermission(this.activity, "android.permission.READ_MEDIA_VIDEO");
			SettingActivity settingActivity = this.activity;
			// The two results are added and compared with 0. With PERMISSION_GRANTED as 0 and
			// PERMISSION_DENIED as -1, only two grants open the gallery.
			if (i_2.checkSelfPermission(settingActivity, "android.permission.READ_MEDIA_IMAGES") + videoPermission == 0) {
				settingActivity.startActivity(new Intent(settingActivity, GalleryAlbumsActivity.class));
				return;
			} else {
				settingActivity.requestStoragePermissions();
				return;
			}
		}
		int readPermission = i_2.checkSelfPermission(this.activity, "android.permission.READ_EXTERNAL_STORAGE");
		SettingActivity settingActivity = this.activity;
		if (i_2.checkSelfPermission(settingActivity, "android.permission.WRITE_EXTERNAL_STORAGE") + readPermission == 0) {
			settingActivity.startActivity(new Intent(settingActivity, GalleryAlbumsActivity.class));
		} else {
			settingActivity.requestStoragePermissions();
		}
	}
}
