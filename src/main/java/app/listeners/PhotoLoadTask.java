/*
 * Loads a photo for PhotoViewActivity as a two-step ReceiverRegistration. reset decodes the file
 * at path into activity.bitmap. onDisconnected then starts the follow-up chosen by mode. When
 * RunnableTask drives it, reset runs first on the calling thread and onDisconnected follows on the
 * UI thread, so the bitmap is already set when the follow-up starts.
 */
package app.listeners;

import android.graphics.BitmapFactory;

import app.broadcast.ReceiverRegistration;
import app.broadcast.TaskRunnable;
import com.bramerel.hd.camera.beauty.filter.activity.PhotoViewActivity;

public final class PhotoLoadTask extends ReceiverRegistration {

    public final int mode;
    public final PhotoViewActivity activity;
    public final String path;

    @Override
    public final void reset() {
        // Every mode decodes the same file. BitmapFactory.decodeFile yields null when the file
        // cannot be decoded, so activity.bitmap may be null afterwards.
        switch (mode) {
            case 0:
                activity.bitmap = BitmapFactory.decodeFile(path);
                return;
            case 1:
                activity.bitmap = BitmapFactory.decodeFile(path);
                return;
            default:
               activity.bitmap = BitmapFactory.decodeFile(path);
        }
    }

    @Override
    public final void onDisconnected() {
        // Mode 0 runs BackgroundTask with "home", mode 1 runs it with "lock", and any other mode
        // posts TaskRunnable 23 to the UI thread.
        switch (mode) {
            case 0:
                new BackgroundTask(activity, 1).execute(new String[]{"home"});
                return;
            case 1:
                new BackgroundTask(activity, 1).execute(new String[]{"lock"});
                return;
            default:
                activity.runOnUiThread(new TaskRunnable(PhotoLoadTask.this, 23));
        }
    }

    public PhotoLoadTask(PhotoViewActivity context, PhotoViewActivity broadcastRunnable, String launcher, int i) {
        super(context, broadcastRunnable);
        activity = context;
        path = launcher;
        mode = i;
    }
}
