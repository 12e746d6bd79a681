/*
 * Stands in for the sticker-view operations of the sticker-view library (not served by the Maven
 * registry) that its icon events call on the view holding the stickers.
 */
package sticker;

import android.view.MotionEvent;

public interface StickerOperations {
    void removeCurrentSticker();

    void zoomAndRotateCurrentSticker(MotionEvent event);

    void flipCurrentSticker();
}
