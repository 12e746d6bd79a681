/*
 * Queues timed requests on the main thread: at most one is current and one waits in next, and the
 * shared instance is created on first use. Timeouts go to a main-looper handler whose callback is
 * a MainHandlerCallback for this queue. Each timeout message carries its request as obj, so it can
 * be cancelled per request. Showing and dispatching post messages carrying the listener's owner to
 * MessageHub.mainHandler.
 */
package app.helpers;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.handler.MainHandlerCallback;

public final class SnackbarQueue {

    public static SnackbarQueue instance;
    public TimedRequest current;
    public TimedRequest next;

    public final Handler handler = new Handler(Looper.getMainLooper(), new MainHandlerCallback(this, 1));
    public final Object lock = new Object();

    public static SnackbarQueue getInstance() {
        if (instance == null) {
            instance = new SnackbarQueue();
        }
        return instance;
    }

    /**
     * Returns false when the listener was collected. Otherwise it cancels the pending timeout and
     * posts a what-1 message with the event as arg1 and the listener's owner.
     */
    public final boolean dispatchMessage(TimedRequest request, int event) {
        SplashFitListener target = (SplashFitListener) request.target.get();
        if (target == null) {
            return false;
        }
        Handler handler = this.handler;
        handler.removeCallbacksAndMessages(request);
        Handler mHandler = MessageHub.mainHandler;
        mHandler.sendMessage(mHandler.obtainMessage(1, event, 0, target.owner));
        return true;
    }

    public final boolean isCurrent(SplashFitListener goneListener) {
        TimedRequest request = this.current;
        if (request == null || goneListener == null) {
            return false;
        }
        // Identity check against the weakly held listener; a collected listener never matches.
        if (request.target.get() == goneListener) {
            return true;
        }
        return false;
    }

    public final void pause(SplashFitListener goneListener) {
        synchronized (lock) {
            if (isCurrent(goneListener)) {
                TimedRequest request = this.current;
                if (!request.paused) {
                    request.paused = true;
                    this.handler.removeCallbacksAndMessages(request);
                }
            }
        }
    }

    public final void resume(SplashFitListener goneListener) {
        synchronized (lock) {
            if (isCurrent(goneListener)) {
                TimedRequest request = this.current;
                if (request.paused) {
                    request.paused = false;
                    // Resuming restarts the full duration, not the time left when paused.
                    scheduleTimeout(request);
                }
            }
        }
    }

    public final void scheduleTimeout(TimedRequest request) {
        int duration = request.duration;
        // -2 never times out; -1 maps to 1500 ms and any other value up to 0 maps to 2750 ms.
        // Positive values are used as milliseconds, so 4000 waits 4 s.
        if (duration == -2) {
            return;
        }
        if (duration <= 0) {
            duration = duration == -1 ? 1500 : 2750;
        }
        Handler handler = this.handler;
        // Clearing first keeps at most one pending timeout per request.
        handler.removeCallbacksAndMessages(request);
        handler.sendMessageDelayed(Message.obtain(handler, 0, request), duration);
    }

    /**
     * Promotes next to current and posts a what-0 message with the owner; no timeout is scheduled
     * here. If the listener was collected, current is reset to null.
     */
    public final void showNext() {
        TimedRequest request = this.next;
        if (request == null) {
            return;
        }
        this.current = request;
        this.next = null;
        SplashFitListener goneListener = (SplashFitListener) request.target.get();
        if (goneListener != null) {
            Handler mHandler = MessageHub.mainHandler;
            mHandler.sendMessage(mHandler.obtainMessage(0, goneListener.owner));
            return;
        }
        this.current = null;
    }
}
