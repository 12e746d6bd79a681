/*
 * Wraps a RecyclerView item whose root must be a CardView, finds its ivTemplateThumb image and
 * builds an AdErrorWrapper; a missing ivTemplateThumb throws NullPointerException with the
 * resource name.
 */
package app.ui.holders;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.hd.camera.beauty.filter.R;

import ads.AdErrorWrapper;

import androidx.viewbinding.ViewBindings;

public final class TemplateThumbHolder extends RecyclerView.ViewHolder {

    public final AdErrorWrapper binding;

    public TemplateThumbHolder(View rootView) {
        super(rootView);
        View view = ViewBindings.findChildViewById(rootView, R.id.ivTemplateThumb);
        if (view == null) {
            String name = rootView.getResources().getResourceName(R.id.ivTemplateThumb);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        ImageView _view = (ImageView) view;
        CardView _rootView = (CardView) rootView;
        // The CardView root fills both the first and the third constructor arguments.
        binding = new AdErrorWrapper(_rootView, _view, _rootView);
    }
}
