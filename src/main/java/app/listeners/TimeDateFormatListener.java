package app.listeners;

import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import app.media.CameraPrefs;
import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.activity.CameraSettingActivity;

/**
 * Handles the radio groups of the time-stamp and date-stamp format dialogs on
 * CameraSettingActivity. Mode 0 sets the time format; any other mode sets the date format. Each
 * match writes the same code to the activity field and to CameraPrefs, shows the matching label
 * and dismisses the dialog.
 */
public final class TimeDateFormatListener implements RadioGroup.OnCheckedChangeListener {
    public final int mode;
    public final CameraSettingActivity activity;
    public final AlertDialog dialog;

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (mode) {
            case 0: {
                // The id is read from the group rather than taken from checkedId. An id matching
                // no button, such as -1 after the group is cleared, changes nothing and leaves the
                // dialog open.
                int selectedId = group.getCheckedRadioButtonId();
                // Time codes: rd_Auto gives 0 "Auto", rd_12 gives 1 "12 Hour" and rd_24 gives 2
                // "24 Hour", stored under "time_stamp_format".
                if (selectedId == R.id.rd_Auto) {
                    activity.timeStampFormat = 0;
                    CameraPrefs.setInt(0, "time_stamp_format");
                    activity.binding.timeFormatText.setText("Auto");
                    dialog.dismiss();
                } else if (selectedId == R.id.rd_12) {
                    activity.timeStampFormat = 1;
                    CameraPrefs.setInt(1, "time_stamp_format");
                    activity.binding.timeFormatText.setText("12 Hour");
                    dialog.dismiss();
                } else if (selectedId == R.id.rd_24) {
                    activity.timeStampFormat = 2;
                    CameraPrefs.setInt(2, "time_stamp_format");
                    activity.binding.timeFormatText.setText("24 Hour");
                    dialog.dismiss();
                }
                return;
            }

            // Any mode other than 0 lands here, not only 1.
            default: {
                int selectedId = group.getCheckedRadioButtonId();
                // Date codes: rd_Auto gives 0, rd_1 gives 1 "yyyy/mm/dd", rd_2 gives 2
                // "dd/mm/yyyy" and rd_3 gives 3 "mm/dd/yyyy", stored under "date_stamp_format".
                // rd_Auto is checked in both modes, so the same id can serve both layouts.
                if (selectedId == R.id.rd_Auto) {
                    activity.dateStampFormat = 0;
                    CameraPrefs.setInt(0, "date_stamp_format");
                    activity.binding.dateFormatText.setText("Auto");
                    dialog.dismiss();
                } else if (selectedId == R.id.rd_1) {
                    activity.dateStampFormat = 1;
                    CameraPrefs.setInt(1, "date_stamp_format");
                    activity.binding.dateFormatText.setText("yyyy/mm/dd");
                    dialog.dismiss();
                } else if (selectedId == R.id.rd_2) {
                    activity.dateStampFormat = 2;
                    CameraPrefs.setInt(2, "date_stamp_format");
                    activity.binding.dateFormatText.setText("dd/mm/yyyy");
                    dialog.dismiss();
                } else if (selectedId == R.id.rd_3) {
                    activity.dateStampFormat = 3;
                    CameraPrefs.setInt(3, "date_stamp_format");
                    activity.binding.dateFormatText.setText("mm/dd/yyyy");
                    dialog.dismiss();
                }
            }
        }
    }

    public TimeDateFormatListener(CameraSettingActivity activity, AlertDialog dialog, int i) {
        mode = i;
        this.activity = activity;
        this.dialog = dialog;
    }
}
