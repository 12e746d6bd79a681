package app.collage.ui;

import android.graphics.drawable.Drawable;

/**
 * One collage background: a colour int (isColor), a drawable resource id, a drawable (a texture or
 * a picture), or the blurred picture (isBlur).
 */
public final class BackgroundConfig {
    /** The colour int when isColor is set, otherwise a drawable resource id (0 when none). */
    public int value;
    public boolean isColor;
    public boolean isBlur;
    public Drawable drawable;

    /** A drawable resource. */
    public BackgroundConfig(int resourceId) {
        this.value = resourceId;
        this.isColor = false;
    }

    /** A colour; the second argument only tells this form from the resource one. */
    public BackgroundConfig(int color, int unused) {
        this.value = color;
        this.isColor = true;
    }

    public BackgroundConfig(Drawable drawable) {
        this.drawable = drawable;
        this.isColor = false;
    }
}
