/*
 * Click listener held by SettingActivity that launches LanguageActivity without intent extras.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.bramerel.hd.camera.beauty.filter.activity.LanguageActivity;
import com.bramerel.hd.camera.beauty.filter.activity.SettingActivity;

import jobs.LocaleHelper;

/**
 * This opens LanguageActivity from settings after setting the shared LocaleHelper.startMode back to
 * 0.
 */
public final class LanguageClickListener2 implements View.OnClickListener {
	public final SettingActivity activity;

	public LanguageClickListener2(SettingActivity settingActivity) {
		this.activity = settingActivity;
	}

	@Override
	public void onClick(View view) {
		// startMode is a static field, so it is written before startActivity to already be 0 when
		// the new activity is created; the value stays for any later reader too.
		LocaleHelper.startMode = 0;
		SettingActivity settingActivity = this.activity;
		settingActivity.startActivity(new Intent(settingActivity, LanguageActivity.class));
	}
}
