/*
 * Lookup tables from enum ordinals to small case numbers: BACK is 1 and FRONT is 2 in
 * facingOrdinals, JPEG is 1 and PNG is 2 in compressFormatOrdinals, and every other constant stays
 * 0. Each store catches NoSuchFieldError, so a constant missing at run time leaves its slot at 0
 * and class loading doesn't fail.
 */
package app.listeners;

import android.graphics.Bitmap;

import com.otaliastudios.cameraview.controls.Facing;

public abstract class SwitchMaps {

    public static final int[] compressFormatOrdinals;

    public static final int[] facingOrdinals;

    static {
        facingOrdinals = new int[Facing.values().length];
        try {
            facingOrdinals[Facing.BACK.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            facingOrdinals[Facing.FRONT.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        compressFormatOrdinals = new int[Bitmap.CompressFormat.values().length];
        try {
            compressFormatOrdinals[Bitmap.CompressFormat.JPEG.ordinal()] = 1;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            compressFormatOrdinals[Bitmap.CompressFormat.PNG.ordinal()] = 2;
        } catch (NoSuchFieldError unused4) {
        }
    }
}
