/*
 * On click, checks network availability. When online, it requests app update info from the
 * settings activity's appUpdateManager and hands success to SettingUpdateSuccessListener in mode
 * 1. When offline, it shows a short toast, since duration 0 is Toast.LENGTH_SHORT.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.activity.SettingActivity;

import app.ads2.AdManager;

public final class ConsentClickListener implements View.OnClickListener {
	public final SettingActivity activity;

	public ConsentClickListener(SettingActivity settingActivity) {
		this.activity = settingActivity;
	}

	@Override
	public void onClick(View view) {
		SettingActivity settingActivity = this.activity;
		if (AdManager.isNetworkAvailable(settingActivity)) {
			settingActivity.appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new SettingUpdateSuccessListener(settingActivity, 1));
		} else {
			Toast.makeText(settingActivity, R.string.no_internet_connection_please_check_nyour_internet_connection, 0).show();
		}
	}
}
