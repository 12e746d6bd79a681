package app.listeners;

import android.content.Intent;
import android.view.View;

import app.ads2.AdCallback;
import app.media.ImageStore;
import com.bramerel.hd.camera.beauty.filter.activity.CameraActivity;
import com.bramerel.hd.camera.beauty.filter.activity.PhotoViewActivity;
import j0.c_2;
import q0.e2_2;
import q0.s_2;

// Applies window insets to the camera screen and opens the photo view after an ad
public final class CameraInsetsListener implements s_2, AdCallback {
    public final CameraActivity activity;

    public CameraInsetsListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public final e2_2 h(View view, e2_2 insetsCompat) {
        CameraActivity act = this.activity;
        int zero = CameraActivity.ZERO;
        // Fields b and d of the insets become the top and bottom padding. The left and right
        // padding are forced to 0.
        c_2 insets = insetsCompat.a(7);
        act.binding.contentLayout.setPadding(0, insets.b, 0, insets.d);
        // Returns e2_2.b rather than the incoming insets.
        return e2_2.b;
    }

    @Override
    public final void onFinished() {
        CameraActivity act = this.activity;
        int zero = CameraActivity.ZERO;
        // Opens the photo view at index 0 only when the store has images. A failure to start it is
        // printed and dropped.
        if (!ImageStore.images.isEmpty()) {
            try {
                ImageStore.currentIndex = 0;
                act.startActivity(new Intent(act, PhotoViewActivity.class));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
