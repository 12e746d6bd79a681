/*
 * Opens the favourites screen once the gallery's ad step reports it has finished, whether or not
 * an ad was shown.
 */
package app.callbacks;

import android.content.Intent;

import com.bramerel.hd.camera.beauty.filter.activity.FavoriteImageActivity;

import app.ads2.AdCallback;
import app.listeners.GalleryFavoriteClickListener;

/**
 * Runs after the gallery's interstitial, shown or not: opens the favourites screen.
 */
public final class AlbumSelectCallback implements AdCallback {
    /**
     * Supplies the activity that both builds the Intent and starts it; it is read only when
     * onFinished runs, not at construction.
     */
    public final GalleryFavoriteClickListener listener;

    public AlbumSelectCallback(GalleryFavoriteClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onFinished() {
        Intent intent = new Intent(listener.activity, FavoriteImageActivity.class);
        listener.activity.startActivity(intent);
    }
}
