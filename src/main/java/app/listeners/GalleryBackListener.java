/*
 * Click listener that forwards each click to the onBackPressed of a GalleryAlbumsActivity, so a
 * view acts as its back button.
 */
package app.listeners;

import android.view.View;

import com.bramerel.hd.camera.beauty.filter.activity.GalleryAlbumsActivity;

public final class GalleryBackListener implements View.OnClickListener {
    public final GalleryAlbumsActivity activity;

    public GalleryBackListener(GalleryAlbumsActivity activities) {
        this.activity = activities;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
