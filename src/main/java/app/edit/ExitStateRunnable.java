/*
 * Runs one of two deferred tasks against ExitActivity: clearing its exitPending flag, or
 * subscribing to the four media lists the static helper model loads, with the activity as the
 * owner of each subscription.
 */
package app.edit;

import com.bramerel.hd.camera.beauty.filter.exit_function.activity.ExitActivity;

import app.viewmodel.MediaViewModel;

public final class ExitStateRunnable implements Runnable {
    public final int mode;
    public final ExitActivity activity;

    public ExitStateRunnable(ExitActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        ExitActivity activity = this.activity;
        switch (i) {
            case 0:
                MediaViewModel mediaViewModel = ExitActivity.helper;
                // Only mode 0 clears the flag; any other mode takes the loading branch.
                activity.exitPending = false;
                return;
            default:
                MediaViewModel mediaViewModel2 = ExitActivity.helper;
                MediaViewModel mediaViewModel3 = ExitActivity.helper;
                // Requires ExitActivity.helper to be set before this runs. Each list gets an
                // ExitDataObserver tagged 0 to 3, in the order backgrounds, frames, stickers,
                // posters.
                mediaViewModel3.loadBackgrounds().observe(activity, new ExitDataObserver(0));
                mediaViewModel3.loadFrames().observe(activity, new ExitDataObserver(1));
                mediaViewModel3.loadStickers().observe(activity, new ExitDataObserver(2));
                mediaViewModel3.loadPosters().observe(activity, new ExitDataObserver(3));
                return;
        }
    }
}
