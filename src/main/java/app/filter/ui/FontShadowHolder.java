/*
 * Row holder that binds the tvFontShadow text view and its root into a TextLabelBinding. The row
 * view must be a ConstraintLayout, or the cast throws ClassCastException.
 */
package app.filter.ui;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.camera.TextLabelBinding;
import com.bramerel.hd.camera.beauty.filter.R;

public final class FontShadowHolder extends RecyclerView.ViewHolder {
    public final TextLabelBinding binding;

    public FontShadowHolder(View view) {
        super(view);

        ConstraintLayout root = (ConstraintLayout) view;

        int id = R.id.tvFontShadow;
        View findViewById = view.findViewById(id);

        // Fails at creation with the resource name of the missing id, not later with a bare null.
        if (findViewById == null) {
            Resources resources = view.getResources();
            String name = resources.getResourceName(id);

            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        TextView textView = (TextView) findViewById;
        this.binding = new TextLabelBinding(root, textView);
    }
}
