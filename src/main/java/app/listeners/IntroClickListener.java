/*
 * Handles both buttons of the first intro page, told apart by the type code. Type 0 moves on to
 * the second intro page. Any other type skips the rest of the intro, records it as seen and opens
 * ExitActivity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.media.CameraPrefs;
import com.bramerel.hd.camera.beauty.filter.activity.IntroActivity;
import com.bramerel.hd.camera.beauty.filter.activity.IntroSecondActivity;
import com.bramerel.hd.camera.beauty.filter.exit_function.activity.ExitActivity;

public final class IntroClickListener implements View.OnClickListener {
    public final int type;
    public final IntroActivity activity;

    public IntroClickListener(IntroActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        final IntroActivity act = this.activity;
        switch (i) {
            case 0:
                act.startActivity(new Intent(act, IntroSecondActivity.class));
                break;
            default:
                // Skip: remember the intro as seen
                CameraPrefs.setBoolean("intro", true);
                act.startActivity(new Intent(act, ExitActivity.class));
                break;
        }
    }
}
