package app.ui.dispatch;

/**
 * Stand-in for the zip download library that the app names by made-up names (not served by the
 * Maven registry; com.mindorks.android:prdownloader was asked for and not found).
 * The manager's dispatcher setting, as the builder is given it; the stand-in runs every download
 * on its own executor.
 */
public final class DispatchTask {
    public final int value;

    public DispatchTask(int value) {
        this.value = value;
    }
}
