/*
 * Wraps a RecyclerView item and resolves its imageSelection and ivTemplateThumb children, both
 * AppCompatImageView, into an AdErrorWrapper together with the RelativeLayout root. The first
 * missing child ends construction with a NullPointerException naming its resource.
 */
package app.ui.holders;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.hd.camera.beauty.filter.R;

import ads.AdErrorWrapper;

import androidx.viewbinding.ViewBindings;

public final class SelectionThumbHolder extends RecyclerView.ViewHolder {

    public final AdErrorWrapper binding;

    public SelectionThumbHolder(View rootView) {
        super(rootView);
        // i tracks the ID being looked up; the loop body runs once and leaves by return or break.
        int i = 0;
        while (true) {
            i = R.id.imageSelection;
            View view = ViewBindings.findChildViewById(rootView, i);
            if (view != null) {
                AppCompatImageView _view = (AppCompatImageView) view;
                i = R.id.ivTemplateThumb;
                view = ViewBindings.findChildViewById(rootView, i);
                if (view != null) {
                    AppCompatImageView _view2 = (AppCompatImageView) view;
                    RelativeLayout _rootView = (RelativeLayout) rootView;
                    // The arguments are the root, the imageSelection view, then the
                    // ivTemplateThumb view.
                    binding = new AdErrorWrapper(_rootView, _view, _view2);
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
