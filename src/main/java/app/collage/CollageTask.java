package app.collage;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bramerel.hd.camera.beauty.filter.collage.CollageActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Steps of the collage screen's start, by kind: 0 fits the collage area above the tool strip once
 * the screen is laid out, 1 parks the panels below the screen (ready to slide up), 2 loads the
 * chosen photos into the layout and lets the screen take touches again.
 */
public final class CollageTask implements Runnable {
    /** Longest side a photo is decoded at. */
    public static final int MAX_SIDE = 1280;

    public final CollageActivity activity;
    public final int kind;

    public CollageTask(CollageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        CollageActivity activity = this.activity;
        switch (kind) {
            case 0:
                activity.applyBottomConstraints();
                activity.binding.layoutPuzzleView.post(() -> {
                    if (activity.getAspectRatio() != null) {
                        activity.onSelected(activity.getAspectRatio());
                    }
                });
                break;
            case 1: {
                View[] panels = {activity.binding.changeLayoutLayout, activity.binding.stickerLayout, activity.binding.textControl,
                        activity.binding.filterLayout, activity.binding.changeBackgroundLayout, activity.binding.rvPieceControl};
                for (View panel : panels) {
                    panel.setTranslationY(panel.getHeight() + activity.binding.relativeBottom1.getHeight());
                    panel.setAlpha(1.0f);
                }
                break;
            }
            default: {
                List<String> paths = activity.getResultPaths();
                Handler main = new Handler(Looper.getMainLooper());
                new Thread(() -> {
                    List<Bitmap> bitmaps = new ArrayList<>();
                    if (paths != null) {
                        for (String path : paths) {
                            Bitmap bitmap = decode(path);
                            if (bitmap != null) {
                                bitmaps.add(bitmap);
                            }
                        }
                    }
                    main.post(() -> {
                        for (Bitmap bitmap : bitmaps) {
                            activity.binding.puzzleView.addPiece(bitmap);
                        }
                        activity.setKeepScreenOn(false);
                    });
                }).start();
                break;
            }
        }
    }

    /** Decodes a photo at most MAX_SIDE on its longest side; null when it cannot be read. */
    public static Bitmap decode(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
