package blur;

import android.graphics.Bitmap;

/**
 * A shape for the background-blur dialog: the mask that cuts the sharp area out of the blur and
 * the frame drawn around it, both from assets/blur.
 */
public final class BlurMaskFrame {
    public final Bitmap mask;
    public final Bitmap frame;

    public BlurMaskFrame(Bitmap mask, Bitmap frame) {
        this.mask = mask;
        this.frame = frame;
    }
}
