/*
 * Row holder for a color item; it requires the ivColorView image and wraps it in a
 * SingleImageBinding.
 */
package app.ui.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.hd.camera.beauty.filter.R;

import app.camera.SingleImageBinding;
import androidx.viewbinding.ViewBindings;

public final class ColorViewHolder extends RecyclerView.ViewHolder {
    public final SingleImageBinding binding;

    public ColorViewHolder(View rootView) {
        super(rootView);
        // The cast throws ClassCastException unless the row root is a RelativeLayout.
        RelativeLayout layout = (RelativeLayout) rootView;
        int i = R.id.ivColorView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, i);
        // A layout without the image fails at once, naming the missing resource rather than
        // failing later on first use.
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        }
        this.binding = new SingleImageBinding(imageView, 0);
    }
}
