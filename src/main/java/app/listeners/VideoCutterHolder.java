package app.listeners;

import android.widget.TextView;
import android.widget.VideoView;

import com.bramerel.hd.camera.beauty.filter.activity.VideoCutterActivity;
import com.bramerel.hd.camera.beauty.filter.utils.CustomRangeSeekBar;

/**
 * Range listener of the cutter's timeline: turns the two thumbs (percents of the length) into the
 * selected start and end in seconds.
 */
public final class VideoCutterHolder implements CustomRangeSeekBar.OnRangeChangeListener {
    public final VideoCutterActivity activity;

    public VideoCutterHolder(VideoCutterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRangeChanged(CustomRangeSeekBar bar) {
        // selectionStart holds the video's length in whole seconds.
        int length = activity.selectionStart;
        activity.currentPosition = Math.round(bar.thumbs.get(0).value * length / 100f);
        activity.lastPosition = Math.round(bar.thumbs.get(1).value * length / 100f);
        activity.selectionLength = activity.lastPosition - activity.currentPosition;
        ((TextView) activity.binding.textTimeSelection).setText("Selected ".concat(VideoCutterActivity.formatSeconds(activity.selectionLength)));
        ((VideoView) activity.binding.videoView).seekTo(activity.currentPosition * 1000);
    }
}
