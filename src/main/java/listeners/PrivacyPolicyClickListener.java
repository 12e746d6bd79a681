package listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bramerel.hd.camera.beauty.filter.activity.SettingActivity;

/**
 * The privacy row of the settings screen. Like the camera settings' privacy row, it opens the
 * privacy policy page in the browser.
 */
public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public PrivacyPolicyClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://policy-pages.example/2022/09/privacy-policy.html")));
    }
}
