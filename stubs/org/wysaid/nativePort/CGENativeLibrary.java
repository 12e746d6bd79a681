package org.wysaid.nativePort;

import android.graphics.Bitmap;

/*
 * Stand-in for the native GPU image filter library (org.wysaid CGENativeLibrary), which cannot
 * run here: a filter hands the input image on as a copy, whatever the filter rule.
 */
public class CGENativeLibrary {
    private static LoadImageCallback loadImageCallback;
    private static Object callbackArg;

    private CGENativeLibrary() {
    }

    public interface LoadImageCallback {
        Bitmap loadImage(String name, Object arg);

        void loadImageOK(Bitmap bmp, Object arg);
    }

    // Kept for the filter rules that name image resources; this stand-in loads none.
    public static void setLoadImageCallback(LoadImageCallback callback, Object arg) {
        loadImageCallback = callback;
        callbackArg = arg;
    }

    public static Bitmap cgeFilterImage_MultipleEffects(Bitmap bmp, String config, float intensity) {
        if (bmp == null) {
            return null;
        }
        return bmp.copy(bmp.getConfig() != null ? bmp.getConfig() : Bitmap.Config.ARGB_8888, true);
    }
}
