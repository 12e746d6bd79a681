/*
 * Opens the favourites screen from the image selection screen on each tap. It skips the ad step
 * and the 800 ms debounce used by the gallery albums screen's favourite button.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.bramerel.hd.camera.beauty.filter.activity.FavoriteImageActivity;
import com.bramerel.hd.camera.beauty.filter.activity.SelectImageListActivity;

// Favorite click
public final class SelectImageFavoriteListener implements View.OnClickListener {
    public final SelectImageListActivity activity;

    public SelectImageFavoriteListener(SelectImageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, FavoriteImageActivity.class);
        activity.startActivity(intent);
    }
}
