/*
 * Stands in for the icon events of the sticker-view library, which the Maven registry does not
 * serve: kind 1 deletes the sticker, kind 0 zooms and rotates it as the finger moves, and the
 * no-argument form flips it horizontally.
 */
package puzzle;

import android.view.MotionEvent;

import sticker.StickerOperations;

public class StickerIconEvent {
    public static final int ZOOM = 0;
    public static final int DELETE = 1;
    public static final int FLIP = 2;

    public final int kind;

    public StickerIconEvent(int kind) {
        this.kind = kind;
    }

    public StickerIconEvent() {
        this(FLIP);
    }

    public void onActionMove(StickerOperations view, MotionEvent event) {
        if (kind == ZOOM) {
            view.zoomAndRotateCurrentSticker(event);
        }
    }

    public void onActionUp(StickerOperations view, MotionEvent event) {
        if (kind == DELETE) {
            view.removeCurrentSticker();
        } else if (kind == FLIP) {
            view.flipCurrentSticker();
        }
    }
}
