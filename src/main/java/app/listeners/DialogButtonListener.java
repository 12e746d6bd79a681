package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.bramerel.hd.camera.beauty.filter.activity.CameraActivity;

/**
 * Button listener of the camera's dialogs. Kind 2 is the setting button of the permission-denied
 * dialog: it closes the dialog and opens this app's page in the system settings, where the denied
 * permissions can be granted.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final CameraActivity activity;
    public final int kind;

    public DialogButtonListener(CameraActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        switch (kind) {
            case 2: {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(intent);
                break;
            }
            default:
                break;
        }
    }
}
