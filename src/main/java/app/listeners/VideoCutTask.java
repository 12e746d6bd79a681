/*
 * Scheduled task that cuts the chosen file between the activity's selected start and end, passing
 * the activity's storage directory and playback listener. Any failure goes to the default uncaught
 * exception handler.
 */
package app.listeners;

import com.bramerel.hd.camera.beauty.filter.activity.VideoCutterActivity;

import java.io.File;
import java.util.Objects;

import app.media.ScheduledTask;
import jobs.LocaleHelper;

public final class VideoCutTask extends ScheduledTask {
    public final File file;
    public final VideoCutterActivity activity;

    public VideoCutTask(File file, VideoCutterActivity activity) {
        this.file = file;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        // The positions and directory are read when execute runs, not when the task is built, so
        // later range changes still apply.
        VideoCutterActivity act = this.activity;
        try {
            File f = this.file;
            String dir = act.storageDir;
            Objects.requireNonNull(dir);
            // Both positions are whole seconds, cut in milliseconds, so 25 becomes 25000. A null
            // storage directory throws before any cutting starts.
            LocaleHelper.cutVideo(f, dir, act.currentPosition * 1000, act.lastPosition * 1000, act.playbackListener);
        } catch (Throwable th) {
            Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
            if (handler != null) {
                // With no default handler installed, the failure is dropped without any report.
                handler.uncaughtException(Thread.currentThread(), th);
            }
        }
    }
}
