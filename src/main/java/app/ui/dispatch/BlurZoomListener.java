package app.ui.dispatch;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/* Listens for the end of the in-app review flow started from the exit screen; the app goes on either way. */
public final class BlurZoomListener implements OnCompleteListener {
    @Override
    public void onComplete(Task task) {
    }
}
