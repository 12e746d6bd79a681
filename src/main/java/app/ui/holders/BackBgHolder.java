/*
 * Wraps a RecyclerView item and binds its ivBackBG image into a SingleImageBinding; a missing
 * ivBackBG throws NullPointerException carrying the resource name from getResourceName.
 */
package app.ui.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.hd.camera.beauty.filter.R;

import app.camera.SingleImageBinding;

import androidx.viewbinding.ViewBindings;

public final class BackBgHolder extends RecyclerView.ViewHolder {

    public final SingleImageBinding binding;

    public BackBgHolder(View rootView) {
        super(rootView);
        View view = ViewBindings.findChildViewById(rootView, R.id.ivBackBG);
        if (view == null) {
            String name = rootView.getResources().getResourceName(R.id.ivBackBG);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        ImageView _view = (ImageView) view;
        // The root cast comes after the lookup, so a root that is not a RelativeLayout fails here
        // with ClassCastException.
        RelativeLayout _rootView = (RelativeLayout) rootView;
        SingleImageBinding rootView2 = new SingleImageBinding(_view);
        binding = rootView2;
    }
}
