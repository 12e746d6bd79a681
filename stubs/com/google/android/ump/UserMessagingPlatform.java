package com.google.android.ump;

import android.content.Context;

import com.google.android.gms.internal.consent_sdk.zzj;

/* Stand-in for Google UMP UserMessagingPlatform: hands out the consent information (no consent required). */
public final class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return zzj.getInstance();
    }
}
