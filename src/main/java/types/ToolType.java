package types;

/**
 * The photo editor's tools, in the order of their stored values (ordinal + 1): the tool strip
 * keeps the value in TripleValue.third and ToolTypeSwitchMap maps the ordinal to a case.
 */
public enum ToolType {
    NONE,
    PAINT,
    BLUR,
    MIRROR,
    ERASER,
    SPLASH,
    STICKER,
    NEON,
    TEXT,
    FILTER,
    CROP,
    PROFILE,
    BEAUTY,
    ADJUST,
    OVERLAY,
    RATIO,
    FRAME,
    BACKGROUND_BLUR;

    public static ToolType[] _values() {
        return values();
    }
}
