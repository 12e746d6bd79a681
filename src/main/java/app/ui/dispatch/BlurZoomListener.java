package app.ui.dispatch;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * End of the home screen's in-app review flow. The flow does not tell whether a review was left,
 * so the outcome is only logged and the app goes on.
 */
public final class BlurZoomListener implements OnCompleteListener {

    @Override
    public final void onComplete(Task task) {
        Log.d("ReviewFlow", task.isSuccessful() ? "Review flow finished" : "Review flow failed");
    }
}
