/*
 * Loads native ads and renders them. loadNativeAd builds an AdLoader with muted video and sends
 * the loaded ad and listener events to a NativeAdCallback, which calls populateNativeAdView. That
 * method inflates the item's layout, stops the shimmer placeholder, and binds headline, body, call
 * to action, icon, price, stars and advertiser one at a time. It then attaches the ad and swaps
 * the view into the FrameLayout. getInstance lazily creates one shared instance.
 */
package app.ads;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.DelayedWorkRunnable;


import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.bramerel.hd.camera.beauty.filter.R;

import ads.AdManager;
import ads.NativeAdListener;
import ads.NativeAdLoadHandler;

import java.util.Objects;

import app.adevents.AdCallback;
import models.NativeAdItem;


/**
 * Singleton that loads native ads and fills a native ad layout from a loaded ad.
 */
public final class NativeAdManager {
    /**
     * volatile, together with the synchronized getInstance, makes the one lazily created instance
     * visible to every thread.
     */
    public static volatile NativeAdManager instance;

    public final int kind;
    public Object payload;
    public final int columns;
    public Object tag;
    public Object data;

    public static synchronized NativeAdManager getInstance() {
        if (instance == null) {
            instance = new NativeAdManager();
        }
        return instance;
    }

    public static void populateNativeAdView(Activity activity, NativeAdItem nativeAdItem, FrameLayout frameLayout, ShimmerFrameLayout shimmerView) {
        NativeAd nativeAd = nativeAdItem.nativeAd;
        // With no ad, the shimmer is hidden but the container keeps its current visibility and
        // children.
        if (nativeAd == null) {
            shimmerView.setVisibility(View.GONE);
            return;
        }
        // The view is inflated with a null parent, so it stays detached until it is added to
        // frameLayout at the end.
        NativeAdView nativeAdView = (NativeAdView) LayoutInflater.from(activity).inflate(nativeAdItem.layoutId, null);
        shimmerView.stopShimmer();
        shimmerView.setVisibility(View.GONE);
        frameLayout.setVisibility(View.VISIBLE);
        AdManager adManager = AdManager.getInstance();
        adManager.getClass();
        nativeAdView.setMediaView((MediaView) nativeAdView.findViewById(R.id.ad_media));
        // If the layout has no ad_media view, getMediaView is null and the delayed task is
        // skipped.
        if (nativeAdView.getMediaView() != null) {
            // The runnable is posted on the media view and runs 1000 ms later.
            nativeAdView.getMediaView().postDelayed(new DelayedWorkRunnable(17, adManager, nativeAdView), 1000L);
        }
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
        nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
        nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));
        // Each asset has its own try block. A missing view or a view of the wrong type
        // (NullPointerException or ClassCastException) is printed and skips only that asset, and
        // the remaining assets still bind.
        try {
            ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (nativeAd.getBody() == null) {
                // Missing text assets become INVISIBLE and keep their space, whereas a missing
                // icon is set to GONE and collapses.
                nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                nativeAdView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (nativeAd.getCallToAction() == null) {
                View callToActionView = nativeAdView.getCallToActionView();
                // requireNonNull turns a missing call-to-action view into a NullPointerException,
                // which the catch below absorbs.
                Objects.requireNonNull(callToActionView);
                callToActionView.setVisibility(View.INVISIBLE);
            } else {
                View callToActionView = nativeAdView.getCallToActionView();
                Objects.requireNonNull(callToActionView);
                callToActionView.setVisibility(View.VISIBLE);
                ((TextView) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (nativeAd.getIcon() == null) {
                View iconView = nativeAdView.getIconView();
                Objects.requireNonNull(iconView);
                iconView.setVisibility(View.GONE);
            } else {
                ((ImageView) nativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                nativeAdView.getIconView().setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (nativeAd.getPrice() == null) {
                View priceView = nativeAdView.getPriceView();
                Objects.requireNonNull(priceView);
                priceView.setVisibility(View.INVISIBLE);
            } else {
                View priceView = nativeAdView.getPriceView();
                Objects.requireNonNull(priceView);
                priceView.setVisibility(View.VISIBLE);
                ((TextView) nativeAdView.getPriceView()).setText(nativeAd.getPrice());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (nativeAd.getStarRating() == null) {
                View starRatingView = nativeAdView.getStarRatingView();
                Objects.requireNonNull(starRatingView);
                starRatingView.setVisibility(View.INVISIBLE);
            } else {
                View starRatingView = nativeAdView.getStarRatingView();
                Objects.requireNonNull(starRatingView);
                ((RatingBar) starRatingView).setRating(nativeAd.getStarRating().floatValue());
                nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (nativeAd.getAdvertiser() == null) {
                nativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
            } else {
                ((TextView) nativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The ad is attached only after every asset view has been registered and filled.
        nativeAdView.setNativeAd(nativeAd);
        // Removing all views first drops any earlier ad, so the container ends up holding just
        // this ad view.
        frameLayout.removeAllViews();
        frameLayout.addView(nativeAdView);
    }

    public final void loadNativeAd(Activity activity, String adUnitId, int slot, FrameLayout frameLayout, ShimmerFrameLayout shimmerFrameLayout, AdCallback callback) {
        AdManager adManager = AdManager.getInstance();
        NativeAdCallback nativeAdCallback = new NativeAdCallback(this, callback, slot, activity, frameLayout, shimmerFrameLayout);
        adManager.getClass();
        // Video assets in the loaded ad start muted.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        NativeAdOptions nativeAdOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
        // The listener here is ads.AdEventRelay, a different class from app.ads.AdEventRelay in
        // this package. The request comes from AdManager.createAdRequest, the same one the
        // interstitial reloads use.
        new AdLoader.Builder(activity, adUnitId).forNativeAd(new NativeAdLoadHandler(adManager, nativeAdCallback, activity, adUnitId))
                .withAdListener(new ads.AdEventRelay(adManager, nativeAdCallback, activity, adUnitId)).withNativeAdOptions(nativeAdOptions).build().loadAd(AdManager.createAdRequest());
    }

    /**
     * kind and columns start at 0 and payload at Boolean.FALSE, while tag and data stay null.
     */
    public NativeAdManager() {
        kind = 0;
        payload = Boolean.FALSE;
        columns = 0;
    }
}
