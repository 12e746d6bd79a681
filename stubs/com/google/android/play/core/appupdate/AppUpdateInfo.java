package com.google.android.play.core.appupdate;

/* Stand-in for Play Core AppUpdateInfo: the result of an update check. */
public class AppUpdateInfo {
    private final int updateAvailability;

    AppUpdateInfo(int updateAvailability) {
        this.updateAvailability = updateAvailability;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    // No update type is allowed while no update is available.
    public boolean isUpdateTypeAllowed(int appUpdateType) {
        return false;
    }
}
