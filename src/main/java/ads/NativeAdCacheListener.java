package ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

import tracking.PaidEventTracker;

/**
 * Stores a native ad loaded by NativeAdListener's retry in app.ads2.AdManager.nativeAd, replacing any earlier
 * one. Revenue tracking of kind 2 is attached under the listener's ad unit.
 */
public final class NativeAdCacheListener implements NativeAd.OnNativeAdLoadedListener {
    public final NativeAdListener adListener;
    public NativeAdCacheListener(NativeAdListener adListenerNative) {
        this.adListener = adListenerNative;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        app.ads2.AdManager.nativeAd = nativeAd;
        NativeAdListener adListener = this.adListener;
        Context context = adListener.context;
        String adUnitId = adListener.adUnitId;
        nativeAd.setOnPaidEventListener(new PaidEventTracker(this, context, adUnitId, nativeAd, 2));
    }
}
