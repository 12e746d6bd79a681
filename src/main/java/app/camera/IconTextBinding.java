/*
 * Pairs an icon view with a title text view; the constructor stores both as given, with no lookup
 * or check.
 */
package app.camera;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class IconTextBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;

    public IconTextBinding(@NonNull ImageView icon,
                           @NonNull TextView title) {
        this.icon = icon;
        this.title = title;
    }

}
