package listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.bramerel.hd.camera.beauty.filter.activity.SettingActivity;

/**
 * Buttons of the settings screen's permission-denied dialog. Kind 1 (the settings button) opens
 * this app's page in the system settings, where the denied permissions can be granted; any other
 * kind (cancel) only closes the dialog.
 */
public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    public final SettingActivity activity;
    public final int kind;

    public PermissionDialogClickListener(SettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 1: {
                dialog.dismiss();
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(intent);
                return;
            }
            default:
                dialog.dismiss();
        }
    }
}
