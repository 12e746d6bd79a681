package app.storage;

import android.app.Activity;

/**
 * Holds the activity that asked the system to confirm a delete, for the result that comes back to
 * it.
 */
public final class ContextHolder {
    public Activity activity;
}
