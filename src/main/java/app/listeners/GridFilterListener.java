/*
 * Handles taps on two more multi-screen layout buttons of the camera screen, sharing the
 * activity's seven layout flags with ControlClickListener, where true means a layout is off.
 * Action 0 toggles the four_screen shader on hasFilterControl with icon index 4; any other action
 * toggles six_screen on hasGridControl with index 5. Each branch first sets the other six flags to
 * true, since the camera view holds one filter. It then hides the filter panel and untints its
 * icon.
 */
package app.listeners;

import android.view.View;

import com.otaliastudios.cameraview.filter.Filters;
import com.otaliastudios.cameraview.filter.SimpleFilter;
import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.activity.CameraActivity;
import com.bramerel.hd.camera.beauty.filter.modelClass.FilterUtils;
import app.util.TintHelper;

public final class GridFilterListener
        implements View.OnClickListener {
    /**
     * 0 picks the four_screen branch; every other value, not just 1, runs the six_screen branch.
     */
    public final int action;
    public final CameraActivity activity;

    public GridFilterListener(CameraActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.showOverlay = true;
                activity.hasFlashControl = true;
                activity.hasHdrControl = true;
                activity.hasTimerControl = true;
                activity.hasGridControl = true;
                activity.hasSettingsControl = true;
                // True means four_screen is off, so apply it, show select_grid_11 and set the flag
                // false. Otherwise put back the NONE filter and grid_11.
                if (activity.hasFilterControl) {
                    activity.cameraBinding.cameraView.setFilter(new SimpleFilter(FilterUtils.four_screen));
                    activity.controlsBinding.fourScreenButton.setImageResource(R.drawable.select_grid_11);
                    activity.hasFilterControl = false;
                    TintHelper.setTint(activity, R.color.camera_clor, activity.controlsBinding.multiScreenIcon);
                } else {
                    activity.cameraBinding.cameraView.setFilter(Filters.NONE.newInstance());
                    activity.controlsBinding.fourScreenButton.setImageResource(R.drawable.grid_11);
                    activity.hasFilterControl = true;
                    activity.controlsBinding.multiScreenIcon.clearColorFilter();
                }

                // updateGridIcons gets 4 here and 5 below, continuing the indices 0–3 and 6 used
                // by ControlClickListener.
                activity.updateGridIcons(4);
                activity.cameraBinding.filterPanel.setVisibility(View.GONE);
                activity.controlsBinding.filterIcon.clearColorFilter();
                return;
            default:
                activity.showOverlay = true;
                activity.hasFlashControl = true;
                activity.hasHdrControl = true;
                activity.hasTimerControl = true;
                activity.hasFilterControl = true;
                activity.hasSettingsControl = true;
                if (activity.hasGridControl) {
                    activity.cameraBinding.cameraView.setFilter(new SimpleFilter(FilterUtils.six_screen));
                    activity.controlsBinding.sixScreenButton.setImageResource(R.drawable.select_grid_9);
                    activity.hasGridControl = false;
                    TintHelper.setTint(activity, R.color.camera_clor, activity.controlsBinding.multiScreenIcon);
                } else {
                    activity.cameraBinding.cameraView.setFilter(Filters.NONE.newInstance());
                    activity.controlsBinding.sixScreenButton.setImageResource(R.drawable.grid_9);
                    activity.hasGridControl = true;
                    activity.controlsBinding.multiScreenIcon.clearColorFilter();
                }

                activity.updateGridIcons(5);
                activity.cameraBinding.filterPanel.setVisibility(View.GONE);
                activity.controlsBinding.filterIcon.clearColorFilter();
        }
    }
}
