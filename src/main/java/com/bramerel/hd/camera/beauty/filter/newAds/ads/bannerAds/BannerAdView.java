/*
 * Supplies a layout that inflates the banner control view, and a static loader that fills an
 * activity's banner container with an anchored adaptive AdMob banner while a shimmer placeholder
 * plays. The loader sizes the shimmer to the banner's height, then hands the shimmer, the
 * container, the ad view and an AdEventRelay wrapping the caller's callback to a BannerAdListener
 * before starting the request.
 */
package com.bramerel.hd.camera.beauty.filter.newAds.ads.bannerAds;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.facebook.shimmer.ShimmerDrawable;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.bramerel.hd.camera.beauty.filter.R;

import ads.AdManager;
import ads.BannerAdListener;

import app.ads.AdEventRelay;
import app.ads.NativeAdManager;

import app.adevents.AdCallback;

public class BannerAdView extends RelativeLayout {
    public BannerAdView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Passing this as the root attaches the inflated layout as this view's children.
        View.inflate(getContext(), R.layout.layout_banner_control, this);
    }

    /**
     * The activity must contain views with ids banner_container and shimmer_container_banner; the
     * shimmer calls sit outside the try, so a missing shimmer view throws NullPointerException to
     * the caller.
     */
    public static void loadBannerAd(Activity activity, AdCallback adCallback) {
        NativeAdManager nativeAdManager = NativeAdManager.getInstance();
        // Calling getClass() on the singleton throws NullPointerException at once if getInstance
        // returned null.
        nativeAdManager.getClass();
        AdManager adManager = AdManager.getInstance();
        AdEventRelay adEventRelay = new AdEventRelay(adCallback, 0);
        adManager.getClass();
        FrameLayout frameLayout = (FrameLayout) activity.findViewById(R.id.banner_container);
        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) activity.findViewById(R.id.shimmer_container_banner);
        // 0 is View.VISIBLE.
        shimmerFrameLayout.setVisibility(0);
        shimmerFrameLayout.startShimmer();
        try {
            AdView adView = new AdView(activity);
            adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
            frameLayout.addView(adView);
            Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            defaultDisplay.getMetrics(displayMetrics);
            // Width in dp is the pixel width over density, truncated; for example 1080 px at
            // density 2.75 gives 392 dp, and the SDK picks the banner height for that width in the
            // current orientation.
            AdSize currentOrientationAnchoredAdaptiveBannerAdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (displayMetrics.widthPixels / displayMetrics.density));
            int height = currentOrientationAnchoredAdaptiveBannerAdSize.getHeight();
            ViewGroup.LayoutParams layoutParams = shimmerFrameLayout.getLayoutParams();
            Resources system = Resources.getSystem();
            // Converts the dp height to px with rounding using the system density; for example 50
            // dp at 2.75 gives 137.5 + 0.5 = 138 px.
            layoutParams.height = (int) ((height * system.getDisplayMetrics().density) + 0.5f);
            adView.setAdSize(currentOrientationAnchoredAdaptiveBannerAdSize);
            // 1 is View.LAYER_TYPE_SOFTWARE, so the ad view is drawn in software.
            adView.setLayerType(1, null);
            adView.setAdListener(new BannerAdListener(adManager, shimmerFrameLayout, frameLayout, adView, adEventRelay));
            adView.loadAd(AdManager.createAdRequest());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
