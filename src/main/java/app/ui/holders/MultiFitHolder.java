/*
 * Wraps a RecyclerView item and resolves three children, ivBackBG and ivFrame as ImageView and
 * ivMultiFit as ImageFilterView, into a FrameCatBinding. Lookups run in that order and stop at the
 * first miss, after which a NullPointerException names the missing resource.
 */
package app.ui.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.hd.camera.beauty.filter.R;

import frames.FrameCatBinding;

import androidx.viewbinding.ViewBindings;

public final class MultiFitHolder extends RecyclerView.ViewHolder {

    public final FrameCatBinding binding;

    public MultiFitHolder(View rootView) {
        super(rootView);
        int i = 0;
        while (true) {
            i = R.id.ivBackBG;
            View view = ViewBindings.findChildViewById(rootView, i);
            if (view != null) {
                ImageView _view = (ImageView) view;
                i = R.id.ivFrame;
                // view is reused for each lookup, and i is updated before each so the error names
                // the right ID.
                view = ViewBindings.findChildViewById(rootView, i);
                if (view != null) {
                    ImageView _view2 = (ImageView) view;
                    i = R.id.ivMultiFit;
                    view = ViewBindings.findChildViewById(rootView, i);
                    if (view != null) {
                        // ivMultiFit must be an ImageFilterView, otherwise the cast throws
                        // ClassCastException.
                        ImageFilterView _view3 = (ImageFilterView) view;
                        RelativeLayout _rootView = (RelativeLayout) rootView;
                        // The RelativeLayout root is passed twice, as the first and the last
                        // argument.
                        binding = new FrameCatBinding((RelativeLayout) rootView, _view, _view2, _view3, _rootView);
                        return;
                    }
                    break;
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
