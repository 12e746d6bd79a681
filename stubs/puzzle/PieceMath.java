/*
 * Stands in for the geometry helpers of the puzzle (collage-layout) library, which the Maven
 * registry does not serve.
 */
package puzzle;

import android.graphics.Matrix;
import android.graphics.RectF;

import app.model.PuzzlePiece;

public final class PieceMath {
    /** Scratch matrix for callers. */
    public static final Matrix tmpMatrix = new Matrix();

    private PieceMath() {
    }

    /** The scale at which the piece's drawable just covers its cell. */
    public static float minScale(PuzzlePiece piece) {
        float w = piece.getDrawable().getIntrinsicWidth();
        float h = piece.getDrawable().getIntrinsicHeight();
        if (w <= 0 || h <= 0) {
            return 1;
        }
        return Math.max(piece.getArea().width() / w, piece.getArea().height() / h);
    }

    /** The scale of a matrix, rotation included. */
    public static float matrixScale(Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);
        return (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
    }

    /** The four corners of a rectangle, clockwise from left-top. */
    public static float[] rectPoints(RectF rect) {
        return new float[]{rect.left, rect.top, rect.right, rect.top, rect.right, rect.bottom, rect.left, rect.bottom};
    }

    /** The bounding box of a list of x, y points. */
    public static RectF boundsOf(float[] points) {
        RectF bounds = new RectF(Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE);
        for (int i = 0; i + 1 < points.length; i += 2) {
            bounds.left = Math.min(bounds.left, points[i]);
            bounds.right = Math.max(bounds.right, points[i]);
            bounds.top = Math.min(bounds.top, points[i + 1]);
            bounds.bottom = Math.max(bounds.bottom, points[i + 1]);
        }
        return bounds;
    }
}
