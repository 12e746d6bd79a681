/*
 * Receives events for one native ad request and forwards them to an AdCallback. When a native ad
 * arrives through A, it pairs the ad with the requested slot in a NativeAdItem and has
 * NativeAdManager inflate it into the given container, retiring the shimmer.
 * NativeAdManager.loadNativeAd builds each instance and supplies all six fields.
 */
package app.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import models.NativeAdItem;

import app.aderrors.AdErrorWrapper;

import app.adevents.AdCallback;

public final class NativeAdCallback extends com.bumptech.glide.AdEventCallback {
    public final NativeAdManager manager;
    public final AdCallback callback;
    public final int slot;
    public final Activity activity;
    public final FrameLayout container;
    public final ShimmerFrameLayout shimmer;

    @Override
    public final void s() {
        callback.getClass();
    }

    @Override
    public final void u(LoadAdError adError) {
        // A LoadAdError is reported as onAdClosed, not as a failure; only an AdError in v reaches
        // onAdFailed.
        callback.onAdClosed();
    }

    @Override
    public final void v(AdError adError) {
        AdErrorWrapper error = new AdErrorWrapper(adError);
        callback.onAdFailed(error);
    }

    @Override
    public final void w() {
        callback.onAdImpression();
    }

    @Override
    public final void A(NativeAd nativeAd) {
        callback.getClass();
        NativeAdItem item = new NativeAdItem(slot, nativeAd);
        // This only checks that manager is non-null; the rendering goes through the static method.
        manager.getClass();
        NativeAdManager.populateNativeAdView(activity, item, container, shimmer);
    }

    public NativeAdCallback(NativeAdManager manager, AdCallback callback, int slot, Activity activity, FrameLayout container, ShimmerFrameLayout shimmer) {
        super();
        this.manager = manager;
        this.callback = callback;
        this.slot = slot;
        this.activity = activity;
        this.container = container;
        this.shimmer = shimmer;
    }
}
