package app.collage.ui;

import com.bramerel.hd.camera.beauty.filter.collage.EditMode;

/**
 * The collage tools: the main tool strip (layout, border, ratio, filter, background; sticker and
 * text panels) and the tools of a selected photo (replace, flips, rotate, crop). code is the number
 * the tool lists are built with (-1: in no list).
 */
public enum ToolType {
    LAYOUT(17),
    BORDER_AND_SPACE(18),
    BORDER(19),
    BORDER_AND_RATIO(5),
    BACKGROUND(-1),
    BACKGROUND_COLOR(-1),
    BACKGROUND_QUICK_REPLACE(20),
    REPLACE(-1),
    FLIP_HORIZONTAL(22),
    FLIP_VERTICAL(23),
    FLIP_LEFT(21),
    CROP(7);

    public final int code;

    ToolType(int code) {
        this.code = code;
    }

    /** The tool a list code stands for, or null for an unknown code. */
    public static ToolType fromCode(int code) {
        for (ToolType type : values()) {
            if (type.code == code && code >= 0) {
                return type;
            }
        }
        return null;
    }

    /** The collage panel this main tool opens; back then closes that panel. */
    public EditMode toEditMode() {
        switch (this) {
            case LAYOUT:
                return EditMode.LAYOUT;
            case BORDER_AND_SPACE:
                return EditMode.BORDER;
            case BORDER:
                return EditMode.RATIO;
            case BORDER_AND_RATIO:
                return EditMode.FILTER;
            case BACKGROUND:
                return EditMode.STICKER;
            case BACKGROUND_COLOR:
                return EditMode.TEXT;
            case BACKGROUND_QUICK_REPLACE:
                return EditMode.BACKGROUND;
            default:
                return EditMode.PIECE;
        }
    }
}
