package com.google.android.play.core.appupdate;

import android.content.Context;

/* Stand-in for Play Core AppUpdateManagerFactory: there is no app store here, so its manager never finds an update. */
public class AppUpdateManagerFactory {
    private AppUpdateManagerFactory() {
    }

    public static AppUpdateManager create(Context context) {
        return new NoUpdateManager();
    }
}
