/*
 * Dialog button handler that re-requests a permission for either the camera screen or the
 * permission screen, depending on which constructor built it. The camera constructor stores the
 * given name with kind 0, and the permission-screen one fixes the name to "camera" with kind 1.
 * Each click runs the request matching the name and then dismisses the dialog, and a null or empty
 * name only dismisses.
 */
package app.listeners;

import android.content.DialogInterface;

import com.bramerel.hd.camera.beauty.filter.activity.CameraActivity;
import com.bramerel.hd.camera.beauty.filter.activity.PermissionActivity;

/**
 * Dialog button that asks again for the camera or storage permission.
 */
public final class PermissionDialogListener implements DialogInterface.OnClickListener {
    public final androidx.appcompat.app.AppCompatActivity activity;
    public final String permission;
    public final int kind;

    public PermissionDialogListener(CameraActivity activity, String permission) {
        this.activity = activity; this.permission = permission; this.kind = 0;
    }

    public PermissionDialogListener(PermissionActivity activity) {
        this.activity = activity; this.permission = "camera"; this.kind = 1;
    }

    @Override
    public final void onClick(DialogInterface d, int which) {
        switch (kind) {
            case 0: {
                CameraActivity a = (CameraActivity) activity;
                if (permission == null || permission.equals("")) { d.dismiss(); return; }
                // Kind 0 needs an exact, case-insensitive match, and "storage" prepares the output
                // directory rather than requesting a permission.
                if (permission.equalsIgnoreCase("camera")) a.requestCapturePermissions();
                else if (permission.equalsIgnoreCase("storage")) a.prepareOutputDirectory();
                d.dismiss();
                break;
            }
            default: {
                PermissionActivity a = (PermissionActivity) activity;
                if (permission == null || permission.equals("")) { d.dismiss(); return; }
                // Kind 1 matches by case-sensitive substring.
                if (permission.contains("camera")) a.requestCameraPermissions();
                else if (permission.contains("storage")) a.requestStoragePermissions();
                d.dismiss();
                break;
            }
        }
    }
}
