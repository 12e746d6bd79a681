/*
 * Logs each paid event of one interstitial ad to analytics, with the ad's unit id and mediation
 * adapter class name. Kind 0 comes from a first-attempt load and kind 1 from a retry; both
 * branches make the same call.
 */
package ads;

import android.content.Context;

import analytics.AdAnalytics;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialPaidEventReporter implements OnPaidEventListener {
    public final Context context;
    public final InterstitialAd interstitialAd;
    public final int kind;

    public InterstitialPaidEventReporter(Context context, InterstitialAd interstitialAd, int i) {
        this.kind = i;
        this.context = context;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        Context context = this.context;
        InterstitialAd interstitialAd = this.interstitialAd;
        switch (this.kind) {
            case 0: {
                // The mediation adapter is read from the ad's response info when each event
                // arrives, not when the listener is built.
                AdAnalytics.logAdRevenue(context, adValue, interstitialAd.getAdUnitId(), interstitialAd.getResponseInfo().getMediationAdapterClassName());
                return;
            }
            default: {
                AdAnalytics.logAdRevenue(context, adValue, interstitialAd.getAdUnitId(), interstitialAd.getResponseInfo().getMediationAdapterClassName());
                return;
            }
        }
    }
}
