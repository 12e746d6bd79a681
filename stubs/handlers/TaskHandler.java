package handlers;

/**
 * Stand-in for the zip download library that the app names by made-up names (not served by the
 * Maven registry; com.mindorks.android:prdownloader was asked for and not found).
 * The manager's task-handler setting, as the builder is given it; the stand-in runs every download
 * on its own executor.
 */
public final class TaskHandler {
    public final int value;

    public TaskHandler(int value) {
        this.value = value;
    }
}
