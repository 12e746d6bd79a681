/*
 * A RelativeLayout that hosts one native ad. The constructor adds a container frame for the ad
 * and, when an XML attribute names one, a shimmer placeholder as children. loadAd asks
 * NativeAdManager to fetch and fill an ad, while showNativeAd hands an already loaded NativeAd to
 * the same manager. Both methods first put in a default loading layout and ad layout when neither
 * XML nor the setters supplied one.
 */
package com.bramerel.hd.camera.beauty.filter.newAds.ads.nativeAds;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAd;
import com.bramerel.hd.camera.beauty.filter.R;

import app.ads.NativeAdManager;


import models.NativeAdItem;

import app.adevents.AdCallback;

public class NativeAdView extends RelativeLayout {
    /**
     * Layout resource id used to inflate the ad. 0 means none was set, and loadAd or showNativeAd
     * then replace it with a default medium layout.
     */
    public int customNativeAdLayout = 0;
    public ShimmerFrameLayout shimmerLayout;
    public FrameLayout adContainer;
    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = getContext().obtainStyledAttributes(
                attrs,
                R.styleable.NativeAdView,
                0, 0
        );
        // index 0: ad layout, index 1: loading layout
        customNativeAdLayout = a.getResourceId(0, 0);
        // This is 0 when the attribute is absent. No shimmer is inflated here in that case, and
        // loadAd or showNativeAd add the default one later.
        int loadingLayoutResource = a.getResourceId(1, 0);
        a.recycle();
        if (loadingLayoutResource != 0) {
            shimmerLayout = (ShimmerFrameLayout) LayoutInflater.from(getContext()).inflate(loadingLayoutResource, null);
        }
        adContainer = new FrameLayout(getContext());
        // adContainer is added before the shimmer, so the shimmer is drawn on top of it.
        addView(adContainer);
        if (shimmerLayout!=null) {
            addView(shimmerLayout);
        }
    }

    public final void loadAd(Activity activity, AdCallback adCallback) {
        if (shimmerLayout == null) {
            setLayoutLoading(R.layout.loading_native_medium);
        }
        if (customNativeAdLayout==0) {
            customNativeAdLayout = R.layout.custom_native_admod_medium_rate;
            setLayoutCustomNativeAd(customNativeAdLayout);
        }
        // The layout id, container, shimmer and callback are passed as they are. The manager
        // decides which views are shown or hidden.
        NativeAdManager.getInstance().loadNativeAd(
                activity,
                "YOUR_NATIVE_AD_UNIT_ID",
                customNativeAdLayout,
                adContainer,
                shimmerLayout,
                adCallback
        );
    }

    public final void showNativeAd(Activity activity, NativeAd nativeAd) {
        if (shimmerLayout == null) {
            setLayoutLoading(R.layout.loading_native_medium);
        }
        if (customNativeAdLayout==0) {
            customNativeAdLayout = R.layout.custom_native_admod_medium_rate;
            setLayoutCustomNativeAd(customNativeAdLayout);
        }
        // The layout id and the ad are bundled into a NativeAdItem for the manager to render into
        // adContainer.
        NativeAdManager.getInstance().populateNativeAdView(activity, new NativeAdItem(customNativeAdLayout, nativeAd), adContainer, shimmerLayout);
    }


    public void setLayoutLoading(int layoutResource) {
        // Inflated with a null root, so the resource's own root layout params are not applied;
        // addView gives the view default ones.
        shimmerLayout = (ShimmerFrameLayout) LayoutInflater.from(getContext()).inflate(layoutResource, null);
        addView(shimmerLayout);
    }

    public void setLayoutCustomNativeAd(int adLayout) {
        this.customNativeAdLayout = adLayout;
    }
}
