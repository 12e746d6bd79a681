package com.facebook.appevents;

/**
 * Process-wide values shared by the screens: g is the screen width in pixels (set by the splash),
 * h the selected template index, i true in the MultiFit flow and j true in the FreeStyle flow.
 */
public final class o_2 {
    public static int g;
    public static int h;
    public static boolean i;
    public static boolean j;

    private o_2() {
    }
}
