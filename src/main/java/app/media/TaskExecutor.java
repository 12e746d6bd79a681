/*
 * Dispatches ScheduledTask objects to one static pool. schedule marks each task, then runs it
 * either after its delay or as soon as possible.
 */
package app.media;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class TaskExecutor {

    public static final ArrayList pendingTasks = new ArrayList();
    /**
     * The pool has two threads per available processor, for example 8 threads on 4 cores.
     */
    public static final ScheduledExecutorService executor =
            Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors() * 2);
    public static final ThreadLocal currentTask = new ThreadLocal();

    /**
     * Synchronized on the class, so concurrent calls dispatch one at a time.
     */
    public static synchronized void schedule(ScheduledTask task) {
        // Set before dispatch, so the flag is already true when the task can start.
        task.scheduled = true;
        long delayMillis = task.delayMillis;
        ScheduledExecutorService executor = TaskExecutor.executor;
        // A positive delay such as 500 runs the task after 500 ms; zero or a negative delay
        // submits it at once.
        if (delayMillis > 0L) {
            if (!(executor instanceof ScheduledExecutorService)) {
                throw new IllegalArgumentException("The executor set does not support scheduling");
            }
            executor.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
        } else if (executor instanceof ExecutorService) {
            executor.submit(task);
        } else {
            executor.execute(task);
        }
    }
}
