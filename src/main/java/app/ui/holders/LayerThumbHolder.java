/*
 * Wraps a RecyclerView item and resolves its imageSelection and ivLyThumb images into a
 * ColorSelectionBinding in the constructor. The first missing child stops construction with a
 * NullPointerException naming its resource.
 */
package app.ui.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.hd.camera.beauty.filter.R;

import app.camera.ColorSelectionBinding;

import androidx.viewbinding.ViewBindings;

public final class LayerThumbHolder extends RecyclerView.ViewHolder {

    public final ColorSelectionBinding binding;

    public LayerThumbHolder(View rootView) {
        super(rootView);
        // i is set before each lookup so the error names the child that was not found; the loop
        // body runs at most once.
        int i = 0;
        while (true) {
            i = R.id.imageSelection;
            View view = ViewBindings.findChildViewById(rootView, i);
            if (view != null) {
                ImageView _view = (ImageView) view;
                i = R.id.ivLyThumb;
                View view2 = ViewBindings.findChildViewById(rootView, i);
                if (view2 != null) {
                    ImageView _view2 = (ImageView) view2;
                    // The root is cast only after both children are found, so a root that is not a
                    // RelativeLayout throws ClassCastException here.
                    RelativeLayout _rootView = (RelativeLayout) rootView;
                    // imageSelection is passed first and ivLyThumb second.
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
