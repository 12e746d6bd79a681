/*
 * Success listener for a Play Core update check on the settings screen, working in one of two
 * modes set by type. In mode 0, an available update makes the update text fade in and then out,
 * each half taking one second. In any other mode, an available update opens the store page for
 * this package, and otherwise a short "App Already Updated" toast is shown.
 */
package app.listeners;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.google.android.gms.tasks.OnSuccessListener;
import com.bramerel.hd.camera.beauty.filter.activity.SettingActivity;

import java.util.List;

import app.animation.SequenceAnimatorListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;

public final class SettingUpdateSuccessListener implements OnSuccessListener {
    public final int type;
    public final SettingActivity activity;

    public SettingUpdateSuccessListener(SettingActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        int i = this.type;
        final SettingActivity act = this.activity;
        switch (i) {
            case 0: {
                // The result is cast to AppUpdateInfo, so this listener must only be attached to
                // an app update info task.
                AppUpdateInfo info = (AppUpdateInfo) result;
                int skip = SettingActivity.INITIAL_VALUE;
                act.getClass();
                // Availability 2 is Play Core's UPDATE_AVAILABLE; any other value leaves the text
                // unchanged.
                if (info.updateAvailability() == 2) {
                    ObjectAnimator animFadeIn = ObjectAnimator.ofFloat(act.updateText, "alpha", 0f, 1f);
                    animFadeIn.setDuration(1000L);
                    ObjectAnimator animFadeOut = ObjectAnimator.ofFloat(act.updateText, "alpha", 1f, 0f);
                    animFadeOut.setDuration(1000L);
                    AnimatorSet set = new AnimatorSet();
                    set.playSequentially(animFadeIn, animFadeOut);
                    set.addListener(new SequenceAnimatorListener(2, act, set));
                    set.start();
                }
                break;
            }
            default: {
                AppUpdateInfo info = (AppUpdateInfo) result;
                int skip = SettingActivity.INITIAL_VALUE;
                act.getClass();
                if (info.updateAvailability() == 2) {
                    Intent i1 = new Intent(Intent.ACTION_VIEW);
                    i1.setData(Uri.parse("market://details?id=" + act.getPackageName()));
                    // 65536 is MATCH_DEFAULT_ONLY; when no app can handle the store intent,
                    // nothing happens.
                    List target = act.getPackageManager().queryIntentActivities(i1, 65536);
                    if (!target.isEmpty()) {
                        act.startActivity(i1);
                    }
                } else {
                    // Shown for any availability other than 2, including unknown or an update
                    // already in progress.
                    Toast.makeText(act, "App Already Updated", 0).show();
                }
                break;
            }
        }
    }
}
