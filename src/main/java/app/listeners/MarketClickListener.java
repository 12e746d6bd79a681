package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bramerel.hd.camera.beauty.filter.activity.SettingActivity;

/**
 * Opens this app's store page when a store app can handle it.
 */
public final class MarketClickListener implements View.OnClickListener {
    public final SettingActivity activity;
    public MarketClickListener(SettingActivity a) { this.activity = a; }
    @Override
    public void onClick(View view) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse("market://details?id=" + activity.getPackageName()));
        // Without a handler startActivity would throw, so an empty query makes the click do
        // nothing.
        if (!activity.getPackageManager().queryIntentActivities(intent, 65536).isEmpty()) {
            activity.startActivity(intent);
        }
    }
}
