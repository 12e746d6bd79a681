package app.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates a list item layout with the parent's context. parentName names the parent argument in
 * the message thrown when it is missing.
 */
public final class LayoutInflaterHelper {

    private LayoutInflaterHelper() {
    }

    public static View inflate(ViewGroup parent, String parentName, int layout, ViewGroup root, boolean attachToRoot) {
        if (parent == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + parentName);
        }
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
    }
}
