/*
 * Stands in for the piece type of the puzzle (collage-layout) library, which the Maven registry
 * does not serve: one photo in one cell of a layout, placed by its own matrix and clipped to the
 * cell.
 */
package app.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import puzzle.MatrixUtils;
import puzzle.PieceMath;
import puzzlelayout.Area;

public class PuzzlePiece {
    private Drawable drawable;
    private Area area;
    public final Matrix matrix = new Matrix();
    /** The drawable's corners in its own pixels, and the same mapped through the matrix. */
    public final float[] points = new float[8];
    public final float[] mappedPoints = new float[8];
    private final PointF center = new PointF();

    public PuzzlePiece(Drawable drawable, Area area) {
        this.area = area;
        setDrawable(drawable);
        matrix.set(MatrixUtils.generateMatrix(area, drawable));
        refresh();
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        drawable.setBounds(0, 0, w, h);
        float[] corners = {0, 0, w, 0, w, h, 0, h};
        System.arraycopy(corners, 0, points, 0, 8);
        refresh();
    }

    public Area getArea() {
        return area;
    }

    public void setArea(Area area) {
        this.area = area;
    }

    /** The photo as a bitmap, or null when its drawable is not a bitmap. */
    public Bitmap getBitmap() {
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
    }

    /** Maps the corners through the matrix again after it changed. */
    public void refresh() {
        matrix.mapPoints(mappedPoints, points);
    }

    /** Where the photo lies on screen. */
    public RectF getBounds() {
        refresh();
        return PieceMath.boundsOf(mappedPoints);
    }

    public PointF getCenter() {
        return center;
    }

    public void resetCenter() {
        RectF bounds = getBounds();
        center.set(bounds.centerX(), bounds.centerY());
    }

    /** The matrix's rotation in degrees. */
    public float rotation() {
        float[] values = new float[9];
        matrix.getValues(values);
        return (float) Math.toDegrees(Math.atan2(values[Matrix.MSKEW_Y], values[Matrix.MSCALE_X]));
    }

    public void translate(float dx, float dy) {
        matrix.postTranslate(dx, dy);
        refresh();
    }

    /** Scales and moves the photo so it covers its cell again; the argument is not used. */
    public void moveToFillArea(Object unused) {
        float scale = PieceMath.matrixScale(matrix);
        float min = PieceMath.minScale(this);
        if (scale < min) {
            resetCenter();
            matrix.postScale(min / scale, min / scale, center.x, center.y);
        }
        RectF bounds = getBounds();
        RectF cell = area.rect;
        float dx = 0;
        float dy = 0;
        if (bounds.left > cell.left) dx = cell.left - bounds.left;
        if (bounds.right < cell.right) dx = cell.right - bounds.right;
        if (bounds.top > cell.top) dy = cell.top - bounds.top;
        if (bounds.bottom < cell.bottom) dy = cell.bottom - bounds.bottom;
        translate(dx, dy);
    }

    public boolean contains(float x, float y) {
        return area.contains(x, y);
    }

    /** Draws the photo clipped to its cell, with rounded corners of the given radius. */
    public void draw(Canvas canvas, float radius) {
        canvas.save();
        canvas.clipPath(area.getAreaPath(radius));
        canvas.concat(matrix);
        drawable.draw(canvas);
        canvas.restore();
    }
}
