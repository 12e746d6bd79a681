package views;

import android.view.View;

import com.bramerel.hd.camera.beauty.filter.R;

/**
 * View binding of item_text_color, a colour swatch of the text dialog: primaryView is the swatch
 * card, secondaryView the tick shown on the chosen one.
 */
public final class ItemTextColorBinding {
    public final View rootView;
    public final View primaryView;
    public final View secondaryView;

    public ItemTextColorBinding(View rootView, View primaryView, View secondaryView) {
        this.rootView = rootView;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }

    public static ItemTextColorBinding bind(View rootView) {
        int id = R.id.cardTextColor;
        View primaryView = rootView.findViewById(id);
        if (primaryView != null) {
            id = R.id.imageTextColorSelected;
            View secondaryView = rootView.findViewById(id);
            if (secondaryView != null) {
                return new ItemTextColorBinding(rootView, primaryView, secondaryView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
