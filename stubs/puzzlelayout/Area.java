/*
 * Stands in for the area type of the puzzle (collage-layout) library, which the Maven registry
 * does not serve. One rectangular cell of a layout, in view pixels, already inset by the padding.
 */
package puzzlelayout;

import android.graphics.Path;
import android.graphics.RectF;

public class Area {
    public final RectF rect = new RectF();

    public float centerX() {
        return rect.centerX();
    }

    public float centerY() {
        return rect.centerY();
    }

    public float width() {
        return rect.width();
    }

    public float height() {
        return rect.height();
    }

    /** The cell's rectangle (its corners are left-top and right-bottom). */
    public RectF corners() {
        return new RectF(rect);
    }

    public boolean contains(float x, float y) {
        return rect.contains(x, y);
    }

    /** The outline of the cell with rounded corners of the given radius. */
    public Path getAreaPath(float radius) {
        Path path = new Path();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        return path;
    }
}
