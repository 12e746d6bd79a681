/*
 * Player listener that links the video player screen's error handling to its player. An error
 * change releases the activity's player, while playback, track, cue, metadata and device events
 * are all accepted and discarded. Because every other callback is empty, attaching it adds no work
 * beyond the release.
 */
package app.listeners;

import com.bramerel.hd.camera.beauty.filter.activity.VideoPlayerActivity;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.List;

/**
 * Player listener in which every callback is empty except onPlayerErrorChanged, which releases
 * the activity's player.
 */
public final class VideoPlayerListener implements Player.Listener {
    /**
     * The player is looked up through this activity at release time, so the listener releases
     * whatever player the activity holds at that moment.
     */
    public final VideoPlayerActivity activity;

    public VideoPlayerListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPlayerError(PlaybackException p_2VarError) {
    }
    @Override
    public final void onPlaybackStateChanged(int i) {
    }
    @Override
    public final void onPlayWhenReadyChanged(boolean z, int i) {
    }
    @Override
    public final void onPlaybackSuppressionReasonChanged(int i) {
    }
    @Override
    public final void onRenderedFirstFrame() {
    }
    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int i) {
    }
    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int i) {
    }
    @Override
    public final void onIsLoadingChanged(boolean z) {
    }
    @Override
    public final void onRepeatModeChanged(int i) {
    }
    @Override
    public final void onIsPlayingChanged(boolean z) {
    }
    @Override
    public final void onSurfaceSizeChanged(int i, int i2) {
    }
    @Override
    public final void onShuffleModeEnabledChanged(boolean z) {
    }
    @Override
    public final void onTracksChanged(Tracks tracks) {
    }
    @Override
    public final void onVolumeChanged(float f) {
    }
    @Override
    public final void onSkipSilenceEnabledChanged(boolean z) {
    }
    /**
     * onPlayerErrorChanged takes the same PlaybackException as onPlayerError, yet only it releases the
     * player. Moving that call to onPlayerError
     * would change which event triggers it.
     */
    @Override
    public final void onPlayerErrorChanged(PlaybackException error) {
        // The error argument is not read, so the release also runs when the player reports the
        // error cleared, which ExoPlayer signals with null.
        activity.player.release();
    }
    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
    }
    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters parameters) {
    }
    @Override
    public final void onAvailableCommandsChanged(Player.Commands commands) {
    }
    /**
     * Both cue overloads, list and CueGroup, are empty, so subtitle cues are dropped in either
     * form.
     */
    @Override
    public final void onCues(List list) {
    }
    @Override
    public final void onDeviceInfoChanged(DeviceInfo deviceInfo) {
    }
    @Override
    public final void onMediaMetadataChanged(MediaMetadata metadata) {
    }
    @Override
    public final void onAudioSessionIdChanged(int i) {
    }
    /**
     * The older combined play-when-ready and state callback is overridden too and, like the split
     * callbacks above, does nothing.
     */
    @Override
    public final void onPlayerStateChanged(boolean z, int i) {
    }
    @Override
    public final void onDeviceVolumeChanged(int i, boolean z) {
    }
    @Override
    public final void onMetadata(Metadata metadata) {
    }
    /**
     * onEvents arrives after each batch of individual callbacks; it is empty here, so no event is
     * handled twice.
     */
    @Override
    public final void onEvents(Player player, Player.Events events) {
    }
    @Override
    public final void onCues(CueGroup cues) {
    }
}
