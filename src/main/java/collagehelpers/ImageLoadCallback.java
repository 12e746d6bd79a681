/*
 * Lets the GPU filter library fetch the textures it names. loadImage decodes the asset of that
 * name, and loadImageOK frees the bitmap once the library has used it.
 */
package collagehelpers;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bramerel.hd.camera.beauty.filter.collage.CollageActivity;

import java.io.IOException;
import java.io.InputStream;

import org.wysaid.nativePort.CGENativeLibrary;

/**
 * Loads the textures the GPU filters name (files in the app's assets) for the collage's filters.
 */
public final class ImageLoadCallback implements CGENativeLibrary.LoadImageCallback {
    public final CollageActivity activity;

    public ImageLoadCallback(CollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public Bitmap loadImage(String name, Object arg) {
        try (InputStream in = activity.getAssets().open(name)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            // A missing or unreadable asset gives null instead of throwing.
            return null;
        }
    }

    @Override
    public void loadImageOK(Bitmap bitmap, Object arg) {
        // The bitmap is recycled at once, so it must not be kept or drawn afterwards.
        bitmap.recycle();
    }
}
