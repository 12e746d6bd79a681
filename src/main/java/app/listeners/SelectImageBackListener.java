/*
 * Click listener that sends a tap on the image selection screen to the activity's back handling,
 * matching the system back key.
 */
package app.listeners;

import android.view.View;

import com.bramerel.hd.camera.beauty.filter.activity.SelectImageListActivity;

// Back click
public final class SelectImageBackListener implements View.OnClickListener {
    public final SelectImageListActivity activity;

    public SelectImageBackListener(SelectImageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
