/*
 * Updates the MultiFit screen's background and border settings, then calls notifyDataSetChanged on
 * the adapter from MultiFitManager.getAdapter() so the list is rebound. The background setters
 * change the activity's defaultPhoto, while the static setBorder writes directly into the
 * adapter's fields.
 */
package app.edit;

import app.multifit.MultiFitManager;
import app.ui.holders.MultiFitAdapter;

import com.bramerel.hd.camera.beauty.filter.exit_function.activity.MultiFitActivity;
import com.bramerel.hd.camera.beauty.filter.modelClass.MultiFitPhoto;

public final class MultiFitBackgroundHelper {

    public final MultiFitActivity activity;

    public MultiFitBackgroundHelper(MultiFitActivity activity) {
        this.activity = activity;
    }

    /**
     * Stores width i and color border on the adapter and sets its type to "Border" before the
     * refresh, so every bound item sees the new values together.
     */
    public static void setBorder(int i, String border) {
        MultiFitAdapter sharedViewModelHolder = MultiFitActivity.sharedViewModelHolder;
        MultiFitAdapter multiFitAdapter = MultiFitManager.getAdapter();
        multiFitAdapter.borderColor = border;
        multiFitAdapter.borderWidth = i;
        multiFitAdapter.type = "Border";
        multiFitAdapter.notifyDataSetChanged();
    }

    /**
     * Picking a plain color first resets the other background sources: the back image becomes an
     * empty string, blur becomes null and the gradient 0, leaving the color as the only one set.
     */
    public void setBackColor(String color) {
        activity.defaultPhoto.setBackImage("");
        MultiFitPhoto multiFitPhoto = activity.defaultPhoto;
        multiFitPhoto.setBackColor(color);
        multiFitPhoto.setBlurImage(null);
        multiFitPhoto.setGradintImage(0);
        MultiFitAdapter sharedViewModelHolder = MultiFitActivity.sharedViewModelHolder;
        MultiFitManager.getAdapter().notifyDataSetChanged();
    }

    /**
     * Mirror of setBackColor: the gradient replaces the color, which is set to an empty string,
     * and the image and blur are reset the same way.
     */
    public void setGradient(int gradientColor) {
        activity.defaultPhoto.setBackImage("");
        MultiFitPhoto multiFitPhoto = activity.defaultPhoto;
        multiFitPhoto.setBackColor("");
        multiFitPhoto.setBlurImage(null);
        multiFitPhoto.setGradintImage(gradientColor);
        MultiFitAdapter sharedViewModelHolder = MultiFitActivity.sharedViewModelHolder;
        MultiFitManager.getAdapter().notifyDataSetChanged();
    }
}
