/*
 * Hands each loaded native ad to the supplied callback through A(), then attaches a
 * PaidEventTracker of kind 1 that carries this handler, the context and the ad unit id.
 */
package ads;

import android.content.Context;

import app.ads.NativeAdCallback;

import com.google.android.gms.ads.nativead.NativeAd;

import tracking.PaidEventTracker;

public final class NativeAdLoadHandler implements NativeAd.OnNativeAdLoadedListener {

    public final AdManager manager;
    public final com.bumptech.glide.AdEventCallback adCallback;
    public final Context context;
    public final String adUnitId;

    public NativeAdLoadHandler(AdManager adManager, NativeAdCallback nativeAdCallback, Context context, String adUnitId) {
        this.manager = adManager;
        this.adCallback = nativeAdCallback;
        this.context = context;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // adCallback is used without a null check, so a non-null callback must be passed to the
        // constructor.
        adCallback.A(nativeAd);
        Context context = this.context;
        String adUnitId = this.adUnitId;
        nativeAd.setOnPaidEventListener(new PaidEventTracker(this, context, adUnitId, nativeAd, 1));
    }
}
