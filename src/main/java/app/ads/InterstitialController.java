/*
 * Drives one interstitial display and reports failure and dismissal to an AdCallback. After a
 * failure in v, or on t, it either clears the InterstitialHolder or, when reloadOnFailure is set,
 * requests a fresh interstitial for the same ad unit. A reload takes its ad unit id from holder.ad
 * and routes the result through an AdResultCallback that points back at this controller: kind 1
 * after a failure, kind 0 after t. Both z and onSplashDone end in onAdDismissed.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads.AdManager;
import ads.InterstitialPreloader;

import app.listeners.ExitAdCallback;

import adholder.InterstitialHolder;

import app.adevents.AdCallback;

import app.aderrors.AdErrorWrapper;

public final class InterstitialController extends com.bumptech.glide.AdEventCallback {
    public final AdCallback callback;
    public final boolean reloadOnFailure;
    public final Context context;
    public final InterstitialHolder holder;

    @Override
    public final void s() {
        callback.getClass();
    }

    @Override
    public final void v(AdError adError) {
        // The failure reaches the callback before the holder is cleared or a reload starts.
        AdErrorWrapper error = new AdErrorWrapper(adError);
        callback.onAdFailed(error);
        boolean reload = reloadOnFailure;
        InterstitialHolder holder = this.holder;
        if (reload) {
            AdManager adManager = AdManager.getInstance();
            // holder.ad must be non-null on this path, because its ad unit id picks what to
            // reload.
            String adUnitId = holder.ad.getAdUnitId();
            // With kind 1, a failed reload only calls onAdClosed and keeps the holder as it is,
            // while a successful one stores the new ad.
            AdResultCallback resultCallback = new AdResultCallback(this, 1);
            adManager.getClass();
            AdRequest request = AdManager.createAdRequest();
            Context context = this.context;
            InterstitialAd.load(context, adUnitId, request, new InterstitialPreloader(adManager, resultCallback, context, adUnitId));
        } else {
            holder.setInterstitialAd(null);
        }
    }

    @Override
    public final void t() {
        callback.getClass();
        boolean reload = reloadOnFailure;
        InterstitialHolder holder = this.holder;
        if (reload) {
            AdManager adManager = AdManager.getInstance();
            String adUnitId = holder.ad.getAdUnitId();
            // With kind 0, a failed reload clears the holder before calling onAdClosed.
            AdResultCallback resultCallback = new AdResultCallback(this, 0);
            adManager.getClass();
            AdRequest request = AdManager.createAdRequest();
            Context context = this.context;
            InterstitialAd.load(context, adUnitId, request, new InterstitialPreloader(adManager, resultCallback, context, adUnitId));
        } else {
            holder.setInterstitialAd(null);
        }
    }

    @Override
    public final void z() {
        callback.onAdDismissed();
    }

    public final void onSplashDone() {
        callback.onAdDismissed();
    }

    public InterstitialController(ExitAdCallback callback, Context context, InterstitialHolder holder) {
        super();
        this.callback = callback;
        // reloadOnFailure is set to false here, so v and t clear the holder rather than reloading.
        this.reloadOnFailure = false;
        this.context = context;
        this.holder = holder;
    }
}
