/*
 * Fills a strip view with video thumbnails. It reads the clip's duration, then splits the view
 * width into square tiles. It grabs one frame per tile at evenly spaced times. Each frame is
 * scaled to the tile size and keyed by tile index. The finished set is posted to the view through
 * a UI handler. Any failure, including a bad source or missing metadata, goes to the thread's
 * default uncaught-exception handler rather than propagating.
 */
package app.media;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.util.LongSparseArray;

import androidx.appcompat.widget.DelayedWorkRunnable;

import com.bramerel.hd.camera.beauty.filter.utils.TileView;

import handlers.UiHandler;

public final class FrameExtractTask extends ScheduledTask {
    public final TileView view;

    public FrameExtractTask(TileView view) {
        this.view = view;
    }

    @Override
    public final void execute() {
        final TileView tileView = view;
        try {
            final LongSparseArray frames = new LongSparseArray();


            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
            retriever.setDataSource(tileView.getContext(), tileView.videoUri);

            // Duration metadata is in milliseconds, and getFrameAtTime takes microseconds, hence
            // the factor of 1000.
            final long duration = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) * 1000L;
            int tile = tileView.tileSize;
            // For example, viewWidth 1000 and tile 120 give ceil(8.33) = 9 tiles. A 9 s clip then
            // gives an interval of 9,000,000 / 9 = 1,000,000 µs. If viewWidth is 0, total is 0 and
            // the division throws, which the outer catch forwards.
            int total = (int) Math.ceil((float) tileView.viewWidth / tile);
            long interval = duration / total;


            for (int i = 0; i < total; ++i) {
                long time = (long) i * interval;

                // Takes the sync frame nearest each time, so frames may not fall exactly on the
                // interval.
                Bitmap bitmap = retriever.getFrameAtTime(time, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);

                try {
                    // If scaling throws, for example on a null frame, the unscaled or null bitmap
                    // is still stored under its index.
                    bitmap = Bitmap.createScaledBitmap(bitmap, tile, tile, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                frames.put((long) i, bitmap);

            }

            } finally {
                // Released even when extraction fails, before the results are posted.
                retriever.release();
            }

            // Hand the extracted frames back to the view on its handler.
            UiHandler uiHandler = new UiHandler(tileView);
            DelayedWorkRunnable newRun = new DelayedWorkRunnable(24, tileView, frames);
            ((Handler) uiHandler.handler).postDelayed(newRun, 0L);


        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }


}
