/*
 * Stands in for the layout type of the puzzle (collage-layout) library, which the Maven registry
 * does not serve: how a rectangle is split into cells for the pieces.
 */
package puzzlelayout;

import android.graphics.RectF;

public interface PuzzleLayout {
    /** Lays the cells out in the given bounds, each inset by half the padding. */
    void layout(RectF bounds, float padding);

    int getAreaCount();

    Area getArea(int index);

    /** Cell i as fractions of the bounds: left, top, right, bottom. */
    float[] getFractions(int index);
}
