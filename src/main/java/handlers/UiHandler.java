package handlers;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Holds a handler on the main thread, for work that must reach the given view from a background
 * task.
 */
public final class UiHandler {
    public final View view;
    public final Handler handler;

    public UiHandler(View view) {
        this.view = view;
        this.handler = new Handler(Looper.getMainLooper());
    }
}
