/*
 * Shows a trimming screen for one video whose path arrives in the intent. onCreate inflates the
 * layout and looks up each required child view, stopping with an exception that names the first
 * one missing. It then wraps the views in a binding, hands the path to a VideoView and attaches
 * separate listener objects for preparation, completion, the play, back and save clicks, the range
 * bar and the progress seek bar. Each of those objects receives the activity itself, so they share
 * state through its public fields, such as the selection bounds, the handler and the progress
 * runnable. Two static helpers turn a duration into HH:MM:SS text, one from milliseconds and one
 * from seconds.
 */
package com.bramerel.hd.camera.beauty.filter.activity;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import app.media.CameraPrefs;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.utils.CustomRangeSeekBar;
import com.bramerel.hd.camera.beauty.filter.utils.TileView;

import app.helpers.FileNameUtils;

import app.listeners.VideoCutterHolder;
import app.listeners.SeekBarListener;
import app.listeners.VideoPreparedListener;
import app.listeners.VideoCompletionListener;
import app.listeners.VideoCutterClickListener;
import listeners.PlaybackListener;

import app.broadcast.VideoProgressRunnable;

import bindings.VideoCutterBinding;

import jobs.LocaleHelper;

import java.util.ArrayList;

import tasks.LocationRetryRunnable;

public final class VideoCutterActivity extends AppCompatActivity {
    public static final int IDLE_STATE = 0;
    public VideoCutterBinding binding;
    public int currentPosition;
    public int lastPosition;
    /**
     * Created with the no-argument Handler constructor, so it is bound to the looper of the thread
     * that constructs the activity.
     */
    public final Handler handler;
    public final int msPerSecond;
    public final int maxSeconds;
    public String storageDir;
    public String videoPath;
    public int selectionStart;
    public int selectionEnd;
    /**
     * Length of the selected range in seconds, kept by the range bar's listener. A save stretches
     * a selection shorter than minimumLength seconds.
     */
    public int selectionLength;
    public final int minimumLength = 3;
    public ProgressDialog progressDialog;
    public final PlaybackListener playbackListener;
    public final VideoProgressRunnable updateRunnable;



    /**
     * The playback listener and the progress runnable receive this activity before onCreate has
     * run, so binding is still null while they are built. They must not reach the views until
     * onCreate has assigned it.
     */
    public VideoCutterActivity() {
        this.msPerSecond = 1000;
        this.maxSeconds = 60;
        this.handler = new Handler();
        this.playbackListener = new PlaybackListener(this);
        this.updateRunnable = new VideoProgressRunnable(this, 24);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved language code is read from a private preferences file, falling back to an
        // empty string when none was stored.
        SharedPreferences languagePref = getSharedPreferences("language_change", MODE_PRIVATE);
        String language = languagePref.getString("check_language", "");
        languagePref.getBoolean("checkkk", false);
        // Runs before the layout is inflated, so the locale is already set when the views below
        // are created.
        LocaleHelper.setLocale(this, language);
        View view = getLayoutInflater().inflate(R.layout.activity_video_cutter, null, false);
        // i always holds the ID of the lookup in progress. If a lookup returns null, control drops
        // out of the nested ifs with i still naming that view, and the exception at the end
        // reports it.
        int i = R.id.ivEBack;
        RelativeLayout ivEBack = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.ivEBack);
        if (ivEBack != null) {
            i = R.id.ivPlayIcon;
            AppCompatImageView ivPlayIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivPlayIcon);
            if (ivPlayIcon != null) {
                i = R.id.ivappBar;
                RelativeLayout ivappBar = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.ivappBar);
                if (ivappBar != null) {
                    i = R.id.lySeekbar;
                    RelativeLayout lySeekbar = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.lySeekbar);
                    if (lySeekbar != null) {
                        i = R.id.seekBarVideo;
                        SeekBar seekBarVideo = (SeekBar) ViewBindings.findChildViewById(view, R.id.seekBarVideo);
                        if (seekBarVideo != null) {
                            i = R.id.textSize;
                            TextView textSize = (TextView) ViewBindings.findChildViewById(view, R.id.textSize);
                            if (textSize != null) {
                                i = R.id.textTime;
                                TextView textTime = (TextView) ViewBindings.findChildViewById(view, R.id.textTime);
                                if (textTime != null) {
                                    i = R.id.textTimeSelection;
                                    TextView textTimeSelection = (TextView) ViewBindings.findChildViewById(view, R.id.textTimeSelection);
                                    if (textTimeSelection != null) {
                                        i = R.id.timeLineBar;
                                        CustomRangeSeekBar timeLineBar = (CustomRangeSeekBar) ViewBindings.findChildViewById(view, R.id.timeLineBar);
                                        if (timeLineBar != null) {
                                            i = R.id.timeLineView;
                                            TileView timeLineView = (TileView) ViewBindings.findChildViewById(view, R.id.timeLineView);
                                            if (timeLineView != null) {
                                                i = R.id.timeText;
                                                RelativeLayout timeText = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.timeText);
                                                if (timeText != null) {
                                                    i = R.id.tvSaveVideo;
                                                    TextView tvSaveVideo = (TextView) ViewBindings.findChildViewById(view, R.id.tvSaveVideo);
                                                    if (tvSaveVideo != null) {
                                                        i = R.id.videoView;
                                                        VideoView videoView = (VideoView) ViewBindings.findChildViewById(view, R.id.videoView);
                                                        if (videoView != null) {
                                                            // The root of the inflated layout is cast to
                                                            // RelativeLayout, so a layout with a different root
                                                            // type fails here with a ClassCastException.
                                                            RelativeLayout root = (RelativeLayout) view;
                                                            this.binding = new VideoCutterBinding(root, ivEBack, ivPlayIcon, ivappBar, lySeekbar, seekBarVideo, textSize, textTime, textTimeSelection, timeLineBar, timeLineView, timeText, tvSaveVideo, videoView);
                                                            this.setContentView(root);
                                                            // Without extras, videoPath stays null, and the
                                                            // player is then given no path.
                                                            if (getIntent().getExtras() != null) {
                                                                videoPath = getIntent().getStringExtra("videoPath");
                                                            }
                                                            ((AppCompatImageView) this.binding.ivPlayIcon).setBackgroundResource(R.drawable.m_play);
                                                            // The trailing slash lets a file name be appended to
                                                            // storageDir directly.
                                                            this.storageDir = CameraPrefs.getFolderPath() + "/";
                                                            // The video is loaded into the player; onPrepared then
                                                            // sets up the range and the progress bar.
                                                            if (videoPath != null) {
                                                                ((VideoView) this.binding.videoView).setVideoPath(videoPath);
                                                            }
                                                            ((VideoView) this.binding.videoView).setOnPreparedListener(new VideoPreparedListener(this));
                                                            ((VideoView) this.binding.videoView).setOnCompletionListener(new VideoCompletionListener(this));
                                                            ((AppCompatImageView) this.binding.ivPlayIcon).setOnClickListener(new VideoCutterClickListener(this, 0));
                                                            ((RelativeLayout) this.binding.ivEBack).setOnClickListener(new VideoCutterClickListener(this, 1));
                                                            ((TileView) this.binding.timeLineView).post(new LocationRetryRunnable(this, 4));
                                                            // The range bar's listener list may not exist yet,
                                                            // so it is created before the holder is added. Any
                                                            // listeners already present stay ahead of the
                                                            // holder.
                                                            CustomRangeSeekBar timeLineRange = (CustomRangeSeekBar) binding.timeLineBar;
                                                            VideoCutterHolder holder = new VideoCutterHolder(this);
                                                            if (timeLineRange.listeners == null) {
                                                                timeLineRange.listeners = new ArrayList<>();
                                                            }
                                                            timeLineRange.listeners.add(holder);
                                                            ((TextView) this.binding.tvSaveVideo).setOnClickListener(new VideoCutterClickListener(this, 2));
                                                            ((SeekBar) this.binding.seekBarVideo).setOnSeekBarChangeListener(new SeekBarListener(this, 1));
                                                            // Reached only when all thirteen lookups found their
                                                            // view; the return skips the throw below.
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the ID left in i into its resource name. For example, if textTime
        // is absent, the message ends with the name of R.id.textTime.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * The argument is in milliseconds. Despite their names, hours ends up holding the seconds
     * field and secs ends up holding the whole hours, and the array order puts them back as hours,
     * minutes, seconds. Example: 3725000 gives secs 3725, hours 3725 % 60 = 5, mins 62 % 60 = 2,
     * and secs 3725 / 3600 = 1. The values 1, 2 and 5 fill the %02d:%02d:%02d pattern as 01:02:05.
     */
    public static String formatMillis(int seconds) {
        int secs = seconds / 1000;
        int hours = secs % 60;
        int mins = secs / 60 % 60;
        secs /= 3600;
        return FileNameUtils.format(new Object[]{secs, mins, hours}, 3, "%02d:%02d:%02d", "format(format, *args)");
    }

    /**
     * Splits whole seconds into hours, minutes and seconds. Example: 3725 gives 3725 / 3600 = 1,
     * (3725 % 3600) / 60 = 2 and 3725 % 60 = 5, so the pattern receives 1, 2 and 5, the same
     * fields as formatMillis(3725000).
     */
    public static String formatSeconds(int seconds) {
        int hours = seconds / 3600;
        int mins = seconds % 3600 / 60;
        int secs = seconds % 60;
        return FileNameUtils.format(new Object[]{hours, mins, secs}, 3, "%02d:%02d:%02d", "format(format, *args)");
    }


}
