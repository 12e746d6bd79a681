/*
 * Holds process-wide static state: two key names, two untyped lists, two flags that start false
 * and a counter that starts at zero.
 */
package app.media;

import java.util.ArrayList;

public abstract class WheelState {
    public static final String CURRENT_POSITION_KEY = "CURRENT_POSITION",
            DIRECTORY_NAME_KEY = "DIRECTORY_NAME";
    public static final ArrayList listeners = new ArrayList();
    public static final ArrayList observers = new ArrayList();

    public static boolean dragging = false;
    public static boolean scrolling = false;

    public static int counter;
}
