/*
 * Runnable that rotates the camera screen's rotate view by a captured value.
 */
package app.listeners;

import com.bramerel.hd.camera.beauty.filter.activity.CameraActivity;

public final class RotateRunnable implements Runnable {
    public final CameraActivity activity;
    public final float rotation;

    public RotateRunnable(CameraActivity activity, float rotation) {
        this.activity = activity;
        this.rotation = rotation;
    }

    @Override
    public final void run() {
        // The value is rounded first and then scaled by 9, so 2.6 rounds to 3 and gives 27
        // degrees.
        float angle = Math.round(this.rotation) * 9;
        this.activity.binding.rotateView.setRotation(angle);
    }
}
