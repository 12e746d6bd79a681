package display;

import android.content.Context;
import android.util.TypedValue;

/**
 * Converts sizes given in dp to pixels for the device's screen.
 */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }
}
