package com.google.firebase;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/* Stand-in for Firebase FirebaseApp: the default app, holding the application context, with the components the app asks for. */
public class FirebaseApp {
    private static FirebaseApp defaultApp;

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null) {
            Context app = context.getApplicationContext();
            defaultApp = new FirebaseApp(app != null ? app : context);
        }
        return defaultApp;
    }

    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return defaultApp;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    // The components this stand-in has: Crashlytics and Remote Config. Any other is absent (null).
    public <T> T get(Class<T> component) {
        if (component == FirebaseCrashlytics.class) {
            return component.cast(FirebaseCrashlytics.getInstance());
        }
        if (component == FirebaseRemoteConfig.class) {
            return component.cast(FirebaseRemoteConfig.getInstance());
        }
        return null;
    }
}
