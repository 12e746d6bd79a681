package tracking;

import android.content.Context;

import analytics.AdAnalytics;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Logs a native ad's revenue under its unit. Kind 1 comes from NativeAdLoadHandler, 2 from
 * NativeAdCacheListener and 3 from NativeAdSetupListener; all log alike.
 */
public final class PaidEventTracker implements OnPaidEventListener {
    public final Object source;
    public final Context context;
    public final String adUnitId;
    public final NativeAd nativeAd;
    public final int kind;

    public PaidEventTracker(Object source, Context context, String adUnitId, NativeAd nativeAd, int kind) {
        this.source = source;
        this.context = context;
        this.adUnitId = adUnitId;
        this.nativeAd = nativeAd;
        this.kind = kind;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        AdAnalytics.logAdRevenue(context, adValue, adUnitId, nativeAd.getResponseInfo().getMediationAdapterClassName());
    }
}
