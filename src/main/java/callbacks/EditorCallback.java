package callbacks;

import android.app.Activity;
import android.graphics.Bitmap;

import com.google.android.ump.UserMessagingPlatform;

import org.wysaid.view.ImageGLSurfaceView;

/**
 * Holder with a target and a host, by kind. Kind 23: binding of an included shimmer layout (target
 * and host are its root). Kind 22: binding of fragment_template (target is its root, host the
 * rvTemplate list). The one-argument form is the splash's consent helper: target is the
 * consent information and host the activity. Kinds 26 and 27: a bitmap callback of the photo
 * editor task (target is the task, host the one-element array that receives the bitmap).
 */
public final class EditorCallback implements ImageGLSurfaceView.QueryResultBitmapCallback {
    public final int kind;
    public final Object target;
    public final Object host;

    public EditorCallback(Object target, Object host, int kind) {
        this.kind = kind;
        this.target = target;
        this.host = host;
    }

    public EditorCallback(int kind, Object target, Object host) {
        this(target, host, kind);
    }

    public EditorCallback(Activity activity) {
        this(UserMessagingPlatform.getConsentInformation(activity), activity, 0);
    }

    // Kinds 26 and 27: hands the rendered (26) or captured (27) bitmap to the waiting task.
    @Override
    public final void get(Bitmap bitmap) {
        ((Bitmap[]) host)[0] = bitmap;
    }
}
