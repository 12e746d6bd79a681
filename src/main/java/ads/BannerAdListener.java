/*
 * Drives a banner's placeholder UI and reporting from its AdView's events. On load the shimmer
 * placeholder stops and hides and the banner container is shown; on failure both are hidden.
 * Clicks are logged under a fixed ad unit id and flag ActivityTracker while AdManager is blocked.
 * Clicks and impressions also go to an optional callback, and revenue reporting is attached only
 * after a successful load.
 */
package ads;

import android.widget.FrameLayout;

import analytics.AdAnalytics;

import app.ads.AdEventRelay;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import tasks.BannerPaidEventTask;

public final class BannerAdListener extends AdListener {
    public final AdView adView;
    public final com.bumptech.glide.AdEventCallback callback;
    public final FrameLayout container;
    public final AdManager manager;
    public final ShimmerFrameLayout shimmerLayout;
    public final String adUnitId;

    public BannerAdListener(AdManager adManager, ShimmerFrameLayout shimmerFrameLayout, FrameLayout frameLayout, AdView adView, AdEventRelay bannerAdCallback) {
        super();
        this.manager = adManager;
        this.shimmerLayout = shimmerFrameLayout;
        this.container = frameLayout;
        this.adView = adView;
        this.callback = bannerAdCallback;
        // The id is fixed here rather than read from the AdView, so every click from this listener
        // logs under it.
        this.adUnitId = "ca-app-pub-0000000000000000/0000000003";
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        AdManager adManager = this.manager;
        if (adManager.blocked) {
            ActivityTracker.getInstance().adClicked = true;
        }
        com.bumptech.glide.AdEventCallback adEventRelay = this.callback;
        if (adEventRelay != null) {
            adEventRelay.s();
        }
        // The click is logged with the shared AdManager's context, not one passed to this
        // listener, so that context must be set before any click arrives.
        AdAnalytics.logAdClick(adManager.context, this.adUnitId);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        ShimmerFrameLayout shimmerFrameLayout = this.shimmerLayout;
        shimmerFrameLayout.stopShimmer();
        // 8 is View.GONE, so after a failure neither the container nor the placeholder takes any
        // layout space.
        this.container.setVisibility(8);
        shimmerFrameLayout.setVisibility(8);
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        com.bumptech.glide.AdEventCallback adEventRelay = this.callback;
        if (adEventRelay != null) {
            adEventRelay.w();
        }
    }

    @Override
    public final void onAdLoaded() {
        AdView adView = this.adView;
        adView.getResponseInfo().getMediationAdapterClassName();
        ShimmerFrameLayout shimmerFrameLayout = this.shimmerLayout;
        shimmerFrameLayout.stopShimmer();
        shimmerFrameLayout.setVisibility(8);
        // 0 is View.VISIBLE; the container appears only after the placeholder has been stopped and
        // hidden.
        this.container.setVisibility(0);
        if (adView != null) {
            // The paid-event task gets this listener and the view; a failed load never reaches
            // this line, so it registers no revenue reporting.
            adView.setOnPaidEventListener(new BannerPaidEventTask(27, this, adView));
        }
    }
}
