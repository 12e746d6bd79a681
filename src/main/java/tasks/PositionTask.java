package tasks;

import com.bramerel.hd.camera.beauty.filter.activity.VideoPlayerActivity;

import java.util.TimerTask;

/**
 * Timer task of the video player. Kind 1 reads the playing item's index into the activity's
 * windowIndex. The timer runs it on its own thread, so the player is read on the UI thread.
 */
public final class PositionTask extends TimerTask {
    public final VideoPlayerActivity activity;
    public final int kind;

    public PositionTask(VideoPlayerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A finished activity has released its player.
                        if (!activity.isFinishing()) {
                            activity.windowIndex = activity.player.getCurrentMediaItemIndex();
                        }
                    }
                });
                return;
            default:
                return;
        }
    }
}
