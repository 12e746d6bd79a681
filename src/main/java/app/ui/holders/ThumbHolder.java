/*
 * Wraps a RecyclerView item and resolves its imageSelection and ivThumb images into a
 * ColorSelectionBinding in the constructor. Lookups stop at the first missing child, which is
 * named in the NullPointerException that follows.
 */
package app.ui.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.hd.camera.beauty.filter.R;

import app.camera.ColorSelectionBinding;

import androidx.viewbinding.ViewBindings;

public final class ThumbHolder extends RecyclerView.ViewHolder {

    public final ColorSelectionBinding binding;

    public ThumbHolder(View rootView) {
        super(rootView);
        int i = 0;
        while (true) {
            // The root is cast before any lookup, so a root that is not a RelativeLayout throws
            // ClassCastException even when both children exist.
            RelativeLayout _rootView = (RelativeLayout) rootView;
            i = R.id.imageSelection;
            View view = ViewBindings.findChildViewById(rootView, i);
            if (view != null) {
                ImageView _view = (ImageView) view;
                i = R.id.ivThumb;
                view = ViewBindings.findChildViewById(rootView, i);
                if (view != null) {
                    ImageView _view2 = (ImageView) view;
                    // imageSelection is passed first and ivThumb second.
                    binding = new ColorSelectionBinding(_view, _view2);
                    return;
                }
                break;
            } else {
                break;
            }
        }
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
