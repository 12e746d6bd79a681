package album;

import com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities.HD_ImageEraseActivity;

import eraser.EraserView;

/**
 * Eraser listener of the erase screen: after each finished step the screen's Done button becomes
 * active, since there is now something to hand back.
 */
public final class AlbumSelectCallback {
    public final HD_ImageEraseActivity activity;

    public AlbumSelectCallback(HD_ImageEraseActivity activity) {
        this.activity = activity;
    }

    public void onImageChanged(EraserView view) {
        activity.doneButton.setEnabled(true);
        activity.doneButton.setAlpha(1.0f);
    }
}
