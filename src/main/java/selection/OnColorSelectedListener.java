package selection;

/**
 * Receives a colour picked in the FreeStyle background panel, as a "#RRGGBB" string.
 */
public interface OnColorSelectedListener {
    void setStickerColor(String color);
}
