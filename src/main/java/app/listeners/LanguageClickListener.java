/*
 * Handles the language screen's two buttons. Type 0 goes back. Any other type saves the choice
 * flag and then shows an interstitial, with a LanguageNavigator route code that depends on app
 * state. The route is 3 when LocaleHelper.startMode is not 10. With startMode 10 the route is 2
 * when ads are disabled; otherwise it is 0 if the intro flag is set and 1 if not.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.view.View;

import app.ads2.AdManager;
import app.media.CameraPrefs;
import com.bramerel.hd.camera.beauty.filter.activity.LanguageActivity;
import jobs.LocaleHelper;

public final class LanguageClickListener implements View.OnClickListener {
    public final int type;
    public final LanguageActivity activity;

    public LanguageClickListener(LanguageActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        LanguageActivity act = this.activity;
        switch (i) {
            case 0: {
                int p0 = LanguageActivity.$stable;
                act.onBackPressed();
                return;
            }
            default:
                int p0 = LanguageActivity.$stable;
                SharedPreferences.Editor editor = act.editor;
                // The "checkkk" flag is written through the activity's shared editor, so any other
                // edits already staged on it are saved along with it.
                editor.putBoolean("checkkk", true);
                SharedPreferences.Editor edit2 = act.editor;
                edit2.apply();
                SharedPreferences.Editor target = act.editor;
                target.commit();
                int current = LocaleHelper.startMode;
                if (current != 10) {
                    AdManager.showInterstitial(act, new LanguageNavigator(act, 3));
                    return;
                } else {
                    Boolean adEnabled = AdManager.enabled;
                    // AdManager.enabled must be set before a click, because unboxing a null
                    // Boolean throws here.
                    if (adEnabled.booleanValue()) {
                        if (CameraPrefs.getBoolean2("intro", false)) {
                            AdManager.showInterstitial(act, new LanguageNavigator(act, 0));
                            return;
                        } else {
                            AdManager.showInterstitial(act, new LanguageNavigator(act, 1));
                            return;
                        }
                    } else {
                        AdManager.showInterstitial(act, new LanguageNavigator(act, 2));
                        return;
                    }
                }
        }
    }
}
