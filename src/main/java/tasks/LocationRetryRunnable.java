package tasks;

import android.net.Uri;

import com.bramerel.hd.camera.beauty.filter.activity.CameraSettingActivity;
import com.bramerel.hd.camera.beauty.filter.activity.VideoCutterActivity;

import java.io.File;
import java.util.concurrent.ExecutorService;

import com.bramerel.hd.camera.beauty.filter.utils.TileView;

/**
 * Work posted to a handler or a view, by kind: 3 asks CameraSettingActivity for the location
 * again (its first try had no fix yet); 4 hands the video cutter's timeline the video once the
 * timeline is laid out; 7 shuts FreeStyle's single-thread executor down after the per-photo tasks
 * were queued, so it ends when they have run.
 */
public final class LocationRetryRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public LocationRetryRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3:
                ((CameraSettingActivity) target).fetchLocation();
                return;
            case 4: {
                VideoCutterActivity activity = (VideoCutterActivity) target;
                if (activity.videoPath != null) {
                    ((TileView) activity.binding.timeLineView).setVideo(Uri.fromFile(new File(activity.videoPath)));
                }
                return;
            }
            default:
                ((ExecutorService) target).shutdown();
        }
    }
}
