/*
 * Gives an effect option its icon and label, plus a mutable flag that marks it as selected.
 */
package app.filter.ui;

import com.bramerel.hd.camera.beauty.filter.R;

public final class EffectItem {
    public final int iconRes;
    public final String label;
    public boolean selected;

    /**
     * The default item is the blur entry, and it starts unselected.
     */
    public EffectItem() {
        this.iconRes = R.drawable.background_blur;
        this.label = "Blur";
    }

    /**
     * An icon-only item has an empty label and starts selected.
     */
    public EffectItem(int iconRes) {
        this.iconRes = iconRes;
        this.label = "";
        this.selected = true;
    }
}
