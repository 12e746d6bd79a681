/*
 * Supplies the fixed choice lists for the editing screens and a few bitmap helpers. Each list
 * getter builds a new ArrayList from a static array on every call, so a caller can add to, remove
 * from or reorder its list without changing the constants or any other caller's list. The bitmap
 * helpers hand back the input unchanged when there is nothing to do and otherwise make a new
 * bitmap. flip is the only one that writes its result back, into the crop view.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.bramerel.hd.camera.beauty.filter.R;
import com.isseiaoki.simplecropview.CropImageView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The colour and background lists of the editing screens, and small bitmap helpers. The colour
 * lists hold "#RRGGBB" strings; getEditColors and getGradientColors hold drawable resource ids.
 */
public final class ColorRepository {

    private static final String[] COLORS = {"#FFFFFF", "#000000", "#F44336", "#E91E63", "#9C27B0", "#673AB7", "#3F51B5", "#2196F3", "#03A9F4", "#00BCD4", "#009688", "#4CAF50", "#8BC34A", "#CDDC39", "#FFEB3B", "#FFC107", "#FF9800", "#FF5722", "#795548", "#9E9E9E", "#607D8B"};

    private static final String[] MATTE_COLORS = {"#D7CCC8", "#BCAAA4", "#CFD8DC", "#B0BEC5", "#F8BBD0", "#E1BEE7", "#D1C4E9", "#C5CAE9", "#BBDEFB", "#B2EBF2", "#B2DFDB", "#C8E6C9", "#DCEDC8", "#F0F4C3", "#FFF9C4", "#FFECB3", "#FFE0B2", "#FFCCBC"};

    /**
     * Declared as Integer[] rather than int[] so that Arrays.asList yields a list of the 64 ids,
     * not a one-element list holding the array.
     */
    private static final Integer[] GRADIENTS = {
            R.drawable.gradient_1, R.drawable.gradient_2, R.drawable.gradient_3, R.drawable.gradient_4,
            R.drawable.gradient_5, R.drawable.gradient_6, R.drawable.gradient_7, R.drawable.gradient_8,
            R.drawable.gradient_9, R.drawable.gradient_10, R.drawable.gradient_11, R.drawable.gradient_12,
            R.drawable.gradient_13, R.drawable.gradient_14, R.drawable.gradient_15, R.drawable.gradient_16,
            R.drawable.gradient_17, R.drawable.gradient_18, R.drawable.gradient_19, R.drawable.gradient_20,
            R.drawable.gradient_21, R.drawable.gradient_22, R.drawable.gradient_23, R.drawable.gradient_24,
            R.drawable.gradient_25, R.drawable.gradient_26, R.drawable.gradient_27, R.drawable.gradient_28,
            R.drawable.gradient_29, R.drawable.gradient_30, R.drawable.gradient_31, R.drawable.gradient_32,
            R.drawable.gradient_33, R.drawable.gradient_34, R.drawable.gradient_35, R.drawable.gradient_36,
            R.drawable.gradient_37, R.drawable.gradient_38, R.drawable.gradient_39, R.drawable.gradient_40,
            R.drawable.gradient_41, R.drawable.gradient_42, R.drawable.gradient_43, R.drawable.gradient_44,
            R.drawable.gradient_45, R.drawable.gradient_46, R.drawable.gradient_47, R.drawable.gradient_48,
            R.drawable.gradient_49, R.drawable.gradient_50, R.drawable.gradient_51, R.drawable.gradient_52,
            R.drawable.gradient_53, R.drawable.gradient_54, R.drawable.gradient_55, R.drawable.gradient_56,
            R.drawable.gradient_57, R.drawable.gradient_58, R.drawable.gradient_59, R.drawable.gradient_60,
            R.drawable.gradient_61, R.drawable.gradient_62, R.drawable.gradient_63, R.drawable.gradient_64};

    /**
     * Only static members, so the class is never instantiated.
     */
    private ColorRepository() {
    }

    public static int dpToPx(Context context, float dp) {
        // Rounds to the nearest pixel: 16dp at density 2.75 gives 44.0, so 44; at density 1.5 it
        // gives 24.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * The first row of the background choices: white, black, and the entries that open the
     * colour, gradient and matte lists.
     */
    public static ArrayList getEditColors() {
        // Raw ArrayList type, so callers cast each element to Integer to get a drawable id.
        return new ArrayList<>(Arrays.asList(R.drawable.cq_edit_white, R.drawable.cq_edit_black,
                R.drawable.cq_edit_colors, R.drawable.cq_edit_gradients, R.drawable.cq_edit_matte));
    }

    public static ArrayList getColorList() {
        // The copy matters because Arrays.asList alone is fixed-size and backed by the shared
        // array.
        return new ArrayList<>(Arrays.asList(COLORS));
    }

    public static ArrayList getColors() {
        return getColorList();
    }

    public static ArrayList getMatteList() {
        return new ArrayList<>(Arrays.asList(MATTE_COLORS));
    }

    public static ArrayList getMatteColors() {
        return getMatteList();
    }

    public static ArrayList getGradientColors() {
        return new ArrayList<>(Arrays.asList(GRADIENTS));
    }

    /**
     * A copy no larger than 500 pixels on its longer side, for thumbnails; smaller bitmaps are
     * returned as they are.
     */
    public static Bitmap scaleDown(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The longer side divided by 500: for 2000x1500 the scale is 4.0, giving 500x375.
        float scale = Math.max(width, height) / 500f;
        if (scale <= 1f) {
            // The same object comes back, so recycling the result would also recycle the caller's
            // input.
            return bitmap;
        }
        // Math.max keeps each side at least one pixel: 5000x4 has scale 10, so the height rounds
        // from 0.4 to 0 and is raised to 1.
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(width / scale)), Math.max(1, Math.round(height / scale)), true);
    }

    /**
     * The bitmap turned clockwise by degrees; 0 returns it as it is.
     */
    public static Bitmap rotate(Bitmap bitmap, int degrees) {
        // Java's % keeps the sign, so -360, 0 and 720 all return the input unchanged, while
        // negative values turn counterclockwise.
        if (degrees % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // With a matrix, createBitmap sizes the output to the rotated bounds, so 90 swaps width
        // and height.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
        return rotate(bitmap, degrees);
    }

    /**
     * Mirrors the crop view's image: direction 1 top to bottom, 2 left to right.
     */
    public static void flip(CropImageView view, int direction) {
        Bitmap bitmap = view.getImageBitmap();
        // With no image loaded in the view there is nothing to mirror.
        if (bitmap == null) {
            return;
        }
        Matrix matrix = new Matrix();
        // Any direction other than 1, such as 0 or 3, mirrors left to right.
        if (direction == 1) {
            matrix.preScale(1.0f, -1.0f);
        } else {
            matrix.preScale(-1.0f, 1.0f);
        }
        // The mirrored copy replaces the view's image, so flipping twice in the same direction
        // restores the original orientation.
        view.setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
    }
}
