package ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;


/**
 * Stores a backup-unit native ad in app.ads2.AdManager.nativeAdBackup, replacing any earlier one. Revenue
 * logging of kind 1 is attached.
 */
public final class NativeAdPreloadListener implements NativeAd.OnNativeAdLoadedListener {
    public final String adUnitId;
    public final Context context;

    public NativeAdPreloadListener(Context context) {
        super();
        this.context = context;
        this.adUnitId = "ca-app-pub-0000000000000000/0000000002";
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        app.ads2.AdManager.nativeAdBackup = nativeAd;
        nativeAd.setOnPaidEventListener(new PaidEventReporter(this.context, this.adUnitId, nativeAd, 1));
    }
}
