/*
 * Handles the second intro page's two buttons by type code. Type 0 opens the last intro page. Any
 * other type marks the intro as seen and jumps straight to ExitActivity, skipping the remaining
 * page.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.media.CameraPrefs;
import com.bramerel.hd.camera.beauty.filter.activity.IntroLastActivity;
import com.bramerel.hd.camera.beauty.filter.activity.IntroSecondActivity;
import com.bramerel.hd.camera.beauty.filter.exit_function.activity.ExitActivity;

public final class IntroSecondClickListener implements View.OnClickListener {
    public final int type;
    public final IntroSecondActivity activity;

    public IntroSecondClickListener(IntroSecondActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        final IntroSecondActivity act = this.activity;
        switch (i) {
            case 0:
                act.startActivity(new Intent(act, IntroLastActivity.class));
                break;
            default:
                // Skip: remember the intro as seen
                CameraPrefs.setBoolean("intro", true);
                act.startActivity(new Intent(act, ExitActivity.class));
                break;
        }
    }
}
