/*
 * Holds a font-style row and wraps its ConstraintLayout root and tvFontStyle TextView in a
 * TextLabelBinding. It fails during construction when the layout lacks that TextView.
 */
package app.filter.ui;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.hd.camera.beauty.filter.R;

import app.camera.TextLabelBinding;

public final class FontViewHolder extends RecyclerView.ViewHolder {
    public final TextLabelBinding binding;

    public FontViewHolder(View view) {
        super(view);
        // This cast throws ClassCastException if the inflated row root is not a ConstraintLayout.
        ConstraintLayout root = (ConstraintLayout) view;
        TextView t = (TextView) view.findViewById(R.id.tvFontStyle);
        if (t == null) {
            // getResourceName returns the full package:type/entry name, so the exception names the
            // missing id.
            String resName = view.getResources().getResourceName(R.id.tvFontStyle);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }
        this.binding = new TextLabelBinding(root, t);
    }
}
