/*
 * Row holder for a crop-ratio item; it requires the ivCrop icon and the txtTitle label and wraps
 * both in an IconTextBinding.
 */
package app.ui.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.hd.camera.beauty.filter.R;

import app.camera.IconTextBinding;
import androidx.viewbinding.ViewBindings;

public final class CropViewHolder extends RecyclerView.ViewHolder {
    public final IconTextBinding binding;

    public CropViewHolder(View rootView) {
        super(rootView);

        // The variable i always holds the ID being checked, so the exception names the first view
        // that is missing; for example, if ivCrop is found but txtTitle is not, the message names
        // txtTitle.
        int i = R.id.ivCrop;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (imageView != null) {
            i = R.id.txtTitle;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (textView != null) {
                // The cast throws unless the root is a RelativeLayout, and it is only reached once
                // both children exist.
                RelativeLayout layout = (RelativeLayout) rootView;
                this.binding = new IconTextBinding(imageView, textView);
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
