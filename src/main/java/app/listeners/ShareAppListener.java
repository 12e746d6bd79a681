/*
 * Opens a share chooser from the settings screen. It builds a plain-text SEND intent whose subject
 * is the app_name_share string and whose body embeds that name plus a store link ending in the
 * app's own package name, then lets the user pick the target app through createChooser.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.activity.SettingActivity;

public final class ShareAppListener implements View.OnClickListener {
    public final SettingActivity activity;

    @Override
    public void onClick(View view) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        Context context = this.activity;
        intent.putExtra("android.intent.extra.SUBJECT", context.getString(R.string.app_name_share));
        intent.putExtra("android.intent.extra.TEXT", "Hey, Check it out awesome " + context.getString(R.string.app_name_share) + " App, Download it with using given link \nhttps://play.google.com/store/apps/details?id=" + context.getPackageName());
        context.startActivity(Intent.createChooser(intent, "choose one"));
    }

    public ShareAppListener(SettingActivity activity) {
        this.activity = activity;
    }
}
