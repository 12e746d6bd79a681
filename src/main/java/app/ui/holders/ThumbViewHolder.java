/*
 * Row holder for a selectable thumbnail; it requires a selection marker image and the ivThumb
 * image and reuses ColorSelectionBinding for the pair.
 */
package app.ui.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.hd.camera.beauty.filter.R;

import app.camera.ColorSelectionBinding;
import androidx.viewbinding.ViewBindings;

public final class ThumbViewHolder extends RecyclerView.ViewHolder {
    public final ColorSelectionBinding binding;

    public ThumbViewHolder(View rootView) {
        super(rootView);

        // The variable i tracks the ID being checked, so the exception below names the first view
        // that is missing.
        int i = R.id.imageSelection;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (imageView != null) {
            i = R.id.ivThumb;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (imageView2 != null) {
                // The cast throws unless the root is a RelativeLayout, and it is only reached once
                // both images exist.
                RelativeLayout layout = (RelativeLayout) rootView;
                this.binding = new ColorSelectionBinding(imageView, imageView2);
                return;
            }
        }
        // For example, a layout with imageSelection but no ivThumb fails here naming ivThumb.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
