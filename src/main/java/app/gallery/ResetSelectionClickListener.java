/*
 * Thumbnail click handler for the selected strip that only triggers redraws and changes no
 * selection data. When a controller exists, it reaches the activity through the controller's
 * target, cast to AlbumSelectionHandler, and notifies gallerySelector. It then notifies its own
 * adapter.
 */
package app.gallery;

import android.view.View;

import app.callback.AlbumSelectCallback;

public final class ResetSelectionClickListener implements View.OnClickListener {
    public final SelectedPhotoAdapter adapter;
    
    public ResetSelectionClickListener(SelectedPhotoAdapter adapter, int i) {
        this.adapter = adapter;
    }
    
    @Override
    public void onClick(View v) {
        SelectedPhotoAdapter adapter = this.adapter;
        AlbumSelectCallback controller = adapter.controller;
        if (controller != null) {
            ((AlbumSelectionHandler) controller.target).activity.gallerySelector.notifyDataSetChanged();
        }
        adapter.notifyDataSetChanged();
    }
}
