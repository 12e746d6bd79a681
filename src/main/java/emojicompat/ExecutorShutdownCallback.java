/*
 * Each callback calls the delegate inside try/finally, so the executor is shut down even when the
 * delegate throws. Shutdown refuses new tasks but lets tasks already queued run to completion.
 */
package emojicompat;

import app.ui.dispatch.Callback2;
import loading.LoaderCallback;

import java.util.concurrent.ThreadPoolExecutor;

/** Forwards the load result and then shuts the loading executor down. */
public final class ExecutorShutdownCallback extends LoaderCallback {
    public final LoaderCallback delegate;
    public final ThreadPoolExecutor executor;

    @Override
    public final void onFailed(Throwable throwable) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        try {
            this.delegate.onFailed(throwable);
        } finally {
            threadPoolExecutor.shutdown();
        }
    }

    @Override
    public final void onLoaded(Callback2 callback2) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        try {
            this.delegate.onLoaded(callback2);
        } finally {
            threadPoolExecutor.shutdown();
        }
    }

    public ExecutorShutdownCallback(LoaderCallback delegate, ThreadPoolExecutor executor) {
        this.delegate = delegate;
        this.executor = executor;
    }
}
