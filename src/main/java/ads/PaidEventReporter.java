/*
 * Logs each paid event of one native ad to analytics, under the ad unit id given at construction
 * and the mediation adapter class read from the ad's response. Kind 0 comes from
 * NativeAdRetryListener and kind 1 from NativeAdPreloadListener; both branches make the same call.
 */
package ads;

import android.content.Context;

import analytics.AdAnalytics;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;

public final class PaidEventReporter implements OnPaidEventListener {
    public final Context context;
    /**
     * The unit id comes from the creating listener rather than from the ad itself.
     */
    public final String adUnitId;
    public final int kind;
    public final NativeAd nativeAd;

    public PaidEventReporter(Context context, String adUnitId, NativeAd nativeAd, int i) {
        this.kind = i;
        this.context = context;
        this.adUnitId = adUnitId;
        this.nativeAd = nativeAd;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        Context context = this.context;
        String adUnitId = this.adUnitId;
        NativeAd nativeAd = this.nativeAd;
        switch (this.kind) {
            case 0: {
                adValue.getValueMicros();
                AdAnalytics.logAdRevenue(context, adValue, adUnitId, nativeAd.getResponseInfo().getMediationAdapterClassName());
                return;
            }
            default: {
                adValue.getValueMicros();
                AdAnalytics.logAdRevenue(context, adValue, adUnitId, nativeAd.getResponseInfo().getMediationAdapterClassName());
                return;
            }
        }
    }
}
