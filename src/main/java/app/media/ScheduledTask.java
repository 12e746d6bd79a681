/*
 * A Runnable base whose run executes the subclass body at most once, guarded by an atomic flag,
 * and then calls the empty completion hook.
 */
package app.media;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ScheduledTask implements Runnable {

    public Future future;
    public long delayMillis;
    public boolean scheduled;
    public final AtomicBoolean started = new AtomicBoolean();

    @Override
    public final void run() {
        // getAndSet makes every later run call return at once, from any thread.
        if (started.getAndSet(true)) {
            return;
        }
        try {
            // Clears TaskExecutor's thread-local task before the body runs.
            TaskExecutor.currentTask.set(null);
            execute();
        } finally {
            onComplete();
        }
    }

    public abstract void execute();

    public final void onComplete() {}
}
