package app.ui.dispatch;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Failure side of a Play task. Kind 9 is the home screen's in-app review request: the failure is
 * only logged, and the rating dialog has already been closed.
 */
public final class TaskFailureListener implements OnFailureListener {
    public final int kind;

    public TaskFailureListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception e) {
        switch (kind) {
            case 9:
                Log.e("ReviewFlow", "Review request failed: " + e.getMessage());
                return;
            default:
                Log.e("Task", "Task failed: " + e.getMessage());
        }
    }
}
