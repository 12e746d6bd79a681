package app.filter.ui;

import app.crop.CropRatio;

/**
 * Called when a different ratio is tapped, never for the current one.
 */
public interface SelectionListener {
    void onSelected(CropRatio item);
}
