package listeners;

import android.media.MediaScannerConnection;
import android.widget.Toast;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.activity.VideoCutterActivity;

import java.io.File;

/**
 * Told by the video cut how it ended. It is called on the cutting thread and moves to the UI
 * thread: the saving dialog closes, a saved file is made known to the media store, and the cutter
 * closes.
 */
public final class PlaybackListener {
    public final VideoCutterActivity activity;

    public PlaybackListener(VideoCutterActivity activity) {
        this.activity = activity;
    }

    /** The selected range was written to output. */
    public final void onVideoCut(final File output) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                MediaScannerConnection.scanFile(activity, new String[]{output.getAbsolutePath()}, null, null);
                Toast.makeText(activity, activity.getString(R.string.video_saved), Toast.LENGTH_SHORT).show();
                activity.finish();
            }
        });
    }

    /** The cut failed; nothing was saved. */
    public final void onCutFailed(final Throwable error) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                Toast.makeText(activity, activity.getString(R.string.video_cut_failed), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public final void dismissDialog() {
        if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
    }
}
