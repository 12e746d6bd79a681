package app.util;

import android.content.Context;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

/**
 * Marks a camera control icon as active by tinting it with a colour resource; clearColorFilter undoes it.
 */
public final class TintHelper {

    private TintHelper() {
    }

    public static void setTint(Context context, int colorRes, ImageView imageView) {
        imageView.setColorFilter(ContextCompat.getColor(context, colorRes));
    }
}
