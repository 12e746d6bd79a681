/*
 * Forwards a click to the PanoramaActivity's back handling, so the button acts like the system
 * back key.
 */
package app.listeners;

import android.view.View;

import com.bramerel.hd.camera.beauty.filter.activity.PanoramaActivity;

public final class PanoramaBackListener implements View.OnClickListener {
    public final PanoramaActivity activity;

    public PanoramaBackListener(PanoramaActivity panoramaActivity) {
        this.activity = panoramaActivity;
    }

    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
