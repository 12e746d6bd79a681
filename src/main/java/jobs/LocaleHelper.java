/*
 * Switches a context's resources to a chosen language, and cuts an MP4 into a new file with the
 * mp4parser library. setLocale does the locale work; setLanguage, applyLocale and applyLanguage
 * only forward to it. cutVideo reads the movie and moves its start back to a sync sample of the
 * first track that lists any. It then crops every track to the sample indexes matching the start
 * and end times, writes the result and reports to the PlaybackListener. The filters table and
 * startMode are shared data with no logic here.
 */
package jobs;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.coremedia.iso.boxes.Container;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.googlecode.mp4parser.authoring.tracks.CroppedTrack;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import listeners.PlaybackListener;

/**
 * Applies the language the user chose ("language_change" / "check_language") to a screen's
 * resources. An empty code keeps the device language. startMode is 10 when the language screen is
 * opened from the splash on a first run. Also holds the collage's filter list and the video
 * cutter's cut.
 */
public final class LocaleHelper {
    public static int startMode;

    /**
     * One filter of the collage: its GPU filter config.
     */
    public static final class FilterConfig {
        public final String config;

        public FilterConfig(String config) {
            this.config = config;
        }
    }

    /**
     * The collage's filters, in the order of their thumbnails (the collage renders the first 46).
     */
    public static final FilterConfig[] filters = {
            new FilterConfig(""),
            new FilterConfig("@adjust brightness 0.1"),
            new FilterConfig("@adjust brightness -0.1"),
            new FilterConfig("@adjust contrast 1.3"),
            new FilterConfig("@adjust contrast 0.8"),
            new FilterConfig("@adjust saturation 1.5"),
            new FilterConfig("@adjust saturation 0.5"),
            new FilterConfig("@adjust saturation 0"),
            new FilterConfig("@adjust saturation 0 @adjust contrast 1.4"),
            new FilterConfig("@adjust saturation 0 @adjust brightness 0.1 @adjust contrast 0.8"),
            new FilterConfig("@adjust exposure 0.4"),
            new FilterConfig("@adjust exposure -0.4"),
            new FilterConfig("@adjust hsl 0.02 -0.31 -0.17"),
            new FilterConfig("@adjust hsl 0.05 0.2 0.05"),
            new FilterConfig("@adjust hsl -0.05 0.1 0"),
            new FilterConfig("@adjust hsl 0.5 0 0"),
            new FilterConfig("@adjust hsl -0.3 0.1 0"),
            new FilterConfig("@adjust hsl 0.2 -0.2 0.1"),
            new FilterConfig("@curve RGB(0, 30)(255, 230)"),
            new FilterConfig("@curve RGB(0, 0)(64, 48)(192, 208)(255, 255)"),
            new FilterConfig("@curve RGB(0, 20)(128, 150)(255, 255)"),
            new FilterConfig("@curve R(0, 0)(128, 150)(255, 255)G(0, 0)(255, 255)B(0, 0)(128, 110)(255, 230)"),
            new FilterConfig("@curve R(0, 0)(128, 110)(255, 230)G(0, 0)(255, 255)B(0, 0)(128, 150)(255, 255)"),
            new FilterConfig("@curve R(0, 0)(255, 255)G(0, 0)(128, 150)(255, 255)B(0, 0)(128, 115)(255, 240)"),
            new FilterConfig("@curve R(0, 40)(255, 255)G(0, 20)(255, 240)B(0, 0)(255, 210)"),
            new FilterConfig("@curve R(0, 0)(255, 220)G(0, 20)(255, 245)B(0, 50)(255, 255)"),
            new FilterConfig("@curve RGB(0, 50)(128, 128)(255, 205) @adjust saturation 0.7"),
            new FilterConfig("@curve R(0, 30)(255, 240)G(0, 20)(255, 225)B(0, 10)(255, 190) @adjust saturation 0.6"),
            new FilterConfig("@adjust saturation 0 @curve R(0, 20)(255, 255)G(0, 10)(255, 235)B(0, 0)(255, 200)"),
            new FilterConfig("@adjust saturation 0 @curve R(0, 0)(255, 210)G(0, 10)(255, 235)B(0, 30)(255, 255)"),
            new FilterConfig("@vignette 0.1 0.9"),
            new FilterConfig("@vignette 0.2 0.8"),
            new FilterConfig("@adjust saturation 0 @vignette 0.2 0.8"),
            new FilterConfig("@adjust contrast 1.3 @vignette 0.1 0.9"),
            new FilterConfig("@adjust hsl 0.02 -0.31 -0.17 @vignette 0.1 0.9"),
            new FilterConfig("@curve RGB(0, 20)(128, 150)(255, 255) @vignette 0.2 0.8"),
            new FilterConfig("@vigblend mix 10 10 30 255 91 0 1.0 0.5 0.5 3"),
            new FilterConfig("@vigblend mix 255 80 40 255 0 0 1.0 0.5 0.5 3"),
            new FilterConfig("@vigblend mix 40 90 255 255 0 0 1.0 0.5 0.5 3"),
            new FilterConfig("@vigblend mix 255 210 60 255 0 0 1.0 0.5 0.5 3"),
            new FilterConfig("@vigblend mix 180 40 255 255 0 0 1.0 0.5 0.5 3"),
            new FilterConfig("@vigblend mix 40 200 120 255 0 0 1.0 0.5 0.5 3"),
            new FilterConfig("@adjust brightness 0.1 @adjust saturation 1.3 @adjust contrast 1.1"),
            new FilterConfig("@adjust brightness -0.05 @adjust saturation 0.8 @adjust contrast 1.2"),
            new FilterConfig("@adjust shadowhighlight 100 -100"),
            new FilterConfig("@adjust sharpen 2 1.5 @adjust contrast 1.1")
    };

    private LocaleHelper() {
    }

    /**
     * Null returns at once just like an empty code, leaving the default locale and the resources
     * as they were.
     */
    public static void setLocale(Context context, String languageCode) {
        if (languageCode == null || languageCode.length() == 0) {
            return;
        }
        Locale locale = new Locale(languageCode);
        // This also changes the JVM-wide default locale, which later Locale.getDefault() calls
        // pick up, such as the timestamp format in cutVideo.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        // Works on a copy of the current configuration, so only the locale and the layout
        // direction differ from it.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        // Gives right-to-left layout direction for locales written that way.
        configuration.setLayoutDirection(locale);
        // Updates this context's Resources object from here on. Text already shown on screen is
        // not reloaded by this call.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * Forwards unchanged to setLocale, as do applyLocale and applyLanguage.
     */
    public static void setLanguage(Context context, String languageCode) {
        setLocale(context, languageCode);
    }

    public static void applyLocale(Context context, String languageCode) {
        setLocale(context, languageCode);
    }

    public static void applyLanguage(Context context, String languageCode) {
        setLocale(context, languageCode);
    }

    /**
     * Writes the part of the video from startMs to endMs into a new file in dir and tells the
     * listener how it ended. Video can only start at a sync sample, so the start moves back to the
     * nearest one before it, and every track is cut at the same times.
     */
    public static void cutVideo(File source, String dir, int startMs, int endMs, PlaybackListener listener) {
        try {
            Movie movie = MovieCreator.build(source.getAbsolutePath());
            List<Track> tracks = movie.getTracks();
            // The original tracks stay in the local list while the movie is emptied, so it is
            // refilled below with only the cropped versions.
            movie.setTracks(new ArrayList<Track>());
            // Converts milliseconds to seconds, e.g. 1500 becomes 1.5, to compare with sample
            // times summed from durations over the timescale.
            double start = startMs / 1000.0;
            double end = endMs / 1000.0;
            // Only the first track with a non-empty sync sample list moves the start. Every track
            // is then cut from that same adjusted time, which keeps the tracks aligned.
            for (Track track : tracks) {
                long[] syncSamples = track.getSyncSamples();
                if (syncSamples != null && syncSamples.length > 0) {
                    start = syncTimeBefore(track, start);
                    break;
                }
            }
            for (Track track : tracks) {
                long timescale = track.getTrackMetaData().getTimescale();
                long[] durations = track.getSampleDurations();
                long startSample = -1;
                long endSample = -1;
                double time = 0;
                // Each sample's start time is the sum of the durations before it. startSample is
                // the first sample starting at or after start, and endSample the first at or after
                // end. Example with timescale 1000 and durations of 500: the starts are 0, 0.5,
                // 1.0, 1.5 and 2.0, so start 1.2 and end 2.0 give samples 3 and 4.
                for (int i = 0; i < durations.length; i++) {
                    if (startSample < 0 && time >= start) {
                        startSample = i;
                    }
                    if (endSample < 0 && time >= end) {
                        endSample = i;
                    }
                    time += (double) durations[i] / timescale;
                }
                // A time past the last sample maps to the sample count. A start beyond the track
                // therefore leaves that track empty, and an end beyond it keeps everything to the
                // close.
                if (startSample < 0) {
                    startSample = durations.length;
                }
                if (endSample < 0) {
                    endSample = durations.length;
                }
                // CroppedTrack takes the samples from startSample to endSample of the original
                // track.
                movie.addTrack(new CroppedTrack(track, startSample, endSample));
            }
            // The whole cropped movie is laid out as an MP4 box tree before the output file is
            // opened.
            Container container = new DefaultMp4Builder().build(movie);
            // The file name comes from the current local time to the second, in yyyyMMdd_HHmmss
            // form.
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
            // The save folder may not exist yet (nothing saved there so far).
            new File(dir).mkdirs();
            File output = new File(dir, "VID_" + timeStamp + ".mp4");
            FileOutputStream outputStream = new FileOutputStream(output);
            FileChannel channel = outputStream.getChannel();
            // The finally block closes the channel and the stream even when writing throws, and
            // the exception still reaches the catch below.
            try {
                container.writeContainer(channel);
            } finally {
                channel.close();
                outputStream.close();
            }
            // Runs on the calling thread; PlaybackListener itself moves its work to the UI thread.
            listener.onVideoCut(output);
        } catch (Exception e) {
            // Any failure, from parsing, building or writing, ends here and is reported through
            // onCutFailed instead of being thrown.
            e.printStackTrace();
            listener.onCutFailed(e);
        }
    }

    // The time in seconds of the last sync sample at or before the given time (sync sample
    // numbers start at 1).
    private static double syncTimeBefore(Track track, double time) {
        long[] syncSamples = track.getSyncSamples();
        long[] durations = track.getSampleDurations();
        long timescale = track.getTrackMetaData().getTimescale();
        // Example at 30 samples per second with sync samples 1, 31 and 61: their times are 0, 1.0
        // and 2.0, so a time of 1.5 moves back to 1.0.
        double sampleTime = 0;
        double syncTime = 0;
        int next = 0;
        // Walks the sample start times while sync samples remain, stepping next through
        // syncSamples in order, which relies on that list being ascending.
        for (int i = 0; i < durations.length && next < syncSamples.length; i++) {
            // Sync sample numbers start at 1, so sample index i is compared as i + 1.
            if (syncSamples[next] == i + 1) {
                // The first sync sample starting after the time ends the search. syncTime then
                // holds the previous sync sample's time, or 0 if none came before.
                if (sampleTime > time) {
                    break;
                }
                syncTime = sampleTime;
                next++;
            }
            sampleTime += (double) durations[i] / timescale;
        }
        return syncTime;
    }
}
