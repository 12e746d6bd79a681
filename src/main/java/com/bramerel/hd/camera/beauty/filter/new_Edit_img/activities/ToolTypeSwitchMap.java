/*
 * A static lookup table, filled once when the class loads, that turns a ToolType ordinal into a
 * case number. Ordinals with no assignment keep the default value of 0.
 */
package com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities;

import types.ToolType;

// Maps ToolType ordinals to the case labels used when switching on them.
public abstract class ToolTypeSwitchMap {
    /**
     * The array is sized from ToolType._values(), so every ordinal has a slot. For example,
     * caseByOrdinal[8] gives 2, while the unassigned caseByOrdinal[4] gives 0.
     */
    public static final int[] caseByOrdinal = new int[ToolType._values().length];

    static {
        caseByOrdinal[1] = 1;
        caseByOrdinal[8] = 2;
        caseByOrdinal[13] = 3;
        caseByOrdinal[9] = 4;
        caseByOrdinal[14] = 6;
        caseByOrdinal[15] = 7;
        caseByOrdinal[17] = 8;
        caseByOrdinal[10] = 9;
        caseByOrdinal[2] = 12;
        caseByOrdinal[5] = 13;
        caseByOrdinal[3] = 14;
        caseByOrdinal[11] = 17;
        try {
            // Only this entry sits inside a try block; every other store above runs unguarded.
            caseByOrdinal[0] = 21;
        } catch (NoSuchFieldError e) {}
    }
}
