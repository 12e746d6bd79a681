/*
 * Reacts to the full-screen lifecycle of one interstitial ad. Showing sets ActivityTracker's
 * interstitialShowing flag and dismissal clears it. Clicks are logged under the ad's own unit id
 * and raise ActivityTracker's adClicked while AdManager is blocked. On dismissal or show failure,
 * the optional callback is notified, z() runs unless AdManager.dialogShown is set, and the
 * AdManager's config dialog is closed.
 */
package ads;

import android.app.Dialog;
import android.content.Context;

import analytics.AdAnalytics;

import app.ads.InterstitialController;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;


public final class InterstitialFullScreenCallback extends FullScreenContentCallback {
    /**
     * The constructor stores an InterstitialController here, so every callback call goes to that
     * object's s, t, v and z.
     */
    public final com.bumptech.glide.AdEventCallback callback;
    public final Context context;
    public final InterstitialAd interstitialAd;
    public final AdManager manager;

    public InterstitialFullScreenCallback(Context context, InterstitialAd interstitialAd, InterstitialController interstitialController, AdManager adManager) {
        super();
        this.manager = adManager;
        this.callback = interstitialController;
        this.context = context;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        AdManager adManager = this.manager;
        if (adManager.blocked) {
            ActivityTracker.getInstance().adClicked = true;
        }
        com.bumptech.glide.AdEventCallback interstitialController = this.callback;
        if (interstitialController != null) {
            interstitialController.s();
        }
        String interstitialAdUnitId = this.interstitialAd.getAdUnitId();
        AdAnalytics.logAdClick(this.context, interstitialAdUnitId);
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        // Dismissal sets app.ads2.AdManager.showCount back to 0. It also clears the interstitialShowing flag
        // that onAdShowedFullScreenContent set.
        app.ads2.AdManager.showCount = 0;
        ActivityTracker.getInstance().interstitialShowing = false;
        AdManager adManager = this.manager;
        com.bumptech.glide.AdEventCallback interstitialController = this.callback;
        if (interstitialController != null) {
            // z() is skipped while dialogShown is true, but t() runs either way.
            if (!adManager.dialogShown) {
                interstitialController.z();
            }
            interstitialController.t();
        }
        // AdManager.config is used as a Dialog, so AdConfig must be a Dialog subtype; on dismissal
        // it closes even when there is no callback.
        Dialog dialog = adManager.config;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        adError.getMessage();
        com.bumptech.glide.AdEventCallback interstitialController = this.callback;
        // All failure handling, including closing the config dialog, sits inside this check, so
        // with no callback a show failure does nothing more. interstitialShowing is not touched on
        // this path.
        if (interstitialController != null) {
            interstitialController.v(adError);
            AdManager adManager = this.manager;
            if (!adManager.dialogShown) {
                interstitialController.z();
            }
            Dialog dialog = adManager.config;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        NativeAd nativeAd = app.ads2.AdManager.nativeAd;
        ActivityTracker.getInstance().interstitialShowing = true;
    }
}
