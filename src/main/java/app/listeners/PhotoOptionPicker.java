/*
 * Applies choices from the camera settings dialogs. Each handler updates a label on
 * CameraSettingActivity's binding, saves the choice through CameraPrefs and dismisses the dialog.
 */
package app.listeners;

import androidx.appcompat.app.AlertDialog;
import app.media.CameraPrefs;
import com.bramerel.hd.camera.beauty.filter.activity.CameraSettingActivity;

import java.util.ArrayList;

public final class PhotoOptionPicker {
    public final CameraSettingActivity activity;
    public final AlertDialog dialog;

    public final void onSizeSelected(int i) {
        // Stores the index i, not the size itself, under "photo_size". It then maps the option's
        // ratio to a camera ratio code: "4:3" gives 1, "full" gives 2 and "16:9" gives 3.
        activity.binding.photoSizeText.setText(activity.photoSizeOptions.get(i));
        CameraPrefs.setInt(i, "photo_size");
        String str = activity.sizeOptions.get(i).getRatio();
        // A null ratio throws NullPointerException here, so no preference is changed and the
        // dialog stays open. A ratio outside the three cases leaves the camera ratio unchanged but
        // still dismisses the dialog.
        str.getClass();

        switch (str) {
            case "4:3":
                CameraPrefs.setCameraRatio(1);
                break;
            case "16:9":
                CameraPrefs.setCameraRatio(3);
                break;
            case "full":
                CameraPrefs.setCameraRatio(2);
                break;
        }
        dialog.dismiss();
    }

    public final void onNumberSelected(ArrayList<Integer> arrayList, int i) {
        // Stores the chosen value rather than its index. For example, a list of [1, 3, 5] with i =
        // 1 sets numberOfPhotos to 3, shows "3x" and saves 3 under "number_photo".
        activity.numberOfPhotos = arrayList.get(i);
        activity.binding.photoCountText.setText(arrayList.get(i) + "x");
        dialog.dismiss();
        CameraPrefs.setInt(arrayList.get(i), "number_photo");
    }

    public final void onDelaySelected(ArrayList<Integer> arrayList, int i) {
        // The delay is saved only as the value under "interval", for example 5 shown as "5s". No
        // activity field is set.
        activity.binding.timerText.setText(arrayList.get(i) + "s");

        CameraPrefs.setInt(arrayList.get(i), "interval");

        dialog.dismiss();
    }

    public PhotoOptionPicker(CameraSettingActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
