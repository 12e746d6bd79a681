package app.media;

import android.graphics.Bitmap;

/**
 * Mutable holder; both offsets and the scale start at zero.
 */
public final class Slot {
    public int index;

    public Bitmap bitmap;// Reference to the bitmap
    public float offsetX= 0f;
    public float offsetY= 0f;
    public int width;
    public int height; // Chieu cao
    public float scale;
}
