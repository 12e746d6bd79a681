/*
 * Resets VideoCutterActivity's player when the clip finishes playing. It stops the scheduled
 * progress updates, zeroes the seek bar, returns the video to the start of the selection, pauses
 * it and shows the play icon again.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.widget.SeekBar;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.activity.VideoCutterActivity;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final VideoCutterActivity activity;

    @Override
    public final void onCompletion(MediaPlayer completion) {
        // Removing updateRunnable first keeps it from moving the seek bar away from 0 after the
        // reset below. currentPosition is in seconds, so a value of 3 seeks to 3000 ms.
        activity.handler.removeCallbacks(activity.updateRunnable);
        ((SeekBar) activity.binding.seekBarVideo).setProgress(0);
        ((VideoView) activity.binding.videoView).seekTo((int) (activity.currentPosition * 1000.0d));
        ((VideoView) activity.binding.videoView).pause();
        ((AppCompatImageView) activity.binding.ivPlayIcon).setBackgroundResource(R.drawable.m_play);
    }

    public VideoCompletionListener(VideoCutterActivity activity) {
        this.activity = activity;
    }
}
