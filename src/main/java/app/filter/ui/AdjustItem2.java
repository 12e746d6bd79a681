/*
 * Holds one adjustment tool's id, name, icon and fixed min, max and step values. It also holds a
 * mutable progress fraction, which the click listener scales onto the editor's seek bar.
 */
package app.filter.ui;

import android.graphics.drawable.Drawable;

public final class AdjustItem2 {
    public final int itemId;
    public final String name;
    public final Drawable icon;
    /**
     * Starts at the midpoint, so an untouched item puts the seek bar halfway.
     */
    public float progress = 0.5F;

    public final float minValue;
    public final float maxValue;
    public final float stepValue;

    public AdjustItem2(int id, String name, Drawable icon, float min, float max, float step) {
        this.itemId = id;
        this.name = name;
        this.icon = icon;
        this.minValue = min;
        this.maxValue = max;
        this.stepValue = step;
    }
}
