package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

/* Stand-in for Google UMP's ConsentInformation implementation (the object UserMessagingPlatform.getConsentInformation returns): every update finds that no consent is required, and the form is never shown. */
public final class zzj implements ConsentInformation {
    private static final zzj INSTANCE = new zzj();

    public static zzj getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean canRequestAds() {
        return true;
    }

    // The update succeeds on the main thread: no consent is required.
    @Override
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onConsentInfoUpdateSuccessListener,
            OnConsentInfoUpdateFailureListener onConsentInfoUpdateFailureListener) {
        new Handler(Looper.getMainLooper()).post(onConsentInfoUpdateSuccessListener::onConsentInfoUpdateSuccess);
    }
}
