package ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;


/**
 * Stores an ad from NativeAdLoader's retry in app.ads2.AdManager.nativeAdBackup. Its revenue is logged under
 * the loader's unit with kind 0.
 */
public final class NativeAdRetryListener implements NativeAd.OnNativeAdLoadedListener {
    public final NativeAdLoader owner;

    public NativeAdRetryListener(NativeAdLoader loader) {
        super();
        this.owner = loader;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        app.ads2.AdManager.nativeAdBackup = nativeAd;
        NativeAdLoader loader = this.owner;
        Context context = loader.context;
        String adUnitId = loader.adUnitId;
        nativeAd.setOnPaidEventListener(new PaidEventReporter(context, adUnitId, nativeAd, 0));
    }
}
