/*
 * Requests cancellation of a running panorama task: when the activity is not paused and has a
 * processingTask, it sets cancelRequested and notifies progressLock while holding its monitor,
 * waking the progress thread's 50 ms wait early.
 */
package app.listeners;

import android.view.View;

import com.bramerel.hd.camera.beauty.filter.activity.PanoramaActivity;

public final class PanoramaStartListener implements View.OnClickListener {
    public final PanoramaActivity activity;

    @Override
    public void onClick(View view) {
        if (!activity.paused && activity.processingTask != null) {
            activity.cancelRequested = true;
            synchronized(activity.progressLock) {
                activity.progressLock.notify();
            }
        }
    }

    public PanoramaStartListener(PanoramaActivity activity) {
        this.activity = activity;
    }
}
