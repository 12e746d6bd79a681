/*
 * Click listener that gives a settings-screen view the same effect as the system back button by
 * calling the activity's onBackPressed.
 */
package app.listeners;

import android.view.View;

import com.bramerel.hd.camera.beauty.filter.activity.SettingActivity;

public final class SettingBackClickListener implements View.OnClickListener {
    public final SettingActivity activity;
    public SettingBackClickListener(SettingActivity a) { this.activity = a; }
    @Override public void onClick(View v) { activity.onBackPressed(); }
}
