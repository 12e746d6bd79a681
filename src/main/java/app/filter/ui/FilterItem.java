/*
 * Immutable pair of a drawable resource id and a display name for a selectable option.
 */
package app.filter.ui;

public final class FilterItem {
    public final int iconRes;
    public final String filterName;

    public FilterItem(int iconRes, String filterName) {
        this.iconRes = iconRes;
        this.filterName = filterName;
    }
}
