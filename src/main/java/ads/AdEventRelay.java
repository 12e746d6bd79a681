/*
 * Relays one ad unit's ad events to a caller-supplied callback and records clicks in analytics. A
 * click also raises ActivityTracker's adClicked flag when the shared AdManager is blocked. Load
 * failures go straight to the callback.
 */
package ads;

import android.content.Context;

import analytics.AdAnalytics;

import app.ads.NativeAdCallback;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdEventRelay extends AdListener {
    /**
     * Ad unit id under which clicks are logged, fixed at construction.
     */
    public final String adUnitId;
    public final com.bumptech.glide.AdEventCallback callback;
    public final Context context;
    public final AdManager manager;

    public AdEventRelay(AdManager adManager, NativeAdCallback nativeAdCallback, Context context, String str) {
        super();
        this.manager = adManager;
        this.callback = nativeAdCallback;
        this.context = context;
        this.adUnitId = str;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        AdManager adManager = this.manager;
        // A click sets ActivityTracker.adClicked only while AdManager.blocked is true; otherwise
        // the tracker flag keeps its value.
        if (adManager.blocked) {
            ActivityTracker.getInstance().adClicked = true;
        }
        com.bumptech.glide.AdEventCallback nativeAdCallback = this.callback;
        if (nativeAdCallback != null) {
            nativeAdCallback.s();
        }
        // The click is logged whether or not a callback was supplied.
        AdAnalytics.logAdClick(this.context, this.adUnitId);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        loadAdError.getMessage();
        // The LoadAdError itself is handed to u(); nothing else here reacts to the failure.
        this.callback.u(loadAdError);
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        AdManager adManager = this.manager;
        adManager.getClass();
        com.bumptech.glide.AdEventCallback nativeAdCallback = this.callback;
        if (nativeAdCallback != null) {
            nativeAdCallback.w();
        }
    }
}
