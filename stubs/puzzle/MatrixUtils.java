/*
 * Stands in for the matrix helper of the puzzle (collage-layout) library, which the Maven
 * registry does not serve.
 */
package puzzle;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

import puzzlelayout.Area;

public final class MatrixUtils {
    private MatrixUtils() {
    }

    /** Centre-crop of the drawable into the area: covers it fully, centred. */
    public static Matrix generateMatrix(Area area, Drawable drawable) {
        Matrix matrix = new Matrix();
        float w = drawable.getIntrinsicWidth();
        float h = drawable.getIntrinsicHeight();
        if (w <= 0 || h <= 0) {
            return matrix;
        }
        float scale = Math.max(area.width() / w, area.height() / h);
        matrix.postScale(scale, scale);
        matrix.postTranslate(area.centerX() - w * scale / 2, area.centerY() - h * scale / 2);
        return matrix;
    }
}
