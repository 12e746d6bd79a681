package app.tasks;

import app.sticker.StickerDrawable;
import com.bramerel.hd.camera.beauty.filter.exit_function.custom_sticker.BeutyStickerView;

/**
 * Adds a sticker once the sticker view has been laid out, at the given position. The last two
 * arguments are the Kotlin default-argument mask and marker and change nothing.
 */
public final class PostedAction implements Runnable {
    public final BeutyStickerView stickerView;
    public final StickerDrawable sticker;
    public final int position;

    public PostedAction(BeutyStickerView stickerView, StickerDrawable sticker, int position, int mask, int marker) {
        this.stickerView = stickerView;
        this.sticker = sticker;
        this.position = position;
    }

    @Override
    public void run() {
        stickerView.addSticker(sticker, position);
    }
}
