/*
 * Robolectric tests of VideoCutterActivity, which saves a chosen range of a video. tenSeconds
 * writes a real MP4 with mp4parser. open points the saved folder preference at a files subfolder,
 * registers metadata for the path, builds the cutter and fires the VideoView's prepared callback
 * with a 10000 ms duration. drag moves a handle of the range bar with a down, move and up touch.
 * save taps save and pumps the main looper while the progress dialog shows. The tests check the
 * output's name and sample count, the widening of a too-short range, and that an empty file fails
 * with a toast and saves nothing.
 */
package com.bramerel.hd.camera.beauty.filter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.widget.TextView;
import android.widget.VideoView;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.utils.CustomRangeSeekBar;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.googlecode.mp4parser.authoring.tracks.TextTrackImpl;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** J30: a range of the video from PhotoView's "Video cut" is saved as a new file in the save folder. */
@RunWith(RobolectricTestRunner.class)
public class VideoCutterActivityTest {
    /**
     * Instance fields, so each test gets its own; the save folder does not exist until the cutter
     * writes into it.
     */
    File cache = RuntimeEnvironment.getApplication().getCacheDir();
    File folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "saved/iCamera");

    /** A 10 s MP4 with one timed text sample a second. */
    static File tenSeconds(File file) throws Exception {
        // Each Line becomes one sample, so the sample count of a cut file tells how many whole
        // seconds it kept.
        TextTrackImpl track = new TextTrackImpl();
        for (int i = 0; i < 10; i++) {
            // Line i spans i to i + 1 seconds; for example, i = 3 gives 3000 to 4000.
            track.getSubs().add(new TextTrackImpl.Line(i * 1000L, i * 1000L + 1000L, "second " + i));
        }
        Movie movie = new Movie();
        movie.addTrack(track);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Builds the box tree and writes it through the stream's channel; try-with-resources
            // closes the file before the cutter opens it.
            new DefaultMp4Builder().build(movie).writeContainer(out.getChannel());
        }
        return file;
    }

    VideoCutterActivity open(File video) {
        // Mode 0 is MODE_PRIVATE; commit writes synchronously, so the cutter reads this folder
        // when it saves.
        RuntimeEnvironment.getApplication().getSharedPreferences("rima_BeautyCameraPref", 0).edit().putString("folder_path", folder.getPath()).commit();
        // The data source is built from the same path string as the intent extra, so the entry
        // matches the one the cutter opens; the value 10000 agrees with the player duration set
        // below.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(video.getPath())), 9, "10000");
        VideoCutterActivity cutter = Robolectric.buildActivity(VideoCutterActivity.class, new Intent().putExtra("videoPath", video.getPath())).setup().get();
        VideoView player = cutter.findViewById(R.id.videoView);
        assertEquals(video.getPath(), shadowOf(player).getVideoPath());
        shadowOf(player).setDuration(10000);
        // A null player is passed because the test only needs the activity's own prepared
        // handling; after this the label reads the full 10 s.
        shadowOf(player).getOnPreparedListener().onPrepared(null);
        return cutter;
    }

    static void drag(CustomRangeSeekBar bar, float fromPercent, float toPercent) {
        // valueToPixel turns a percent into an x coordinate; y = 5 keeps the touch inside the bar,
        // and the down at fromPercent picks the handle that the move then drags.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.valueToPixel(fromPercent), 5, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, bar.valueToPixel(toPercent), 5, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, bar.valueToPixel(toPercent), 5, 0));
    }

    static void save(VideoCutterActivity cutter) throws Exception {
        cutter.findViewById(R.id.tvSaveVideo).performClick();
        // At most 250 rounds of 20 ms, about 5 s; the sleep gives work off the main thread time to
        // run, and idling delivers what it posts back, such as dismissing the dialog.
        for (int i = 0; i < 250 && cutter.progressDialog.isShowing(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void theSelectedRangeIsSavedAsANewVideo() throws Exception {
        VideoCutterActivity cutter = open(tenSeconds(new File(cache, "clip.mp4")));
        assertEquals("Selected 00:00:10", ((TextView) cutter.findViewById(R.id.textTimeSelection)).getText().toString());
        // Dragging the end handle from 100 % to 50 % of 10 s leaves 0 to 5 s, hence "Selected
        // 00:00:05".
        drag(cutter.findViewById(R.id.timeLineBar), 100, 50);
        assertEquals("Selected 00:00:05", ((TextView) cutter.findViewById(R.id.textTimeSelection)).getText().toString());
        save(cutter);

        assertTrue(cutter.isFinishing());
        assertEquals(cutter.getString(R.string.video_saved), ShadowToast.getTextOfLatestToast());
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        // Eight digits, an underscore, six digits, then .mp4.
        assertTrue(saved[0].getName().matches("VID_\\d{8}_\\d{6}\\.mp4"));
        // A 0 to 5 s range keeps the five one-second text samples for seconds 0 to 4.
        assertEquals(5, MovieCreator.build(saved[0].getPath()).getTracks().get(0).getSamples().size());
    }

    @Test
    public void aTooShortSelectionIsStretchedToTheMinimumLength() throws Exception {
        VideoCutterActivity cutter = open(tenSeconds(new File(cache, "clip.mp4")));
        CustomRangeSeekBar bar = cutter.findViewById(R.id.timeLineBar);
        // The start moves to 40 % (4 s) and then the end to 50 % (5 s), a 1 s selection.
        drag(bar, 0, 40);
        drag(bar, 100, 50);
        save(cutter);
        // The 1 s range 4 to 5 is saved as 4 to 7, so the span becomes 3.
        assertEquals(4, cutter.currentPosition);
        assertEquals(7, cutter.lastPosition);

        cutter = open(tenSeconds(new File(cache, "clip.mp4")));
        bar = cutter.findViewById(R.id.timeLineBar);
        // Here the range becomes 8 to 9 s.
        drag(bar, 0, 80);
        drag(bar, 100, 90);
        save(cutter);
        // This time the result is 6 to 9: the span is again 3, but the end stays at 9 and the
        // start moves back.
        assertEquals(6, cutter.currentPosition);
        assertEquals(9, cutter.lastPosition);
    }

    @Test
    public void aFileThatIsNoMp4SavesNothingAndSaysSo() throws Exception {
        File broken = new File(cache, "broken.mp4");
        // A zero-length file, so mp4 parsing has nothing to read.
        new FileOutputStream(broken).close();
        VideoCutterActivity cutter = open(broken);
        save(cutter);

        assertFalse(cutter.isFinishing());
        assertFalse(cutter.progressDialog.isShowing());
        assertEquals(cutter.getString(R.string.video_cut_failed), ShadowToast.getTextOfLatestToast());
        // Either the folder was never made or it is empty; both mean nothing was saved.
        assertFalse(folder.exists() && folder.list().length > 0);
    }
}
