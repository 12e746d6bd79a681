/*
 * Opens CameraActivity from ShareActivity1 on click, and drops clicks that come within 800 ms of
 * the last accepted one; the time of that click is kept in the activity's timestamp field.
 */
package app.listeners;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import com.bramerel.hd.camera.beauty.filter.activity.CameraActivity;
import com.bramerel.hd.camera.beauty.filter.activity.ShareActivity1;

public final class OpenCameraListener implements View.OnClickListener {
    public final ShareActivity1 activity;

    public OpenCameraListener(ShareActivity1 shareActivity1) {
        this.activity = shareActivity1;
    }

    public final void onClick(View view) {
        // Ignore repeated clicks within 800 ms
        if (SystemClock.elapsedRealtime() - this.activity.timestamp >= 800) {
            // The time is stored before the launch, so a second tap during the transition is
            // dropped.
            this.activity.timestamp = SystemClock.elapsedRealtime();
            this.activity.startActivity(new Intent(this.activity, CameraActivity.class));
        }
    }
}
