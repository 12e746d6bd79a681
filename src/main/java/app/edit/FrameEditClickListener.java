/*
 * Handles clicks on a frame-editing screen by holding the target activity and an integer mode,
 * both final, so each instance always performs the same action chosen at construction.
 */
package app.edit;

import android.view.View;

import app.ads2.AdManager;
import app.ui.dispatch.ResultDispatcher;
import imaging.BitmapUtils;

import com.bramerel.hd.camera.beauty.filter.exit_function.activity.EditFrameActivity;

public final class FrameEditClickListener implements View.OnClickListener {

    public final EditFrameActivity activity;

    /**
     * Only 0 is special-cased; every other value, including negatives, falls to the
     * back-navigation branch.
     */
    public final int mode;

    public FrameEditClickListener(EditFrameActivity editFrameActivity, int modeToSet) {
        this.mode = modeToSet;
        this.activity = editFrameActivity;
    }

    /**
     * Mode 0 passes a ResultDispatcher to AdManager.showInterstitial. Any other mode runs the
     * activity's back handling.
     */
    @Override
    public void onClick(View view) {
        switch(mode) {
            case 0: {
                BitmapUtils bitmapUtils = EditFrameActivity.frameConfig;
                // A new ResultDispatcher is built on every click from the activity and the
                // constant 6, so each click hands AdManager its own dispatcher instance.
                AdManager.showInterstitial(activity, new ResultDispatcher(activity, 6));
                break;
            }
            default: {
                EditFrameActivity.navigateBack(activity);
                break;
            }
        }
    }
}
