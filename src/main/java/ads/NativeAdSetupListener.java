package ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

import tracking.PaidEventTracker;

/**
 * Stores each native ad loaded for the primary unit in app.ads2.AdManager.nativeAd, overwriting any previous
 * one. Revenue tracking of kind 3 is attached.
 */
public final class NativeAdSetupListener implements NativeAd.OnNativeAdLoadedListener {
    public final String adUnitId;
    public final Context context;
    public final AdManager manager;

    public NativeAdSetupListener(AdManager adManager, Context context) {
        super();
        this.manager = adManager;
        this.context = context;
        this.adUnitId = "ca-app-pub-0000000000000000/0000000001";
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        app.ads2.AdManager.nativeAd = nativeAd;
        nativeAd.setOnPaidEventListener(new PaidEventTracker(this, this.context, this.adUnitId, nativeAd, 3));
    }
}
