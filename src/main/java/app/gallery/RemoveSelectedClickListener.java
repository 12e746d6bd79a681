/*
 * Removes the pending path at the captured position from
 * PhotoGalleryActivity.instance.pendingList. It then refreshes the photo grid so that cell's
 * overlay clears, updates the count text and redraws the selected strip. The done button is hidden
 * once the strip's list is empty.
 */
package app.gallery;

import android.view.View;

import com.bramerel.hd.camera.beauty.filter.exit_function.photogallery.PhotoGalleryActivity;

public final class RemoveSelectedClickListener implements View.OnClickListener {
    public final SelectedPhotoAdapter adapter;
    public final int position;
    
    public RemoveSelectedClickListener(SelectedPhotoAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }
    
    @Override
    public void onClick(View v) {
        PhotoGalleryActivity.instance.pendingList.remove(position);
        SelectedPhotoAdapter adapter = this.adapter;
        adapter.callback.notifyDataSetChanged();
        PhotoGalleryActivity.instance.countText.setText("("+PhotoGalleryActivity.instance.pendingList.size()+"/"+PhotoGalleryActivity.instance.imageCount+")");
        adapter.notifyDataSetChanged();
        if (adapter.selectedPaths.size() == 0) {
            PhotoGalleryActivity.instance.doneButton.setVisibility(View.GONE);
        }
    }
}
