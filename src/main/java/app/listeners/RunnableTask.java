package app.listeners;

import androidx.appcompat.app.AppCompatActivity;
import app.broadcast.ReceiverRegistration;

/**
 * Mode 0 calls reset() on the calling thread, then posts mode 1, which calls onDisconnected() on
 * the UI thread. target.target must be an AppCompatActivity.
 */
public final class RunnableTask implements Runnable {
    public final int mode;
    public final ReceiverRegistration target;

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // Background step, then post the follow-up step to the UI thread
                target.reset();
                ((AppCompatActivity) target.target).runOnUiThread(new RunnableTask(target, 1));
                return;
            default:
                target.onDisconnected();
                return;
        }
    }

    public RunnableTask(ReceiverRegistration target, int i) {
        mode = i;
        this.target = target;
    }
}
