/*
 * Click listener that starts FavoriteImageActivity from the SettingActivity it holds, which serves
 * as both the launch context and the caller; the intent carries no extras.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.bramerel.hd.camera.beauty.filter.activity.FavoriteImageActivity;
import com.bramerel.hd.camera.beauty.filter.activity.SettingActivity;

public final class FavoriteClickListener implements View.OnClickListener {
	public final SettingActivity activity;

	public FavoriteClickListener(SettingActivity settingActivity) {
		this.activity = settingActivity;
	}

	@Override
	public void onClick(View view) {
		SettingActivity settingActivity = this.activity;
		settingActivity.startActivity(new Intent(settingActivity, FavoriteImageActivity.class));
	}
}
