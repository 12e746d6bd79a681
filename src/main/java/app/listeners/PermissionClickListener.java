/*
 * Click listener for PermissionActivity whose mode picks the action: mode 0 asks for the camera
 * permissions, and any other mode opens CameraActivity directly.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.bramerel.hd.camera.beauty.filter.activity.CameraActivity;
import com.bramerel.hd.camera.beauty.filter.activity.PermissionActivity;

public final class PermissionClickListener implements View.OnClickListener {
    public final int mode;
    public final PermissionActivity activity;

    public PermissionClickListener(PermissionActivity permissionActivity, int i) {
        this.mode = i;
        this.activity = permissionActivity;
    }

    public final void onClick(View view) {
        int i = this.mode;
        PermissionActivity permissionActivity;
        switch (i) {
            case 0:
                permissionActivity = this.activity;
                permissionActivity.requestCameraPermissions();
                return;
            default:
                PermissionActivity permissionActivity2 = this.activity;
                permissionActivity2.startActivity(new Intent(permissionActivity2, CameraActivity.class));
                return;
        }
    }
}
