package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

/* Stand-in for Google Mobile Ads (AdMob) MobileAds: initialization completes at once, with no adapters. */
public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }

    // Like the SDK, the listener is called on the main thread once initialization has finished.
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(Collections::emptyMap));
        }
    }

    // Kept, though no ad request is ever made here.
    public static void setRequestConfiguration(RequestConfiguration requestConfiguration) {
    }
}
