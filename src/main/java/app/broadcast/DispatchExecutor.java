package app.broadcast;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Runs tasks on a new thread (mode 0), on the main thread (mode 1) or directly on the caller.
 */
public final class DispatchExecutor implements Executor {
    public final int mode;

    public DispatchExecutor(int mode) {
        this.mode = mode;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // Mode 0 starts a new thread for each task, mode 1 posts to the main thread's handler, and
        // every other value runs the task synchronously on the caller.
        switch (mode) {
            case 0:
                new Thread(runnable).start();
                return;
            case 1:
                new Handler(Looper.getMainLooper()).post(runnable);
                return;
            case 2:
                runnable.run();
                return;
            default:
                runnable.run();
                return;
        }
    }
}
