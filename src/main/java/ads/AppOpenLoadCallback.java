/*
 * Stores the result of an app open ad load on ActivityTracker, in either the primary or the
 * fallback slot chosen at construction. Each stored ad gets a paid-event listener and a load time
 * in epoch milliseconds. A failed load changes no state.
 */
package ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    /**
     * true sends the loaded ad to fallbackAppOpenAd and fallbackLoadTime, false to appOpenAd and
     * loadTime.
     */
    public final boolean isFallback;
    public final ActivityTracker owner;
    public AppOpenLoadCallback(ActivityTracker activityTracker, boolean z) {
        super();
        this.owner = activityTracker;
        this.isFallback = z;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        loadAdError.getMessage();
    }

    @Override
    public final void onAdLoaded(AppOpenAd obj) {
        AppOpenAd appOpenAd = (AppOpenAd) obj;
        boolean z = this.isFallback;
        ActivityTracker activityTracker = this.owner;
        if (!z) {
            activityTracker.appOpenAd = appOpenAd;
            // The listener is tagged 0 for the primary slot and 1 for the fallback slot; both tags
            // log revenue the same way.
            appOpenAd.setOnPaidEventListener(new AppOpenPaidListener(this, appOpenAd, 0));
            activityTracker.loadTime = new Date().getTime();
            return;
        }
        activityTracker.fallbackAppOpenAd = appOpenAd;
        appOpenAd.setOnPaidEventListener(new AppOpenPaidListener(this, appOpenAd, 1));
        activityTracker.fallbackLoadTime = new Date().getTime();
    }
}
