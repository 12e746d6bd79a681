package util;

import android.content.Context;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bramerel.hd.camera.beauty.filter.modelClass.RatioItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Small list and string helpers shared by the camera, frames, FreeStyle and collage screens.
 */
public final class ListUtils {

    private ListUtils() {
    }

    /**
     * The last element of the list; an empty list has none.
     */
    public static Object last(List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    public static Object lastItem(List list) {
        return last(list);
    }

    /**
     * A fixed-size list over the given array, or an empty list for an empty array.
     */
    public static List asList(Object[] items) {
        return items.length > 0 ? Arrays.asList(items) : Collections.emptyList();
    }

    /**
     * Appends value and suffix to the builder and returns the text built so far.
     */
    public static String appendAndBuild(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Tints the icon with the colour resource colorRes.
     */
    public static void applyTint(Context context, int colorRes, ImageView imageView) {
        imageView.setColorFilter(ContextCompat.getColor(context, colorRes));
    }

    public static void addAll(List list, String... items) {
        Collections.addAll(list, items);
    }

    /**
     * Adds one ratio preset: icon, label, width part and height part.
     */
    public static void addRatio(int icon, String name, int width, int height, List list) {
        list.add(new RatioItem(icon, name, width, height));
    }
}
