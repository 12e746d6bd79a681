/*
 * Plays the video URI passed in the intent with ExoPlayer inside a PlayerView. On-screen buttons
 * are handled in onClick, while touches on the player view go through a GestureDetector to a
 * separate gesture listener that holds this activity. The lock button hides the four control
 * groups, shows the unlock button and stores "llock" in CameraPrefs; unlockControls reverses each
 * of those steps, and onPause calls it whenever the screen is locked. Window brightness starts
 * from a value saved in CameraPrefs. A Timer runs a PositionTask on its own thread every 500 ms
 * until finish or onDestroy cancels it, and the player is released in onDestroy and on a back
 * press made while not locked.
 */
package com.bramerel.hd.camera.beauty.filter.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import app.media.CameraPrefs;

import app.listeners.NoOpListener;
import app.listeners.TouchDispatcher;
import app.listeners.VideoGestureListener;
import app.listeners.VideoPlayerListener;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.PlayerView;
import com.bramerel.hd.camera.beauty.filter.R;

import java.util.Timer;

import tasks.PositionTask;

/**
 * Videoplayer with gesture control
 */
public class VideoPlayerActivity extends AppCompatActivity implements View.OnClickListener {
    public PlayerView playerView;
    public TextView titleText;
    public String videoName;
    public ImageView rotateButton, lockButton, unlockButton, cropButton, backButton, nextButton, prevButton, muteButton;
    public AppCompatImageView volumeIcon;
    public LinearLayout volumeBox, brightnessBox;
    public TextView brightnessText, volumeText;
    public WindowManager.LayoutParams windowParams;
    public AudioManager audioManager;
    public int maxVolume, screenWidth, windowIndex;
    public float savedBrightness;
    public float currentBrightness = -1;
    public Boolean locked = false;
    /**
     * resizeMode cycles through ExoPlayer resize modes 0 (fit), 3 (fill) and 4 (zoom); muteState
     * is 0 while sound plays and 1 while muted.
     */
    public int seekCount = 0, lastSeekPosition = -1, resizeMode = 0, muteState = 0;
    /**
     * The player volume read just after setup in onCreate, restored when unmuting.
     */
    public Float savedVolume = 0f;
    public String videoUri;
    public boolean lockActive = false;
    public Timer positionTimer;
    public ExoPlayer player;

    @Override
    public final void finish() {
        super.finish();
        if (positionTimer != null) {
            positionTimer.cancel();
            positionTimer = null;
        }
    }

    @Override
    public final void onBackPressed() {
        // While lockActive is true, a back press is ignored, so the user must unlock before
        // leaving.
        if (lockActive) {
        } else {
            // player.release() is called only when locked is false.
            if (!locked)
                player.release();
            lockActive = false;
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        if (view == backButton) {
            onBackPressed();
        } else if (view == lockButton) {
            // Flips locked rather than setting it, so the value depends on the state before the
            // press.
            locked = !locked;
            findViewById(R.id.bottom_control).setVisibility(View.INVISIBLE);
            findViewById(R.id.center_left_control).setVisibility(View.INVISIBLE);
            findViewById(R.id.top_control).setVisibility(View.INVISIBLE);
            findViewById(R.id.center_right_control).setVisibility(View.INVISIBLE);
            unlockButton.setVisibility(View.VISIBLE);
            // commit writes the flag synchronously before the method goes on.
            CameraPrefs.getInstance(VideoPlayerActivity.this.getApplicationContext()).prefs.edit().putBoolean("llock", true).commit();
            lockActive = true;
        } else if (view == nextButton) {
            // This branch and the next move the player to the adjacent item and record its index.
            player.seekToNextMediaItem();
            // The index is read after the seek so windowIndex follows the item the player actually
            // moved to.
            windowIndex = player.getCurrentMediaItemIndex();
        } else if (view == prevButton) {
            player.seekToPreviousMediaItem();
            windowIndex = player.getCurrentMediaItemIndex();
        } else if (view == unlockButton) {
            unlockControls();
        } else if (view == cropButton) {
            // Each press moves to the next mode in the cycle 0 → 3 → 4 → 0 and shows the icon for
            // the mode after it. A value outside these three leaves everything unchanged.
            if (resizeMode == 0) {
                playerView.setResizeMode(3);
                resizeMode = 3;
                cropButton.setImageResource(R.drawable.player_screen_fit);
            } else if (resizeMode == 3) {
                playerView.setResizeMode(4);
                cropButton.setImageResource(R.drawable.player_screen_crop);
                resizeMode = 4;
            } else if (resizeMode == 4) {
                playerView.setResizeMode(0);
                cropButton.setImageResource(R.drawable.fullscreen);
                resizeMode = 0;
            }
        } else if (view == rotateButton) {
            // Configuration orientation 1 is portrait; the request switches to sensor landscape
            // (6) or back to portrait (1).
            if (getResources().getConfiguration().orientation == 1) {
                setRequestedOrientation(6);
            } else {
                setRequestedOrientation(1);
            }
        } else if (view == muteButton) {
            if (muteState == 0) {
                // Only the player's own volume goes to zero; the device stream volume is
                // untouched.
                player.setVolume(0f);
                muteState = 1;
                muteButton.setImageResource(R.drawable.mute);
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this, getResources().getString(R.string.mute), 0).show();
            } else if (muteState == 1) {
                player.setVolume(savedVolume);
                muteState = 0;
                muteButton.setImageResource(R.drawable.volume);
                Toast.makeText(this, getResources().getString(R.string.unmute), 0).show();
            }
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Orientation 2 is landscape. Here the title is stretched to screenWidth, the short side
        // of the display measured in onCreate.
        if (getResources().getConfiguration().orientation == 2) {
            ViewGroup.LayoutParams para2 = titleText.getLayoutParams();
            para2.width = screenWidth;
            titleText.setLayoutParams(para2);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_video_player);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.black));
        DisplayMetrics dm = new DisplayMetrics();
        // getRealMetrics reports the full display size, system bars included.
        getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        videoUri = getIntent().getStringExtra("video_Uri1");
        videoName = getIntent().getStringExtra("video_name1");
        player = new ExoPlayer.Builder(this).build();
        playerView = findViewById(R.id.player_view);
        titleText = findViewById(R.id.title);
        rotateButton = findViewById(R.id.rotate);
        lockButton = findViewById(R.id.lock);
        unlockButton = findViewById(R.id.unlock);
        cropButton = findViewById(R.id.exo_crop);
        backButton = findViewById(R.id.back);
        nextButton = findViewById(R.id.next);
        prevButton = findViewById(R.id.prev);
        muteButton = findViewById(R.id.mute);
        volumeIcon = findViewById(R.id.app_video_volume_icon);
        AppCompatImageView appCompatImageView = findViewById(R.id.app_video_brightness_icon);
        brightnessText = findViewById(R.id.app_video_brightness);
        volumeBox = findViewById(R.id.app_video_volume_box);
        brightnessBox = findViewById(R.id.app_video_brightness_box);
        volumeText = findViewById(R.id.app_video_volume);
        player.addListener(new VideoPlayerListener(this));
        GestureDetector detector = new GestureDetector(this, new VideoGestureListener(this));
        playerView.setClickable(true);
        playerView.setOnTouchListener(new TouchDispatcher(this, detector, 0));
        positionTimer = new Timer();
        // PositionTask first runs after 800 ms and then every 500 ms, on the Timer's thread rather
        // than the UI thread.
        positionTimer.scheduleAtFixedRate(new PositionTask(this, 1), 800, 500);
        // Falls back to 0.5 when no brightness was saved; the value becomes the window's
        // screenBrightness.
        savedBrightness = CameraPrefs.getInstance(VideoPlayerActivity.this).prefs.getFloat("last_brightness", 0.5f);
        audioManager = (AudioManager) getSystemService("audio");
        getWindowManager().getDefaultDisplay().getRealMetrics(new DisplayMetrics());
        // 3 is AudioManager.STREAM_MUSIC, the stream whose maximum index is kept for volume
        // changes.
        maxVolume = audioManager.getStreamMaxVolume(3);
        windowParams = getWindow().getAttributes();
        windowParams.screenBrightness = savedBrightness;
        getWindow().setAttributes(windowParams);
        // Build a media item for the video and set it as the player's playlist
        String videoUri = this.videoUri;
        // A missing "video_Uri1" extra gives the item a null URI.
        MediaItem mediaItem = new MediaItem.Builder().setUri(videoUri == null ? null : Uri.parse(videoUri)).build();
        player.setMediaItem(mediaItem);
        player.prepare();
        player.setPlayWhenReady(true);
        playerView.setPlayer(player);
        // The first call treats windowIndex as a position in milliseconds within the current item;
        // the second treats it as an item index and starts that item at 0 ms.
        player.seekTo(this.windowIndex);
        player.seekTo(windowIndex, 0);
        savedVolume = player.getVolume();
        playerView.setControllerVisibilityListener(new NoOpListener());
        backButton.setOnClickListener(this);
        lockButton.setOnClickListener(this);
        unlockButton.setOnClickListener(this);
        cropButton.setOnClickListener(this);
        rotateButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        prevButton.setOnClickListener(this);
        muteButton.setOnClickListener(this);
        titleText.setText(videoName);
        titleText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        titleText.setSingleLine(true);
        titleText.setMarqueeRepeatLimit(-1);
        titleText.setSelected(true);
        // In portrait, widthPixels is the short side; in landscape, heightPixels is. So
        // screenWidth always holds the short side, and only the landscape path resizes the title
        // at once.
        if (getResources().getConfiguration().orientation == 1) {
            screenWidth = dm.widthPixels;
        } else {
            screenWidth = dm.heightPixels;
            ViewGroup.LayoutParams para = titleText.getLayoutParams();
            para.width = screenWidth;
            titleText.setLayoutParams(para);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.positionTimer != null) {
            this.positionTimer.cancel();
        }
        player.release();
    }

    @Override
    public final void onPause() {
        // unlockControls flips locked back to false and shows the controls again, so the screen is
        // never left locked after a pause.
        if (locked) {
            unlockControls();
        }
        player.setPlayWhenReady(false);
        // A GLSurfaceView needs its own onPause call to pause its render thread; other surface
        // types are skipped.
        if (playerView.getVideoSurfaceView() instanceof GLSurfaceView) {
            ((GLSurfaceView) playerView.getVideoSurfaceView()).onPause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        Context context = getApplicationContext();
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getBoolean("", true);
    }


    public final void unlockControls() {
        // Because it flips locked instead of clearing it, callers should only call this while
        // locked is true, as the unlock button and onPause do.
        locked = !locked;
        ((LinearLayout) findViewById(R.id.bottom_control)).setVisibility(View.VISIBLE);
        ((LinearLayout) findViewById(R.id.center_left_control)).setVisibility(View.VISIBLE);
        ((LinearLayout) findViewById(R.id.top_control)).setVisibility(View.VISIBLE);
        ((LinearLayout) findViewById(R.id.center_right_control)).setVisibility(View.VISIBLE);
        unlockButton.setVisibility(View.INVISIBLE);
        CameraPrefs.getInstance(VideoPlayerActivity.this.getApplicationContext()).prefs.edit().putBoolean("llock", false).commit();
        lockActive = false;
    }

}
