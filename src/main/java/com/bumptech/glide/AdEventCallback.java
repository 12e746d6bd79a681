package com.bumptech.glide;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Base of the ad event callbacks (AdEventRelay, AdResultCallback, InterstitialController,
 * NativeAdCallback). Each hook does nothing unless a subclass overrides it: s on click, t on close,
 * u on a failed load, v on a failed show, w on impression, x on load, y when an interstitial is
 * loaded, z for the next step after the ad, A when a native ad is loaded.
 */
public abstract class AdEventCallback {
    public void s() {
    }

    public void t() {
    }

    public void u(LoadAdError loadAdError) {
    }

    public void v(AdError adError) {
    }

    public void w() {
    }

    public void x() {
    }

    public void y(InterstitialAd interstitialAd) {
    }

    public void z() {
    }

    public void A(NativeAd nativeAd) {
    }
}
