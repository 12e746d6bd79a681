/*
 * Handles events from a native ad loader's retry on behalf of the listener that started that
 * retry. Clicks raise ActivityTracker's adClicked flag while the delegate's AdManager is blocked,
 * then log under the delegate's context and ad unit id. Failures and impressions of the retry
 * start no further load, so each first-attempt failure gets exactly one retry.
 */
package ads;

import analytics.AdAnalytics;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class DelegatingAdListener extends AdListener {
    // 0: delegate is a NativeAdListener, otherwise a NativeAdLoader
    public final int kind;
    /**
     * Declared as AdListener, but each branch casts it to the type that kind implies; a delegate
     * of the other type throws ClassCastException on the first click.
     */
    public final AdListener delegate;

    public DelegatingAdListener(AdListener adListenerNative, int i) {
        super();
        this.kind = i;
        this.delegate = adListenerNative;
    }

    @Override
    public final void onAdClicked() {
        int i = this.kind;
        AdListener adListenerNative = this.delegate;
        switch (i) {
            case 0: {
                super.onAdClicked();
                NativeAdListener adListenerNative0 = (NativeAdListener) adListenerNative;
                AdManager adManager = adListenerNative0.manager;
                if (adManager.blocked) {
                    ActivityTracker.getInstance().adClicked = true;
                }
                AdAnalytics.logAdClick(adListenerNative0.context, adListenerNative0.adUnitId);
                return;
            }
            default: {
                super.onAdClicked();
                NativeAdLoader adListenerNative0 = (NativeAdLoader) adListenerNative;
                AdManager adManager = adListenerNative0.manager;
                if (adManager.blocked) {
                    ActivityTracker.getInstance().adClicked = true;
                }
                AdAnalytics.logAdClick(adListenerNative0.context, adListenerNative0.adUnitId);
                return;
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Both branches only read the message; a failed retry triggers no new load.
        switch (this.kind) {
            case 0: {
                loadAdError.getMessage();
                return;
            }
            default: {
                loadAdError.getMessage();
                return;
            }
        }
    }

    @Override
    public final void onAdImpression() {
        int i = this.kind;
        AdListener adListenerNative = this.delegate;
        switch (i) {
            case 0: {
                // An impression changes no state for either kind.
                super.onAdImpression();
                NativeAdListener adListenerNative0 = (NativeAdListener) adListenerNative;
                adListenerNative0.manager.getClass();
                return;
            }
            default: {
                super.onAdImpression();
                return;
            }
        }
    }
}
