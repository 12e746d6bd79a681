/*
 * Tracks device orientation for PanoramaActivity. The sensor angle is snapped to a multiple of 90
 * with hysteresis and kept in lastOrientation, then the current display rotation is added and the
 * sum kept in totalRotation.
 */
package app.listeners;

import android.content.Context;
import android.view.OrientationEventListener;

import com.bramerel.hd.camera.beauty.filter.activity.PanoramaActivity;

public final class PanoramaOrientationListener extends OrientationEventListener {
    public final PanoramaActivity activity;

    public PanoramaOrientationListener(PanoramaActivity panoramaActivity, Context context) {
        super(context);
        this.activity = panoramaActivity;
    }

    public final void onOrientationChanged(int i) {
        // -1 is OrientationEventListener.ORIENTATION_UNKNOWN, reported when the device lies flat,
        // and it is ignored.
        if (i != -1) {
            PanoramaActivity panoramaActivity = this.activity;
            int i2 = 1;
            int i3;
            // Snap to the nearest multiple of 90 only once the change exceeds 50 degrees
            if (panoramaActivity.lastOrientation == -1 || Math.min(Math.abs(i - panoramaActivity.lastOrientation), 360 - Math.abs(i - panoramaActivity.lastOrientation)) >= 50) {
                i3 = 1;
            } else {
                i3 = 0;
            }
            if (i3 != 0) {
                // Rounds to the nearest quarter turn. With lastOrientation 90, an angle of 130 is
                // within 50 and changes nothing, while 150 gives (195/90)*90 = 180, and 350 gives
                // 360, wrapped to 0. The wrap-around distance counts 330 against 270 as 60.
                panoramaActivity.lastOrientation = ((i + 45) / 90) * 90;
                panoramaActivity.lastOrientation %= 360;
            }
            i3 = panoramaActivity.lastOrientation;
            panoramaActivity = this.activity;
            // Display rotations 1, 2 and 3 (90, 180 and 270 degrees) add that many quarter turns;
            // 0 or any other value adds none.
            switch (panoramaActivity.getWindowManager().getDefaultDisplay().getRotation()) {
                case 1:
                    break;
                case 2:
                    i2 = 2;
                    break;
                case 3:
                    i2 = 3;
                    break;
                default:
                    i2 = 0;
                    break;
            }
            // The sum is not wrapped, so it runs from 0 to 540; for example, 270 plus rotation 3
            // gives 540.
            i3 += i2 * 90;
            if (panoramaActivity.totalRotation != i3) {
                panoramaActivity.totalRotation = i3;
            }
        }
    }
}
