package emojicompat;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.multifit.MultiFitManager;
import app.photo.tasks.BackgroundTask;
import app.viewmodel.ProcessViewModel;

import com.bramerel.hd.camera.beauty.filter.exit_function.activity.FreeStyleActivity;
import com.bramerel.hd.camera.beauty.filter.modelClass.LocationData;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Runs one of several deferred actions; {@code kind} selects which one and the three
 * objects are its captured values.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * kind picks the case in run(). 14 has its own case, and any other value runs the blur loop
     * in default.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final void run() {
        int i = this.kind;
        Bitmap bitmap = null;

        switch (i) {
            // Worked example: itemWidth 500, itemHeight 800 and a selected location width of 40, a
            // percent of itemWidth, give a 200 by 320 target box.
            case 14:
                FreeStyleActivity freeStyleActivity = (FreeStyleActivity) this.first;
                String imagePath = (String) this.second;
                List dataList = (List) this.third;
                float itemWidth = freeStyleActivity.itemWidth;
                float targetWidth = ((LocationData) freeStyleActivity.locations.get(freeStyleActivity.selectedIndex)).getWidth() * itemWidth / 100;
                float targetHeight = freeStyleActivity.itemHeight * targetWidth / freeStyleActivity.itemWidth;
                freeStyleActivity.getViewModel();
                int width = (int) targetWidth;
                int height = (int) targetHeight;
                Bitmap decodeFile = BitmapFactory.decodeFile(imagePath);
                if (decodeFile != null) {
                    int bitmapWidth = decodeFile.getWidth();
                    int bitmapHeight = decodeFile.getHeight();
                    // With the 200x320 box, a 1000x500 image (ratio 2) becomes 200x100 and a
                    // 500x1000 image (ratio 0.5) becomes 160x320. A square image takes the else
                    // branch only when the box is at least as wide as it is tall; here it becomes 200x200.
                    float ratio = (float) bitmapWidth / bitmapHeight;
                    if (bitmapWidth == width && bitmapHeight == height) {
                        bitmap = decodeFile;
                    } else {
                        // Keep the image's aspect ratio inside the target box.
                        if (ratio > (float) width / height) {
                            height = (int) (width / ratio);
                        } else {
                            width = (int) (height * ratio);
                        }
                        // A width or height that truncates to 0 makes createScaledBitmap throw
                        // IllegalArgumentException.
                        bitmap = Bitmap.createScaledBitmap(decodeFile, width, height, true);
                    }
                }
                // Nothing is posted when the file does not decode. Otherwise the UI-thread task
                // gets the activity, list, path and bitmap.
                if (bitmap != null) {
                    freeStyleActivity.runOnUiThread(new BackgroundTask(freeStyleActivity, dataList, imagePath, bitmap));
                    return;
                }
                return;
            // Paths that fail to decode are skipped, so blurredBitmaps can end up shorter than
            // imagePaths, with order kept. The getClass() calls only null-check the queues.
            default:
                List imagePaths = (List) this.first;
                ProcessViewModel processViewModel = (ProcessViewModel) this.second;
                List blurredBitmaps = (List) this.third;
                Iterator it = imagePaths.iterator();
                while (it.hasNext()) {
                    String path = (String) it.next();
                    Bitmap decodedBitmap = BitmapFactory.decodeFile(path);
                    if (decodedBitmap != null) {
                        processViewModel.secondaryQueue.getClass();
                        Bitmap cropped = MultiFitManager.crop(decodedBitmap);
                        // This is a mutable ARGB_8888 copy of the crop. The copy, not the crop, is
                        // what gets added after applyBlur.
                        Bitmap copy = cropped.copy(Bitmap.Config.ARGB_8888, true);
                        processViewModel.primaryQueue.getClass();
                        MultiFitManager.applyBlur(cropped, copy);
                        Objects.requireNonNull(copy);
                        blurredBitmaps.add(copy);
                    }
                }
                return;
        }
    }

    /**
     * kind comes last here, unlike the field order.
     */
    public DispatchRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
