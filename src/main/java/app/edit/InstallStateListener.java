/*
 * Follows Play Core in-app update progress for ExitActivity. It shows a snackbar when the download
 * finishes and detaches from the AppUpdateManager once the update is installed.
 */
package app.edit;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.bramerel.hd.camera.beauty.filter.exit_function.activity.ExitActivity;

public final class InstallStateListener implements InstallStateUpdatedListener {

	public final ExitActivity activity;

	public InstallStateListener(ExitActivity exitActivity) {
		this.activity = exitActivity;
	}

	// Status 11: the update is downloaded; status 4: it is installed and the listener unregisters itself.
	@Override
	public final void onStateUpdate(InstallState installState) {
		int installStatus = installState.installStatus();
		if (installStatus == 11) {
			ExitActivity exitActivity = this.activity;
			exitActivity.showUpdateSnackbar();
		} else if (installStatus == 4) {
			// The AppUpdateManager is read from the activity's consentInfo field. If it is null,
			// the listener stays registered; statuses other than 11 and 4 are ignored.
			AppUpdateManager appUpdateManager = this.activity.consentInfo;
			if (appUpdateManager != null) {
				appUpdateManager.unregisterListener(this);
			}
		}
	}
}
