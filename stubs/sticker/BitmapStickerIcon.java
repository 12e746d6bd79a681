/*
 * Stands in for the corner icon of the sticker-view library, which the Maven registry does not
 * serve: a round handle at one corner of the selected sticker that runs its event when touched.
 */
package sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import puzzle.StickerIconEvent;

public class BitmapStickerIcon {
    public static final int LEFT_TOP = 0;
    public static final int RIGHT_TOP = 1;
    public static final int LEFT_BOTTOM = 2;
    public static final int RIGHT_BOTTOM = 3;

    public final Drawable drawable;
    public final int gravity;
    public final String tag;
    public StickerIconEvent iconEvent;
    public float x;
    public float y;
    public float radius = 30;

    public BitmapStickerIcon(Drawable drawable, int gravity, String tag) {
        this.drawable = drawable;
        this.gravity = gravity;
        this.tag = tag;
    }

    public void draw(Canvas canvas) {
        drawable.setBounds((int) (x - radius), (int) (y - radius), (int) (x + radius), (int) (y + radius));
        drawable.draw(canvas);
    }

    public boolean contains(float px, float py) {
        float dx = px - x;
        float dy = py - y;
        return dx * dx + dy * dy <= radius * radius * 1.5f;
    }
}
