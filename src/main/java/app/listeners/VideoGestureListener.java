/*
 * GestureDetector listener for the video player that turns drags into seeking, volume or
 * brightness changes, all skipped while the player is locked. onDown toggles the controller and
 * arms scrollStarted, and the first onScroll of a drag fixes its axis, screen half and start
 * position. TouchDispatcher resets lastSeekPosition and currentBrightness to -1 on lift, so each
 * drag re-reads its base volume and brightness.
 */
package app.listeners;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.activity.VideoPlayerActivity;

import app.media.CameraPrefs;

import com.google.android.exoplayer2.ExoPlayer;

/**
 * Gestures on the video player: horizontal drags seek, vertical drags change
 * the volume on the right half and the brightness on the left half.
 */
public final class VideoGestureListener implements GestureDetector.OnGestureListener {
    public boolean horizontalScroll, rightHalf, scrollStarted;
    private long startPosition;
    public final VideoPlayerActivity activity;

    public VideoGestureListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override public final boolean onDown(MotionEvent e) {
        scrollStarted = true;
        if (e.getAction() == 0) {
            VideoPlayerActivity a = activity;
            if (a.playerView.isActivated()) {
                a.playerView.hideController();
            } else {
                a.playerView.showController();
            }
        }
        return true;
    }

    @Override public final void onShowPress(MotionEvent e) {}
    @Override public final boolean onSingleTapUp(MotionEvent e) { return false; }

    @Override public final boolean onScroll(MotionEvent e1, MotionEvent e2, float x, float y) {
        // These are totals since the drag began: deltaX is start Y minus current Y, positive when
        // dragging up, and deltaY is start X minus current X, positive when dragging left.
        float deltaX = e1.getY() - e2.getY();
        float deltaY = e1.getX() - e2.getX();
        if (scrollStarted) {
            // The first step's larger per-event distance decides the axis for the whole drag.
            horizontalScroll = Math.abs(x) >= Math.abs(y);
            rightHalf = e1.getX() > activity.screenWidth * 0.5f;
            startPosition = activity.player.getCurrentPosition();
            scrollStarted = false;
        }
        if (horizontalScroll) {
            if (!activity.locked) {
                long position = startPosition;
                long duration = activity.player.getDuration();
                // The dragged fraction of the width scales the room left in that direction, capped
                // at 100 s. At 30 s of 120 s, a 25% rightward drag gives 0.25 * min(100000, 90000)
                // = 22500 ms and seeks to 52.5 s.
                float frac = -deltaY / activity.playerView.getWidth();
                long seekMs = (long) (frac * Math.min(100000L, frac < 0 ? position : duration - position));
                long to = position + seekMs;
                if (to > duration) {
                    to = duration;
                } else if (to <= 0) {
                    to = 0L;
                    seekMs = -position;
                }
                // Offsets under one second in either direction do not seek.
                if ((int) seekMs / 1000 != 0) {
                    activity.player.seekTo(to);
                }
            }
        } else {
            float f = deltaX / activity.playerView.getHeight();
            VideoPlayerActivity a = activity;
            if (!a.locked) {
                if (rightHalf) {
                    ExoPlayer player = a.player;
                    // Dragging on a muted player first restores savedVolume and the volume icon.
                    if (player.getVolume() == 0.0f) {
                        a.player.setVolume(a.savedVolume);
                        a.muteState = 0;
                        a.muteButton.setImageResource(R.drawable.volume);
                    }
                    // The volume at drag start is captured once, and the drag adds to this base
                    // rather than to the live volume.
                    if (a.lastSeekPosition == -1) {
                        a.lastSeekPosition = a.audioManager.getStreamVolume(3);
                        if (a.lastSeekPosition < 0) {
                            a.lastSeekPosition = 0;
                        }
                    }
                    // With maxVolume 15, dragging up a third of the height adds 5 steps, and the
                    // result is then clamped to 0..maxVolume.
                    int newVolume = (int) (f * a.maxVolume) + a.lastSeekPosition;
                    if (newVolume > a.maxVolume) {
                        newVolume = a.maxVolume;
                    } else if (newVolume < 0) {
                        newVolume = 0;
                    }
                    a.audioManager.setStreamVolume(3, newVolume, 0);
                    double volume = newVolume;
                    Double.isNaN(volume);
                    double maxVolume = a.maxVolume;
                    Double.isNaN(maxVolume);
                    int volumePercentage = (int) ((volume * 1.0d / maxVolume) * 100.0d);
                    String volumeString = volumePercentage + "%";
                    // A 0% result shows "off" and the mute icon.
                    if (volumePercentage == 0) {
                        volumeString = "off";
                    }
                    a.volumeIcon.setImageResource(volumePercentage == 0 ? R.drawable.mute : R.drawable.volume);
                    a.brightnessBox.setVisibility(8);
                    a.volumeBox.setVisibility(0);
                    a.volumeText.setVisibility(0);
                    a.volumeText.setText(volumeString);
                } else {
                    // Brightness is seeded from the window once per drag. A value of 0 or below,
                    // such as the unset default -1, becomes 0.5, and tiny positive values become
                    // 0.01.
                    if (a.currentBrightness < 0.0f) {
                        a.currentBrightness = a.getWindow().getAttributes().screenBrightness;
                        if (a.currentBrightness <= 0.0f) {
                            a.currentBrightness = 0.5f;
                        } else if (a.currentBrightness < 0.01f) {
                            a.currentBrightness = 0.01f;
                        }
                    }
                    a.brightnessBox.setVisibility(0);
                    WindowManager.LayoutParams attributes = a.getWindow().getAttributes();
                    // A full-height upward drag adds 1.0, and the sum is clamped to 0.01..1, so
                    // the screen cannot go fully dark.
                    attributes.screenBrightness = a.currentBrightness + f;
                    if (attributes.screenBrightness > 1.0f) {
                        attributes.screenBrightness = 1.0f;
                    } else if (attributes.screenBrightness < 0.01f) {
                        attributes.screenBrightness = 0.01f;
                    }
                    a.brightnessText.setText(((int) (attributes.screenBrightness * 100.0f)) + "%");
                    a.getWindow().setAttributes(attributes);
                    float brightness = attributes.screenBrightness;
                    CameraPrefs cameraPrefs = CameraPrefs.getInstance(a.getApplicationContext());
                    // The value is saved under last_brightness with a synchronous commit on every
                    // scroll step.
                    cameraPrefs.prefs.edit().putFloat("last_brightness", brightness).commit();
                }
            }
        }
        return true;
    }

    @Override public final void onLongPress(MotionEvent e) {}
    @Override public final boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) { return false; }
}
