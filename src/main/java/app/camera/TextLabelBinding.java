/*
 * Pairs a ConstraintLayout root with one TextView; the constructor stores both as given, with no
 * lookup or check that the label lies inside the root.
 */
package app.camera;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public  final class TextLabelBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView textLabel;

    public TextLabelBinding(@NonNull ConstraintLayout rootLayout,
                            @NonNull TextView textLabel) {
        this.rootLayout = rootLayout;
        this.textLabel = textLabel;
    }

}
