package imaging;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;

import org.wysaid.nativePort.CGENativeLibrary;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Bitmap and title helpers shared by the editing screens. An instance only records a kind (17
 * for the frame editor, 19 for FreeStyle), kept by those screens as their static configuration.
 */
public final class BitmapUtils {

    /**
     * The editor's filters, as effect rules of the GPU filter library; the first one leaves the
     * picture as it is.
     */
    public static final String[] filterNames = {
            "",
            "@adjust saturation 0",
            "@adjust brightness 0.15",
            "@adjust contrast 1.35",
            "@adjust saturation 1.6",
            "@adjust hue 30",
            "@adjust exposure 0.4",
            "@adjust sharpen 1.5",
            "@adjust brightness -0.12 @adjust contrast 1.2",
            "@adjust saturation 0.5 @adjust brightness 0.08",
            "@adjust hue 200 @adjust saturation 1.2",
            "@adjust exposure -0.3 @adjust contrast 1.4"
    };

    public final int kind;
    public final int adType;
    public Dialog loadingDialog;

    public BitmapUtils(int kind, int adType) {
        this.kind = kind;
        this.adType = adType;
    }

    /**
     * The progress dialog of the screen this configuration belongs to, set by that screen when it
     * creates it; null before.
     */
    public Dialog getLoadingDialog() {
        return loadingDialog;
    }

    /**
     * One thumbnail per entry of filterNames, made from the given picture.
     */
    public static List<Bitmap> createFilterThumbnails(Bitmap bitmap) {
        List<Bitmap> thumbnails = new ArrayList<>();
        for (String rule : filterNames) {
            thumbnails.add(rule.isEmpty() ? bitmap : CGENativeLibrary.cgeFilterImage_MultipleEffects(bitmap, rule, 1.0f));
        }
        return thumbnails;
    }

    /**
     * Draws the view into a new bitmap of the given size.
     */
    public static Bitmap viewToBitmap(View view, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * A blurred copy: the picture is shrunk by scale and drawn back to its size with filtering,
     * which softens it the more the larger scale is.
     */
    public static Bitmap blurBitmap(Bitmap bitmap, float scale) {
        float factor = Math.max(1f, scale);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap small = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(width / factor)), Math.max(1, Math.round(height / factor)), true);
        Bitmap blurred = Bitmap.createScaledBitmap(small, width, height, true);
        if (small != bitmap && small != blurred) {
            small.recycle();
        }
        return blurred;
    }

    public static Bitmap blur(Bitmap bitmap, float radius) {
        return blurBitmap(bitmap, radius * 2f);
    }

    /**
     * A mutable ARGB copy of the picture, so the caller may recycle the input.
     */
    public static Bitmap processBitmap(Bitmap bitmap) {
        return bitmap.copy(Bitmap.Config.ARGB_8888, true);
    }

    /**
     * The bitmap turned clockwise by degrees; 0 returns it as it is.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
        if (degrees % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Capitalises the first letter of every word: "love frames" becomes "Love Frames".
     */
    public static String toTitleCase(String text) {
        StringBuilder builder = new StringBuilder(text.length());
        boolean startOfWord = true;
        for (char c : text.toCharArray()) {
            if (Character.isWhitespace(c)) {
                startOfWord = true;
                builder.append(c);
            } else if (startOfWord) {
                builder.append(Character.toUpperCase(c));
                startOfWord = false;
            } else {
                builder.append(Character.toLowerCase(c));
            }
        }
        return builder.toString();
    }

    public static String formatName(String name) {
        return toTitleCase(name.replace('_', ' ').trim());
    }

    public static String formatTitle(String title) {
        return formatName(title);
    }

    public static String createTitle(String title) {
        return toTitleCase(title.trim());
    }

    /**
     * The text of a category tab.
     */
    public static String createTabView(String name) {
        return formatName(name.toLowerCase(Locale.ROOT));
    }
}
