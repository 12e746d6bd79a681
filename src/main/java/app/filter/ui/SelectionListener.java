/*
 * Callback that AspectRatioViewHolder invokes with the Ratio of a newly selected row.
 */
package app.filter.ui;

import app.media.Ratio;

public interface SelectionListener {
    void onSelected(Ratio item);
}
