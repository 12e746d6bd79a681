package selection;

/**
 * Receives a drawable picked in the FreeStyle background panel, as a resource id.
 */
public interface OnBackgroundSelectedListener {
    void setStickerResource(int resId);
}
