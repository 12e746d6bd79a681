/*
 * Wraps a RecyclerView item and resolves its ivBackThumb and ivDownload images into a
 * ColorSelectionBinding once, in the constructor, throwing NullPointerException that names the
 * first child ID not found.
 */
package app.ui.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.hd.camera.beauty.filter.R;

import app.camera.ColorSelectionBinding;

import androidx.viewbinding.ViewBindings;

public final class BackThumbHolder extends RecyclerView.ViewHolder {

    public final ColorSelectionBinding binding;

    public BackThumbHolder(View rootView) {
        super(rootView);
        // Holds the ID being looked up, for the error message.
        int i = 0;
        while (true) {
            // The root is cast before any lookup, so a root that is not a RelativeLayout throws
            // ClassCastException even when both children exist.
            RelativeLayout _rootView = (RelativeLayout) rootView;
            i = R.id.ivBackThumb;
            View view = ViewBindings.findChildViewById(rootView, i);
            if (view != null) {
                ImageView _view = (ImageView) view;
                i = R.id.ivDownload;
                View view2 = ViewBindings.findChildViewById(rootView, i);
                if (view2 != null) {
                    ImageView _view2 = (ImageView) view2;
                    binding = new ColorSelectionBinding(_view, _view2);
                    return;
                }
                break;
            } else {
                break;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
