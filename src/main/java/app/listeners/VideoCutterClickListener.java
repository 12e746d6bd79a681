/*
 * Handles three buttons on the video cutter screen, chosen by action: 0 toggles playback, 1 goes
 * back, and any other value starts saving the cut. Saving reads the video's duration, lengthens a
 * selection shorter than the activity's minimum by moving its end or its start, shows an
 * uncancellable spinner dialog, and schedules a VideoCutTask with the source file and the
 * activity. The selection bounds, playback handler and dialog are all fields of the activity,
 * shared with the rest of that screen.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.activity.VideoCutterActivity;

import bindings.VideoCutterBinding;
import app.media.TaskExecutor;

import java.io.File;
import java.util.Objects;

public final class VideoCutterClickListener implements View.OnClickListener {
    /**
     * Set when the listener is built and never changed.
     */
    public final int action;
    public final VideoCutterActivity cutter;

    public VideoCutterClickListener(VideoCutterActivity videoCutterActivity, int action) {
        this.action = action;
        this.cutter = videoCutterActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                int i = VideoCutterActivity.IDLE_STATE;
                VideoCutterBinding videoCutterActivityBinding = cutter.binding;
                // Pausing shows the play icon; starting removes it.
                if (((VideoView) videoCutterActivityBinding.videoView).isPlaying()) {
                    VideoCutterBinding videoCutterActivityBinding2 = cutter.binding;
                    ((VideoView) videoCutterActivityBinding2.videoView).pause();

                    VideoCutterBinding videoCutterActivityBinding3 = cutter.binding;
                    ((AppCompatImageView) videoCutterActivityBinding3.ivPlayIcon).setBackgroundResource(R.drawable.m_play);
                } else {
                    VideoCutterBinding videoCutterActivityBinding4 = cutter.binding;
                    ((VideoView) videoCutterActivityBinding4.videoView).start();

                    VideoCutterBinding videoCutterActivityBinding5 = cutter.binding;
                    ((AppCompatImageView) videoCutterActivityBinding5.ivPlayIcon).setBackgroundResource(0);

                    VideoCutterBinding videoCutterActivityBinding6 = cutter.binding;
                    // Only a start from the beginning resets the time label and posts the
                    // activity's update runnable after 100 ms; resuming mid-video posts nothing
                    // here.
                    if (((SeekBar) videoCutterActivityBinding6.seekBarVideo).getProgress() == 0) {
                        VideoCutterBinding videoCutterActivityBinding7 = cutter.binding;
                        ((TextView) videoCutterActivityBinding7.textTime).setText("00:00:00");

                        cutter.handler.postDelayed(cutter.updateRunnable, 100L);
                    }
                }
                return;
            }
            case 1: {
                int i = VideoCutterActivity.IDLE_STATE;
                cutter.onBackPressed();
                return;
            }
            default: {
                int i = VideoCutterActivity.IDLE_STATE;
                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                // The same path is parsed as a Uri for the metadata and used as a File for the
                // task.
                mediaMetadataRetriever.setDataSource(cutter, Uri.parse(cutter.videoPath));
                File inputVideo = new File(cutter.videoPath);

                // Key 9 is the duration in milliseconds as text; it may be null, in which case
                // requireNonNull below throws before anything is saved.
                String duration = mediaMetadataRetriever.extractMetadata(9);
                // Released as soon as the value is read, and a failure to release is ignored.
                try {
                    mediaMetadataRetriever.release();
                } catch (Exception e) {
                }
                Objects.requireNonNull(duration);
                // Truncated to whole seconds to match the selection fields: 61500 ms gives 61.
                long duration2 = Long.parseLong(duration) / 1000;
                int lastPosition = cutter.lastPosition;
                int selectionLength = cutter.selectionLength;
                int minimumLength = cutter.minimumLength;
                // Stretch a too short selection: at the end if the video is long enough, else at the start.
                if (selectionLength < minimumLength) {
                    // Positions are whole seconds. For example, a minimum of 3 and a selection of 1
                    // leave 2 missing. With a duration of 60 and an end at 57, 3 > 2, so the end
                    // moves to 59.
                    int missing = minimumLength - selectionLength;
                    // The test is strict: with exactly 2 seconds left after the end and 2 missing,
                    // the end stays put and the start moves instead.
                    if (duration2 - lastPosition > missing) {
                        cutter.lastPosition = missing + lastPosition;
                    } else {
                        int currentPosition = cutter.currentPosition;
                        // With an end at 59, only 1 is left. The start then moves back 2 if it is
                        // past 2; otherwise the selection stays short.
                        if (currentPosition > missing) {
                            cutter.currentPosition = currentPosition - missing;
                        }
                    }
                }

                // The dialog is built on the activity reached through playbackListener and kept in
                // its progressDialog field.
                VideoCutterActivity videoCutterActivity = cutter.playbackListener.activity;

                videoCutterActivity.progressDialog = new ProgressDialog(videoCutterActivity);
                // Style 0 is the spinner; being indeterminate and not cancellable, it cannot be
                // dismissed with back.
                videoCutterActivity.progressDialog.setProgressStyle(0);
                Objects.requireNonNull(videoCutterActivity.progressDialog);
                videoCutterActivity.progressDialog.setTitle(videoCutterActivity.getResources().getString(R.string.saving));
                Objects.requireNonNull(videoCutterActivity.progressDialog);
                videoCutterActivity.progressDialog.setIndeterminate(true);
                Objects.requireNonNull(videoCutterActivity.progressDialog);
                videoCutterActivity.progressDialog.setCancelable(false);
                Objects.requireNonNull(videoCutterActivity.progressDialog);
                videoCutterActivity.progressDialog.show();

                // The cut runs through TaskExecutor, leaving the click handler, and reads the
                // adjusted selection from the activity.
                TaskExecutor.schedule(new VideoCutTask(inputVideo, cutter));
                return;
            }
        }
    }
}
