/*
 * Pairs one drawable with the matrix that places it on the view. draw applies that matrix to the
 * canvas, and getMappedBounds and contains use the same matrix, so hit tests follow what is drawn.
 */
package app.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * One sticker on a BeutyStickerView: a drawable placed by its own matrix.
 */
public class StickerDrawable {
    public final Drawable drawable;
    public final Matrix matrix = new Matrix();

    public StickerDrawable(Drawable drawable) {
        this.drawable = drawable;
        // Bounds are set once, from the intrinsic size at construction.
        drawable.setBounds(0, 0, getWidth(), getHeight());
    }

    public int getWidth() {
        // A drawable without an intrinsic size reports -1; clamping to 1 keeps the bounds and hit
        // box non-empty.
        return Math.max(drawable.getIntrinsicWidth(), 1);
    }

    public int getHeight() {
        return Math.max(drawable.getIntrinsicHeight(), 1);
    }

    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        drawable.draw(canvas);
        canvas.restore();
    }

    /** The sticker's bounds on the view. */
    public RectF getMappedBounds() {
        RectF rect = new RectF(0, 0, getWidth(), getHeight());
        // mapRect returns the axis-aligned box around the mapped corners, so a rotated sticker
        // also accepts touches outside its drawn shape.
        matrix.mapRect(rect);
        return rect;
    }

    public boolean contains(float x, float y) {
        return getMappedBounds().contains(x, y);
    }
}
