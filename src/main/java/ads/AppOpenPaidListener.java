/*
 * Logs each paid event of one app open ad to analytics, with the ad's unit id and the mediation
 * adapter class that served it. The context comes from the application held by the ActivityTracker
 * behind the load callback that created this listener.
 */
package ads;

import analytics.AdAnalytics;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenPaidListener implements OnPaidEventListener {
    public final AppOpenAd appOpenAd;
    /**
     * Set by AppOpenLoadCallback: 0 for primary-slot ads, 1 for fallback ones. Both branches below
     * make the same call.
     */
    public final int kind;
    public final AppOpenLoadCallback owner;

    public AppOpenPaidListener(AppOpenLoadCallback appOpenLoadCallback, AppOpenAd appOpenAd, int i) {
        this.kind = i;
        this.owner = appOpenLoadCallback;
        this.appOpenAd = appOpenAd;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        AppOpenAd appOpenAd = this.appOpenAd;
        AppOpenLoadCallback appOpenLoadCallback = this.owner;
        switch (this.kind) {
            case 0: {
                // The context is reached through owner.owner.application, so the tracker's
                // application must be set before any paid event arrives.
                AdAnalytics.logAdRevenue(appOpenLoadCallback.owner.application.getApplicationContext(), adValue, appOpenAd.getAdUnitId(), appOpenAd.getResponseInfo().getMediationAdapterClassName());
                return;
            }
            default: {
                AdAnalytics.logAdRevenue(appOpenLoadCallback.owner.application.getApplicationContext(), adValue, appOpenAd.getAdUnitId(), appOpenAd.getResponseInfo().getMediationAdapterClassName());
                return;
            }
        }
    }
}
