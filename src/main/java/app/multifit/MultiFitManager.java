package app.multifit;

import android.graphics.Bitmap;

import com.bramerel.hd.camera.beauty.filter.exit_function.activity.MultiFitActivity;

import app.ui.holders.MultiFitAdapter;

/**
 * MultiFit and FreeStyle helpers. The static getters hand out the MultiFit photo adapter kept in
 * MultiFitActivity.sharedViewModelHolder. An instance is one of the image helpers named by its
 * kind: 24 blurs (applyBlur), 25 crops (crop); the image work itself is static.
 */
public final class MultiFitManager {

    // Box blur radius in pixels for the blurred background copies.
    public static final int BLUR_RADIUS = 25;

    public final int kind;
    public final int flags;

    public MultiFitManager(int kind) {
        this(kind, 0);
    }

    public MultiFitManager(int kind, int flags) {
        this.kind = kind;
        this.flags = flags;
    }

    public static MultiFitAdapter getAdapter() {
        return MultiFitActivity.sharedViewModelHolder;
    }

    public static MultiFitAdapter getInstance() {
        return MultiFitActivity.sharedViewModelHolder;
    }

    public static MultiFitAdapter getSharedHolder() {
        return MultiFitActivity.sharedViewModelHolder;
    }

    /**
     * The largest centred square of the bitmap.
     */
    public static Bitmap crop(Bitmap bitmap) {
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        int x = (bitmap.getWidth() - size) / 2;
        int y = (bitmap.getHeight() - size) / 2;
        return Bitmap.createBitmap(bitmap, x, y, size, size);
    }

    /**
     * Writes a box-blurred copy of source into target (same size, mutable): one horizontal and one
     * vertical pass of BLUR_RADIUS, each pixel the mean of its neighbours inside the image.
     */
    public static void applyBlur(Bitmap source, Bitmap target) {
        int w = source.getWidth();
        int h = source.getHeight();
        int[] pixels = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] pass = new int[w * h];
        blurLines(pixels, pass, w, h, 1, w);
        blurLines(pass, pixels, h, w, w, 1);
        target.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    // Blurs each of count lines of length length; step walks along a line, stride between lines.
    static void blurLines(int[] in, int[] out, int length, int count, int step, int stride) {
        int r = BLUR_RADIUS;
        for (int line = 0; line < count; line++) {
            int start = line * stride;
            long a = 0, red = 0, green = 0, blue = 0;
            int n = 0;
            for (int i = 0; i < Math.min(r, length); i++) {
                int p = in[start + i * step];
                a += p >>> 24; red += (p >> 16) & 0xFF; green += (p >> 8) & 0xFF; blue += p & 0xFF;
                n++;
            }
            for (int i = 0; i < length; i++) {
                int add = i + r;
                if (add < length) {
                    int p = in[start + add * step];
                    a += p >>> 24; red += (p >> 16) & 0xFF; green += (p >> 8) & 0xFF; blue += p & 0xFF;
                    n++;
                }
                int drop = i - r - 1;
                if (drop >= 0) {
                    int p = in[start + drop * step];
                    a -= p >>> 24; red -= (p >> 16) & 0xFF; green -= (p >> 8) & 0xFF; blue -= p & 0xFF;
                    n--;
                }
                out[start + i * step] = (int) (a / n) << 24 | (int) (red / n) << 16 | (int) (green / n) << 8 | (int) (blue / n);
            }
        }
    }
}
