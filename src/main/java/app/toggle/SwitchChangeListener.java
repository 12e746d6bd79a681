package app.toggle;

import android.widget.CompoundButton;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.activity.CameraActivity;
import com.otaliastudios.cameraview.gesture.Gesture;
import com.otaliastudios.cameraview.gesture.GestureAction;

import app.media.CameraPrefs;
import util.ListUtils;

/**
 * Switch listener of the camera screen. Kind 1 is the touch-to-capture switch: it stores the
 * choice under "touch_to_capture", tints its icon and maps a tap on the preview to taking a
 * picture, or back to focusing, the same way onCreate applies the stored value.
 */
public final class SwitchChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final CameraActivity activity;
    public final int kind;

    public SwitchChangeListener(CameraActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        CameraActivity activity = this.activity;
        switch (kind) {
            case 1:
            default:
                activity.touchToCapture = isChecked;
                CameraPrefs.setBoolean("touch_to_capture", isChecked);
                if (isChecked) {
                    ListUtils.applyTint(activity, R.color.camera_clor, activity.controlsBinding.touchCaptureIcon);
                    activity.cameraBinding.camera.mapGesture(Gesture.TAP, GestureAction.TAKE_PICTURE);
                } else {
                    activity.controlsBinding.touchCaptureIcon.clearColorFilter();
                    activity.cameraBinding.camera.mapGesture(Gesture.TAP, GestureAction.AUTO_FOCUS);
                }
                break;
        }
    }
}
