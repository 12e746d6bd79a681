/*
 * AdMob banner listener that swaps a shimmer placeholder for the ad container and reports load
 * results to a presenter. On load the shimmer stops and hides and the container shows; on failure
 * both views are hidden and the error is passed on. Impressions are forwarded too, while click,
 * close and open events are ignored.
 */
package app.ads2;

import android.view.View;
import android.widget.FrameLayout;

import app.ads.AdResultCallback;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class BannerAdListener extends AdListener {
    public final com.bumptech.glide.AdEventCallback adPresenter;
    public final FrameLayout contentLayout;
    public final ShimmerFrameLayout shimmerLayout;

    public BannerAdListener(ShimmerFrameLayout shimmerFrameLayout, FrameLayout frameLayout, AdResultCallback adResultCallback) {
        this.shimmerLayout = shimmerFrameLayout;
        this.contentLayout = frameLayout;
        this.adPresenter = adResultCallback;
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdClosed() {
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        ShimmerFrameLayout shimmerFrameLayout = this.shimmerLayout;
        shimmerFrameLayout.stopShimmer();
        shimmerFrameLayout.setVisibility(View.GONE);
        this.contentLayout.setVisibility(View.GONE);
        this.adPresenter.u(loadAdError);
        loadAdError.getMessage();
    }

    @Override
    public final void onAdImpression() {
        // The base implementation runs first, then the presenter's w is told of the impression.
        super.onAdImpression();
        this.adPresenter.w();
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdLoaded() {
        ShimmerFrameLayout shimmerFrameLayout = this.shimmerLayout;
        shimmerFrameLayout.stopShimmer();
        shimmerFrameLayout.setVisibility(View.GONE);
        // The container is shown only after the shimmer is gone, then the presenter's x is called.
        this.contentLayout.setVisibility(View.VISIBLE);
        this.adPresenter.x();
    }

    @Override
    public final void onAdOpened() {
    }
}
