package app.broadcast;

import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.activity.VideoCutterActivity;

/**
 * Runnable chosen by kind. Kind 24 is the video cutter's progress update: while the video plays
 * it moves the seek bar and the time text every 100 ms, and at the end of the selection it pauses
 * and goes back to the selection start.
 */
public final class VideoProgressRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public VideoProgressRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 24: {
                VideoCutterActivity activity = (VideoCutterActivity) target;
                VideoView videoView = (VideoView) activity.binding.videoView;
                int position = videoView.getCurrentPosition();
                ((SeekBar) activity.binding.seekBarVideo).setProgress(position - activity.currentPosition * 1000);
                ((TextView) activity.binding.textTime).setText(VideoCutterActivity.formatMillis(position));
                if (position >= activity.lastPosition * 1000) {
                    videoView.pause();
                    videoView.seekTo(activity.currentPosition * 1000);
                    ((SeekBar) activity.binding.seekBarVideo).setProgress(0);
                    ((AppCompatImageView) activity.binding.ivPlayIcon).setBackgroundResource(R.drawable.m_play);
                    return;
                }
                if (videoView.isPlaying()) {
                    activity.handler.postDelayed(this, 100L);
                }
                return;
            }
            default:
                return;
        }
    }
}
