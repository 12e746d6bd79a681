/*
 * Supplies images to the CGE native library by name. loadImage decodes the named file from the
 * app's assets, and loadImageOK recycles the bitmap once the library reports it is done with it.
 */
package com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.wysaid.nativePort.CGENativeLibrary;

public final class CgeImageLoaderCallback implements CGENativeLibrary.LoadImageCallback {
    public final HD_PhotoEditorActivity activity;

    public CgeImageLoaderCallback(HD_PhotoEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Bitmap loadImage(String file, Object arg) {
        Bitmap bmp;
        // try-with-resources closes the asset stream on both paths; an IOException yields null,
        // and so does a stream BitmapFactory cannot decode.
        try (InputStream is = activity.getAssets().open(file)) {
            bmp = BitmapFactory.decodeStream(is);
        } catch (IOException e) {
            bmp = null;
        }
        return bmp;
    }

    @Override
    public final void loadImageOK(Bitmap bmp, Object arg) {
            // After recycle the bitmap's pixels are freed, so nothing may keep using it.
            bmp.recycle();
    }
}
