package com.google.firebase.crashlytics;

/* Stand-in for Firebase Crashlytics: records nothing. */
public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    /**
     * Needs no initialized FirebaseApp, unlike Firebase.
     */
    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }
}
