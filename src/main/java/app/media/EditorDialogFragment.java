package app.media;

import com.bramerel.hd.camera.beauty.filter.utils.WheelViewPicker;

/**
 * Selection listener of the camera's mode wheel (WheelViewPicker): told the position of the mode
 * that the wheel settled on.
 */
public interface EditorDialogFragment {

    void onWheelItemSelected(WheelViewPicker picker, int position);
}
