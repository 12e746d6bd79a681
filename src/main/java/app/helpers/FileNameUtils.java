package app.helpers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import app.filter.ui.FilterItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * Small static helpers shared by the adapters and screens: row inflation with the parent check,
 * list and text fillers, and the string joins and formats they build file names and labels with.
 */
public final class FileNameUtils {

    private FileNameUtils() {
    }

    /**
     * Inflates layout from the parent's context into root. paramName names the parent in the
     * exception thrown when it is null.
     */
    public static View inflate(ViewGroup parent, String paramName, int layout, ViewGroup root, boolean attachToRoot) {
        Intrinsics.checkNotNullParameter(parent, paramName);
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
    }

    public static View inflateChecked(ViewGroup parent, String paramName, int layout, ViewGroup root, boolean attachToRoot) {
        return inflate(parent, paramName, layout, root, attachToRoot);
    }

    // Appends one background swatch (its drawable and name) to a picker list.
    public static void addItem(int drawableRes, String name, List items) {
        items.add(new FilterItem(drawableRes, name));
    }

    // Sets the text view to the string resource, in the context's language.
    public static void setStringText(Context context, int stringRes, TextView textView) {
        textView.setText(context.getString(stringRes));
    }

    /**
     * String.format with the first count arguments. message names the call in the exception
     * thrown when the result is null.
     */
    public static String format(Object[] args, int count, String format, String message) {
        String result = String.format(format, Arrays.copyOf(args, count));
        Intrinsics.checkNotNullExpressionValue(result, message);
        return result;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    // The first part of a download's key: the url, to which the folder and file name are joined.
    public static String builderOf(String url) {
        return String.valueOf(url);
    }
}
