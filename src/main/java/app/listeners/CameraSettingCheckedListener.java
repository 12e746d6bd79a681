/*
 * Saves each toggle on the camera settings screen as a boolean in CameraPrefs, under a key picked
 * by the integer id fixed at construction. A few toggles also copy the value into a
 * CameraSettingActivity field and act on it. The timer-burst switch shows or hides four related
 * rows. The GPS and location-stamp switches start a location fetch or a permission request when
 * they are turned on.
 */
package app.listeners;

import android.view.View;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import com.bramerel.hd.camera.beauty.filter.activity.CameraSettingActivity;

public final class CameraSettingCheckedListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Ids 0 to 10 each have their own key; 11 and any other value write straighten.
     */
    public final int actionId;

    public final CameraSettingActivity activity;

    public CameraSettingCheckedListener(CameraSettingActivity activity, int i) {
        this.actionId = i;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int i = actionId;
        CameraSettingActivity cameraSettingActivity = activity;
        switch (i) {
            case 0:
                cameraSettingActivity.getClass();
                // Plain toggles like this one only persist the new state and change nothing on
                // screen.
                app.media.CameraPrefs.setBoolean("night_mode", isChecked);
                return;
            case 1:
                cameraSettingActivity.getClass();
                app.media.CameraPrefs.setBoolean("volume", isChecked);
                return;
            case 2:
                cameraSettingActivity.getClass();
                app.media.CameraPrefs.setBoolean("volume_key_control", isChecked);
                return;
            case 3:
                // The field is set first because the visibility test below reads it; it also keeps
                // the activity in step with the stored value.
                cameraSettingActivity.timerBurst = isChecked;
                app.media.CameraPrefs.setBoolean("timer_burst", isChecked);
                if (cameraSettingActivity.timerBurst) {
                    cameraSettingActivity.binding.l.setVisibility(View.VISIBLE);
                    cameraSettingActivity.binding.k.setVisibility(View.VISIBLE);
                    cameraSettingActivity.binding.V.setVisibility(View.VISIBLE);
                    cameraSettingActivity.binding.T.setVisibility(View.VISIBLE);
                    return;
                }
                // Off hides the same four views with GONE, so they take up no space in the layout.
                cameraSettingActivity.binding.l.setVisibility(View.GONE);
                cameraSettingActivity.binding.k.setVisibility(View.GONE);
                cameraSettingActivity.binding.V.setVisibility(View.GONE);
                cameraSettingActivity.binding.T.setVisibility(View.GONE);
                return;
            case 4:
                cameraSettingActivity.getClass();
                app.media.CameraPrefs.setBoolean("vibration", isChecked);
                return;
            case 5:
                cameraSettingActivity.getClass();
                app.media.CameraPrefs.setBoolean("count_down", isChecked);
                return;
            case 6:
                cameraSettingActivity.getClass();
                app.media.CameraPrefs.setBoolean("quick_view", isChecked);
                return;
            case 7:
                cameraSettingActivity.getClass();
                app.media.CameraPrefs.setBoolean("show_time_stamp", isChecked);
                return;
            case 8:
                cameraSettingActivity.getClass();
                app.media.CameraPrefs.setBoolean("save_picture", isChecked);
                return;
            case 9:
                cameraSettingActivity.saveGpsLocation = isChecked;
                app.media.CameraPrefs.setBoolean("save_gps_location", isChecked);
                if (cameraSettingActivity.saveGpsLocation) {
                    // Both location permissions must be granted. Each check gives 0 or -1, so the
                    // sum is 0 only then; otherwise the activity requests them.
                    if (ContextCompat.checkSelfPermission(cameraSettingActivity, "android.permission.ACCESS_FINE_LOCATION") + ContextCompat.checkSelfPermission(cameraSettingActivity, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                        cameraSettingActivity.fetchLocation();
                        return;
                    } else {
                        cameraSettingActivity.requestLocationPermission();
                        return;
                    }
                }
                // Turning the switch off only stores false and starts no location work.
                return;
            case 10:
                // Same pattern as id 9, applied to the location stamp flag and key.
                cameraSettingActivity.showLocationStamp = isChecked;
                app.media.CameraPrefs.setBoolean("show_location_stamp", isChecked);
                if (cameraSettingActivity.showLocationStamp) {
                    if (ContextCompat.checkSelfPermission(cameraSettingActivity, "android.permission.ACCESS_FINE_LOCATION") + ContextCompat.checkSelfPermission(cameraSettingActivity, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                        cameraSettingActivity.fetchLocation();
                        return;
                    } else {
                        cameraSettingActivity.requestLocationPermission();
                        return;
                    }
                }
                return;
            default:
                cameraSettingActivity.getClass();
                app.media.CameraPrefs.setBoolean("straighten", isChecked);
                return;
        }
    }
}
