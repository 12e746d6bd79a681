/*
 * AdCallback that leaves the language screen when onFinished fires: step 1 opens the intro screen
 * and every other step opens the exit screen. Each branch starts the next activity before
 * finishing this one, so back navigation does not return to the language screen.
 */
package app.listeners;

import android.content.Intent;

import app.ads2.AdCallback;

import com.bramerel.hd.camera.beauty.filter.activity.IntroActivity;
import com.bramerel.hd.camera.beauty.filter.activity.LanguageActivity;
import com.bramerel.hd.camera.beauty.filter.exit_function.activity.ExitActivity;

/**
 * Leaves LanguageActivity for the next screen once the callback fires.
 */
public final class LanguageNavigator implements AdCallback {
    public final LanguageActivity activity;
    public final int step;

    public LanguageNavigator(LanguageActivity a, int step) { this.activity = a; this.step = step; }

    @Override
    public final void onFinished() {
        // The step is final, so an instance always leads to the same screen.
        switch (step) {
            case 0: activity.startActivity(new Intent(activity, ExitActivity.class)); activity.finish(); break;
            case 1: activity.startActivity(new Intent(activity, IntroActivity.class)); activity.finish(); break;
            case 2: activity.startActivity(new Intent(activity, ExitActivity.class)); activity.finish(); break;
            default: activity.startActivity(new Intent(activity, ExitActivity.class)); activity.finish(); break;
        }
    }
}
