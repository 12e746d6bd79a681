package app.edit;

import com.google.android.play.core.install.zza;
import com.bramerel.hd.camera.beauty.filter.exit_function.activity.ExitActivity;

import fb.e_2;
import hb.b_2;

/**
 * Handles in-app update install-state callbacks for ExitActivity.
 */
public final class InstallStateListener implements b_2 {

	public final ExitActivity activity;

	public InstallStateListener(ExitActivity exitActivity) {
		this.activity = exitActivity;
	}

	// Status 11: the update is downloaded; status 4: it is installed and the listener unregisters itself.
	public final void a(zza installState) {
		int installStatus = installState.a;
		if (installStatus == 11) {
			ExitActivity exitActivity = this.activity;
			exitActivity.showUpdateSnackbar();
		} else if (installStatus == 4) {
			e_2 appUpdateManager = this.activity.consentInfo;
			// A null consentInfo leaves this listener registered.
			if (appUpdateManager != null) {
				// The unregister call runs while holding the manager's monitor.
				synchronized (appUpdateManager) {
					appUpdateManager.b.c(this);
				}
			}
		}
	}
}
