/*
 * Native ad listener for a fixed unit that retries once on failure. The retry stores its ad in
 * app.ads2.AdManager.nativeAdBackup through NativeAdRetryListener and reports events through a
 * DelegatingAdListener of kind 1. Clicks are logged under the fixed id and flag ActivityTracker
 * while AdManager is blocked.
 */
package ads;

import android.content.Context;

import analytics.AdAnalytics;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;

public final class NativeAdLoader extends AdListener {
    public final String adUnitId;
    public final Context context;
    public final AdManager manager;

    public NativeAdLoader(AdManager adManager, Context context) {
        super();
        this.manager = adManager;
        this.context = context;
        this.adUnitId = "ca-app-pub-0000000000000000/0000000002";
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
        // Unlike NativeAdListener's retry, this loader sets no NativeAdOptions.
        AdLoader adLoader = (new AdLoader.Builder(this.context, this.adUnitId)).forNativeAd(new NativeAdRetryListener(this)).withAdListener(new DelegatingAdListener(this, 1)).build();
        this.manager.getClass();
        adLoader.loadAd(AdManager.createAdRequest());
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        this.manager.getClass();
    }
}
