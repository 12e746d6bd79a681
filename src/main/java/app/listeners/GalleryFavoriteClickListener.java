/*
 * Opens the favourites screen from the gallery albums screen and ignores taps that come within 800
 * ms of the last accepted one. When the network is available, the navigation goes through an
 * interstitial ad callback; offline, the screen opens directly.
 */
package app.listeners;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import app.ads2.AdManager;
import app.callbacks.AlbumSelectCallback;
import com.bramerel.hd.camera.beauty.filter.activity.FavoriteImageActivity;
import com.bramerel.hd.camera.beauty.filter.activity.GalleryAlbumsActivity;

// Favorite button click
public final class GalleryFavoriteClickListener implements View.OnClickListener {
    public final GalleryAlbumsActivity activity;

    public GalleryFavoriteClickListener(GalleryAlbumsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // lastClickTime lives on the activity, so any other code that updates it shares this
        // debounce; a tap at 1000 ms after one at 500 ms is 500 ms apart and is dropped.
        if (SystemClock.elapsedRealtime() - activity.lastClickTime < 800) {
            return;
        }
        activity.lastClickTime = SystemClock.elapsedRealtime();
        GalleryAlbumsActivity act = activity;
        if (AdManager.isNetworkAvailable(act)) {
            AdManager.showInterstitial(act, new AlbumSelectCallback(this));
        } else {
            Intent intent = new Intent(act, FavoriteImageActivity.class);
            act.startActivity(intent);
        }
    }
}
