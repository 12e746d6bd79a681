/*
 * Bundles the cutter screen's views into final fields so they can be read without further lookups;
 * the constructor only copies each argument to the field of the same name and does nothing else.
 */
package bindings;

import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bramerel.hd.camera.beauty.filter.utils.CustomRangeSeekBar;
import com.bramerel.hd.camera.beauty.filter.utils.TileView;

/**
 * Views of activity_video_cutter, looked up once by VideoCutterActivity.
 */
public final class VideoCutterBinding {
    public final RelativeLayout rootView;
    public final RelativeLayout ivEBack;
    public final AppCompatImageView ivPlayIcon;
    public final RelativeLayout ivappBar;
    public final RelativeLayout lySeekbar;
    /**
     * Two separate bars: seekBarVideo is a framework SeekBar, while timeLineBar below is the app's
     * CustomRangeSeekBar.
     */
    public final SeekBar seekBarVideo;
    public final TextView textSize;
    /**
     * Three text views kept apart; this class sets no text on any of them.
     */
    public final TextView textTime;
    public final TextView textTimeSelection;
    public final CustomRangeSeekBar timeLineBar;
    public final TileView timeLineView;
    public final RelativeLayout timeText;
    public final TextView tvSaveVideo;
    public final VideoView videoView;

    /**
     * The parameter order matches the field order, and several parameters share a type
     * (RelativeLayout, TextView), so swapping two of them still compiles and silently binds the
     * wrong view; keep the order in step when adding a view.
     */
    public VideoCutterBinding(RelativeLayout rootView, RelativeLayout ivEBack, AppCompatImageView ivPlayIcon,
                              RelativeLayout ivappBar, RelativeLayout lySeekbar, SeekBar seekBarVideo,
                              TextView textSize, TextView textTime, TextView textTimeSelection,
                              CustomRangeSeekBar timeLineBar, TileView timeLineView, RelativeLayout timeText,
                              TextView tvSaveVideo, VideoView videoView) {
        this.rootView = rootView;
        this.ivEBack = ivEBack;
        this.ivPlayIcon = ivPlayIcon;
        this.ivappBar = ivappBar;
        this.lySeekbar = lySeekbar;
        this.seekBarVideo = seekBarVideo;
        this.textSize = textSize;
        this.textTime = textTime;
        this.textTimeSelection = textTimeSelection;
        this.timeLineBar = timeLineBar;
        this.timeLineView = timeLineView;
        this.timeText = timeText;
        this.tvSaveVideo = tvSaveVideo;
        this.videoView = videoView;
    }
}
