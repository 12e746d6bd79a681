/*
 * Click listener that passes a tap to the album photos screen's back handling, so the button acts
 * like the system back key.
 */
package app.listeners;

import android.view.View;

import com.bramerel.hd.camera.beauty.filter.activity.AlbumPhotosActivity;

// Back press
public final class AlbumBackListener implements View.OnClickListener {
    public final AlbumPhotosActivity activity;

    public AlbumBackListener(AlbumPhotosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
