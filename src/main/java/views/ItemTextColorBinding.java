/*
 * Binds one colour swatch item: bind finds the card and the check mark inside an inflated item
 * view and wraps them together with that view. It fails at once if either one is absent.
 */
package views;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.bramerel.hd.camera.beauty.filter.R;

/**
 * The views of item_text_color: the colour card (primaryView) and the check shown on the selected
 * colour (secondaryView).
 */
public final class ItemTextColorBinding {
    public final View rootView;
    public final CardView primaryView;
    public final ImageView secondaryView;

    public ItemTextColorBinding(View rootView, CardView primaryView, ImageView secondaryView) {
        this.rootView = rootView;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }

    /**
     * Both ids are searched below view itself. If both are missing, the error names the card's id,
     * because the card is tested first.
     */
    public static ItemTextColorBinding bind(View view) {
        CardView card = view.findViewById(R.id.text_color_card);
        ImageView check = view.findViewById(R.id.text_color_check);
        if (card == null || check == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(card == null ? R.id.text_color_card : R.id.text_color_check));
        }
        return new ItemTextColorBinding(view, card, check);
    }
}
