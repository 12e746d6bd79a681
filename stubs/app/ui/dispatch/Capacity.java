package app.ui.dispatch;

/**
 * Stand-in for the zip download library that the app names by made-up names (not served by the
 * Maven registry; com.mindorks.android:prdownloader was asked for and not found).
 * How many downloads the manager runs at once.
 */
public final class Capacity {
    public final int size;

    public Capacity(int size) {
        this.size = size;
    }
}
