package drawing;

import android.graphics.Paint;
import android.graphics.Path;

/**
 * One brush path with the paint it was drawn with.
 */
public final class PathItem {
    public final Path path;
    public final Paint paint;

    public PathItem(Path path, Paint paint) {
        this.path = path;
        this.paint = paint;
    }
}
