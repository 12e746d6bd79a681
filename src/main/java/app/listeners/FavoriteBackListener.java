/*
 * Click listener that makes a view act as the back button of a FavoriteImageActivity by forwarding
 * each click to its onBackPressed.
 */
package app.listeners;

import android.view.View;

import com.bramerel.hd.camera.beauty.filter.activity.FavoriteImageActivity;

public final class FavoriteBackListener implements View.OnClickListener {
    public final FavoriteImageActivity activity;

    public FavoriteBackListener(FavoriteImageActivity activities) {
        this.activity = activities;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
