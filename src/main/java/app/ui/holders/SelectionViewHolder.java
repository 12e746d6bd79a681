/*
 * Row holder for a selectable color; it requires a selection marker image and the ivColorView
 * image and wraps both in a ColorSelectionBinding.
 */
package app.ui.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.hd.camera.beauty.filter.R;

import app.camera.ColorSelectionBinding;
import androidx.viewbinding.ViewBindings;

public final class SelectionViewHolder extends RecyclerView.ViewHolder {
    public final ColorSelectionBinding binding;

    public SelectionViewHolder(View rootView) {
        super(rootView);
        // The cast throws ClassCastException unless the row root is a RelativeLayout.
        RelativeLayout layout = (RelativeLayout) rootView;
        // The variable i tracks the ID being checked, so the error names the first missing view.
        int i = R.id.imageSelection;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (imageView != null) {
            i = R.id.ivColorView;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (imageView2 != null) {
                this.binding = new ColorSelectionBinding(imageView, imageView2);
                return;
            }
        }
        // For example, if imageSelection exists but ivColorView does not, the message names
        // ivColorView.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
