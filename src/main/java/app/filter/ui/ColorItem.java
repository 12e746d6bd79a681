/*
 * Immutable wrapper for one packed ARGB colour int, as parsed by ColorDripAdapter.
 */
package app.filter.ui;

public final class ColorItem {
    public final int color;
    public ColorItem(int color){
        this.color = color;
    }

}
