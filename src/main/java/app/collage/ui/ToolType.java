package app.collage.ui;

/**
 * The collage tools: the main tool strip (layout, border, ratio, background) and the tools of a
 * selected piece (replace, flip, rotate, crop).
 */
public enum ToolType {
    LAYOUT,
    BORDER_AND_SPACE,
    BORDER,
    BORDER_AND_RATIO,
    BACKGROUND,
    BACKGROUND_COLOR,
    BACKGROUND_QUICK_REPLACE,
    REPLACE,
    FLIP_HORIZONTAL,
    FLIP_VERTICAL,
    FLIP_LEFT,
    CROP
}
