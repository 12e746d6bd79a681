package app.listeners;

import android.content.Intent;
import android.view.View;

import app.ads2.AdCallback;
import app.media.WheelState;
import com.bramerel.hd.camera.beauty.filter.activity.CameraActivity;
import com.bramerel.hd.camera.beauty.filter.activity.PhotoViewActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

// Applies window insets to the camera screen and opens the photo view after an ad
public final class CameraInsetsListener implements OnApplyWindowInsetsListener, AdCallback {
    public final CameraActivity activity;

    public CameraInsetsListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insetsCompat) {
        CameraActivity act = this.activity;
        int zero = CameraActivity.ZERO;
        // The top and bottom of the system bars' insets become the top and bottom padding. The
        // left and right padding are forced to 0.
        Insets insets = insetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
        act.cameraBinding.lyMain1.setPadding(0, insets.top, 0, insets.bottom);
        // Returns CONSUMED rather than the incoming insets.
        return WindowInsetsCompat.CONSUMED;
    }

    @Override
    public final void onFinished() {
        CameraActivity act = this.activity;
        int zero = CameraActivity.ZERO;
        // Opens the photo view at index 0 only when the store has images. A failure to start it is
        // printed and dropped.
        if (!WheelState.observers.isEmpty()) {
            try {
                WheelState.counter = 0;
                act.startActivity(new Intent(act, PhotoViewActivity.class));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
