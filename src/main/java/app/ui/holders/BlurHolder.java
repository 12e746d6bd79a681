/*
 * Wraps a RecyclerView item and binds its ivBlurImg image into a SingleImageBinding, throwing
 * NullPointerException with the resource name if that child is absent.
 */
package app.ui.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.hd.camera.beauty.filter.R;

import app.camera.SingleImageBinding;

import androidx.viewbinding.ViewBindings;

public final class BlurHolder extends RecyclerView.ViewHolder {

    public final SingleImageBinding binding;

    public BlurHolder(View rootView) {
        super(rootView);
        int i = 0;
        while (true) {
            // The cast runs first, so a root that is not a RelativeLayout throws
            // ClassCastException before the lookup.
            RelativeLayout _rootView = (RelativeLayout) rootView;
            i = R.id.ivBlurImg;
            View view = ViewBindings.findChildViewById(rootView, i);
            if (view != null) {
                ImageView _view = (ImageView) view;
                binding = new SingleImageBinding(_view, 0);
                return;
            } else {
                break;
            }
        }
        // Reached only when ivBlurImg is missing; i still holds its ID.
        String name = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
