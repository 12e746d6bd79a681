/*
 * Listens to a native ad load for a fixed unit and, on failure, loads once more from that unit
 * with the same options. The retry stores its ad through NativeAdCacheListener and reports events
 * through a DelegatingAdListener of kind 0, which logs clicks under this listener's context and
 * id. Clicks here are logged and flag ActivityTracker while AdManager is blocked.
 */
package ads;

import android.content.Context;

import analytics.AdAnalytics;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public final class NativeAdListener extends AdListener {
    public final String adUnitId;
    public final Context context;
    public final AdManager manager;
    /**
     * Options passed unchanged to the retry loader.
     */
    public final NativeAdOptions options;

    public NativeAdListener(AdManager adManager, Context context, NativeAdOptions nativeAdOptions) {
        super();
        this.manager = adManager;
        this.context = context;
        this.adUnitId = "ca-app-pub-0000000000000000/0000000001";
        this.options = nativeAdOptions;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        AdManager adManager = this.manager;
        if (adManager.blocked) {
            ActivityTracker.getInstance().adClicked = true;
        }
        AdAnalytics.logAdClick(this.context, this.adUnitId);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        loadAdError.getMessage();
        // The retry loader reads the context, adUnitId and options from this listener, so both
        // attempts target the same unit.
        AdLoader adLoader = (new AdLoader.Builder(this.context, this.adUnitId)).forNativeAd(new NativeAdCacheListener(this)).withAdListener(new DelegatingAdListener(this, 0)).withNativeAdOptions(this.options).build();
        this.manager.getClass();
        adLoader.loadAd(AdManager.createAdRequest());
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        this.manager.getClass();
    }
}
