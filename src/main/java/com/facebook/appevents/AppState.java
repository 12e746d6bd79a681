package com.facebook.appevents;

/**
 * Process-wide values shared by the screens: the screen width in pixels (set by the splash), the
 * selected template index, and whether the MultiFit or the FreeStyle flow is on.
 */
public final class AppState {
    public static int screenWidth;
    public static int templateIndex;
    public static boolean multiFitFlow;
    public static boolean freeStyleFlow;

    private AppState() {
    }
}
