/*
 * An entry for SnackbarQueue: a duration code read by scheduleTimeout, a paused flag, and a weak
 * reference, so a collected listener can be detected.
 */
package app.helpers;

import java.lang.ref.WeakReference;

import app.edit.SplashFitListener;

public final class TimedRequest {
    public final WeakReference target;
    public int duration;

    public boolean paused;

    public TimedRequest(int duration, SplashFitListener splashFitListener) {
        target = new WeakReference(splashFitListener);
        this.duration = duration;
    }
}
