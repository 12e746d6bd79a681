package sticker;

/**
 * Listener set on the editor view for its stickers; the text and sticker callbacks of the photo editor implement it.
 */
public interface StickerListener {
}
