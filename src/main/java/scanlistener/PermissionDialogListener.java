package scanlistener;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.bramerel.hd.camera.beauty.filter.fragment.QRScanFragment;

/**
 * Buttons of the scanner's permission-denied dialog. Kind 0 (setting) opens this app's page in the
 * system settings with request code 2296, on whose return the fragment asks for the permissions
 * again; kind 1 (cancel) only closes the dialog.
 */
public final class PermissionDialogListener implements DialogInterface.OnClickListener {
    public final QRScanFragment fragment;
    public final int kind;

    public PermissionDialogListener(QRScanFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        switch (kind) {
            case 0: {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", fragment.requireContext().getPackageName(), null));
                fragment.startActivityForResult(intent, 2296);
                break;
            }
            default:
                break;
        }
    }
}
