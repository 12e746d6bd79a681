/*
 * Wraps a StickerDataFragment; showStickers gives one to each sticker adapter.
 */
package adjust.panel;

public final class StickerFragmentHolder {
    public final StickerDataFragment fragment;

    public StickerFragmentHolder(StickerDataFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
