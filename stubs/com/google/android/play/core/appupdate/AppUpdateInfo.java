package com.google.android.play.core.appupdate;

/* Stand-in for Play Core AppUpdateInfo: the result of an update check. */
public class AppUpdateInfo {
    private final int updateAvailability;

    private final int installStatus;

    AppUpdateInfo(int updateAvailability, int installStatus) {
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    public int installStatus() {
        return installStatus;
    }

    // No update type is allowed while no update is available.
    public boolean isUpdateTypeAllowed(int appUpdateType) {
        return false;
    }

    public boolean isUpdateTypeAllowed(AppUpdateOptions options) {
        return false;
    }
}
