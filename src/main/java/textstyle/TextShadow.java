/*
 * Holds a shadow's blur radius, x and y offsets and colour; the constructor's whole numbers are
 * widened to float.
 */
package textstyle;

/**
 * A text shadow as TextView.setShadowLayer takes it.
 */
public final class TextShadow {
    public final float radius;
    public final float dx;
    public final float dy;
    public final int color;

    public TextShadow(int radius, int dx, int dy, int color) {
        this.radius = radius;
        this.dx = dx;
        this.dy = dy;
        this.color = color;
    }
}
