/*
 * Binds a root view to two image children, a selection image and a color view, by looking each one
 * up by resource ID. If either is absent, it throws instead of returning a partial binding.
 */
package app.camera;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.bramerel.hd.camera.beauty.filter.R;

import androidx.viewbinding.ViewBindings;

public final class ColorSelectionBinding {
    @NonNull
    public final ImageView imageSelection;
    @NonNull
    public final ImageView colorView;

    public ColorSelectionBinding(@NonNull ImageView imageSelection,
                                 @NonNull ImageView colorView) {
        this.imageSelection = imageSelection;
        this.colorView = colorView;
    }

    @NonNull
    public static ColorSelectionBinding bind(@NonNull View rootView) {
        // The root view must be a RelativeLayout
        RelativeLayout rootLayout = (RelativeLayout) rootView;
        // id tracks the lookup in progress so the thrown message names the view that is missing.
        // For example, if imageSelection is found but ivColorView is not, id has already become
        // R.id.ivColorView.
        int id = R.id.imageSelection;
        // findChildViewById returns null when no child matches, and the null checks below turn
        // that into the exception.
        ImageView imageSelection = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageSelection);
        if (imageSelection != null) {
            id = R.id.ivColorView;
            ImageView colorView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivColorView);
            if (colorView != null) {
                return new ColorSelectionBinding(imageSelection, colorView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
