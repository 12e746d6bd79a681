/*
 * Sets up VideoCutterActivity's trimming controls once the video is prepared. It derives the
 * length in whole seconds, chooses a start and end no wider than maxSeconds, positions the range
 * thumbs, and fills the seek bar limit and the time labels. VideoCompletionListener later seeks
 * back to the currentPosition set here.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.bramerel.hd.camera.beauty.filter.activity.VideoCutterActivity;
import com.bramerel.hd.camera.beauty.filter.utils.CustomRangeSeekBar;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoCutterActivity activity;

    @Override
    public final void onPrepared(MediaPlayer prepared) {
        // Integer division drops the fraction: a duration of 95400 ms gives 95. selectionStart
        // and, below, selectionEnd both hold this full length.
        int seconds = (((VideoView) activity.binding.videoView).getDuration() / 1000);
        activity.selectionStart = seconds;
        // Longer videos start with a selection capped at maxSeconds
        if (seconds >= activity.maxSeconds) {
            // With maxSeconds 30 and a 95 s video, the selection runs from 0 to 30. The thumbs are
            // placed as percentages: thumb 0 at 0 and thumb 1 at 30 * 100 / 95, about 31. A
            // shorter video selects its whole length and the thumbs are not moved.
            activity.currentPosition = (int) 0;
            activity.lastPosition = (int) activity.maxSeconds;
            ((CustomRangeSeekBar) activity.binding.timeLineBar).setThumbValue(0 * 100 / seconds, 0);
            ((CustomRangeSeekBar) activity.binding.timeLineBar).setThumbValue((activity.lastPosition * 100) / activity.selectionStart, 1);
        } else {
            activity.currentPosition = 0;
            activity.lastPosition = activity.selectionStart;
        }
        activity.selectionEnd = activity.selectionStart;
        CustomRangeSeekBar customRangeSeekBar = (CustomRangeSeekBar) activity.binding.timeLineBar;
        // thumbDistance is recomputed from the two thumbs' current offsets before listeners are
        // notified of the range.
        customRangeSeekBar.thumbDistance = customRangeSeekBar.thumbs.get(1).offsetY - customRangeSeekBar.thumbs.get(0).offsetY;
        float firstValue = customRangeSeekBar.thumbs.get(0).value;
        customRangeSeekBar.notifyRangeChanged(customRangeSeekBar);
        float secondValue = customRangeSeekBar.thumbs.get(1).value;
        customRangeSeekBar.notifyRangeChanged(customRangeSeekBar);
        ((SeekBar) activity.binding.seekBarVideo).setMax((int) (activity.maxSeconds * 1000.0d));
        ((TextView) activity.binding.textSize).setText(VideoCutterActivity.formatMillis(((VideoView) activity.binding.videoView).getDuration()));
        ((TextView) activity.binding.textTime).setText("00:00:00");
        ((VideoView) activity.binding.videoView).seekTo((int) (activity.currentPosition * 1000.0d));
        // The label shows the selected span in seconds, lastPosition minus currentPosition, for
        // example 30 for the capped case above. The seek bar max set just before is maxSeconds in
        // milliseconds, not the clip length.
        String totalFormatted = VideoCutterActivity.formatSeconds(activity.lastPosition - activity.currentPosition);
        ((TextView) activity.binding.textTimeSelection).setText("Selected ".concat(totalFormatted));
    }

    public VideoPreparedListener(VideoCutterActivity activity) {
        this.activity = activity;
    }
}
