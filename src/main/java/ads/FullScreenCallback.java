/*
 * Routes full-screen ad events to per-kind updates on the owner. For the app open kinds, showing
 * sets the static ActivityTracker.isShowingAd flag and empties a slot, and dismissal clears the
 * flag and asks the tracker for a new load; kind 1 also does this on a show failure and closes the
 * tracker's loading dialog. For the interstitial kind, dismissal or failure re-enables app resume,
 * calls the owner's onFinished callback and closes its dialog.
 */
package ads;

import android.app.Activity;
import android.app.Dialog;

import analytics.AdAnalytics;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.nativead.NativeAd;

import app.ads2.AdCallback;

// Full-screen content events; kinds 0 and 1 belong to app open ads, others to an app.ads2.InterstitialLoadCallback
public final class FullScreenCallback extends FullScreenContentCallback {
    public final int kind;
    /**
     * Typed as Object and cast in every branch, so kind must match the owner's class or a
     * ClassCastException is thrown.
     */
    public final Object owner;

    public FullScreenCallback(Object obj, int i) {
        super();
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onAdClicked() {
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 0: {
                super.onAdClicked();
                Activity activity = ((ActivityTracker) obj).currentActivity;
                // With no current activity the click is not logged at all.
                if (activity != null) {
                    // Kind 0 logs the click with a null ad unit id, while kind 1 below uses a
                    // fixed id.
                    AdAnalytics.logAdClick(activity, null);
                    return;
                }
                return;
            }
            case 1: {
                super.onAdClicked();
                Activity activity = ((ActivityTracker) obj).currentActivity;
                if (activity != null) {
                    NativeAd nativeAd = app.ads2.AdManager.nativeAd;
                    String nativeId = "ca-app-pub-0000000000000000/0000000004";
                    AdAnalytics.logAdClick(activity, nativeId);
                    return;
                }
                return;
            }
            default: {
                super.onAdClicked();
                return;
            }
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 0: {
                ((ActivityTracker) obj).appOpenAd = null;
                // Kind 0 clears appOpenAd and the static showing flag, then asks for a new load
                // with true; kind 1 below passes false.
                ActivityTracker.isShowingAd = false;
                ((ActivityTracker) obj).loadAd(true);
                return;
            }
            case 1: {
                ((ActivityTracker) obj).appOpenAd = null;
                ActivityTracker.isShowingAd = false;
                ((ActivityTracker) obj).loadAd(false);
                // Kind 1 also closes the tracker's loading dialog if it is still on screen. An
                // exception from dismiss is printed and swallowed, so the handler still returns
                // normally.
                Dialog dialog = ((ActivityTracker) obj).loadingDialog;
                if (dialog != null && dialog.isShowing()) {
                    try {
                        ((ActivityTracker) obj).loadingDialog.dismiss();
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            }
            default: {
                // Closing an interstitial turns appResumeEnabled back on and resets
                // app.ads2.AdManager.showCount to 0.
                ActivityTracker.getInstance().appResumeEnabled = true;
                app.ads2.AdManager.showCount = 0;
                app.ads2.InterstitialLoadCallback interstitialDisplay = (app.ads2.InterstitialLoadCallback) obj;
                AdCallback adCallback = interstitialDisplay.callback;
                if (adCallback != null) {
                    // onFinished runs before the dialog is closed, and only when a callback was
                    // supplied.
                    adCallback.onFinished();
                }
                Dialog dialog2 = interstitialDisplay.dialog;
                if (dialog2 != null && dialog2.isShowing()) {
                    dialog2.dismiss();
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 0: {
                ((ActivityTracker) obj).getClass();
                return;
            }
            case 1: {
                adError.getMessage();
                ((ActivityTracker) obj).getClass();
                Activity activity = ((ActivityTracker) obj).currentActivity;
                // The dialog is touched only while the activity is alive; if it is destroyed,
                // dismissal is skipped but the slot is still cleared and a new load requested.
                if (activity != null && !activity.isDestroyed()) {
                    Dialog dialog = ((ActivityTracker) obj).loadingDialog;
                    if (dialog != null && dialog.isShowing()) {
                        try {
                            ((ActivityTracker) obj).loadingDialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                ((ActivityTracker) obj).appOpenAd = null;
                ActivityTracker.isShowingAd = false;
                ((ActivityTracker) obj).loadAd(false);
                return;
            }
            default: {
                // This path matches the interstitial dismissal path except that showCount is not
                // reset.
                ActivityTracker.getInstance().appResumeEnabled = true;
                app.ads2.InterstitialLoadCallback interstitialDisplay = (app.ads2.InterstitialLoadCallback) obj;
                AdCallback adCallback = interstitialDisplay.callback;
                if (adCallback != null) {
                    adCallback.onFinished();
                }
                Dialog dialog2 = interstitialDisplay.dialog;
                if (dialog2 != null && dialog2.isShowing()) {
                    dialog2.dismiss();
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final void onAdImpression() {
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 1: {
                super.onAdImpression();
                Activity activity = ((ActivityTracker) obj).currentActivity;
                return;
            }
            default: {
                super.onAdImpression();
                return;
            }
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 0: {
                // Showing sets the static flag shared by every tracker and empties one slot:
                // fallbackAppOpenAd for kind 0, appOpenAd for kind 1.
                ActivityTracker.isShowingAd = true;
                ((ActivityTracker) obj).getClass();
                ((ActivityTracker) obj).fallbackAppOpenAd = null;
                return;
            }
            case 1: {
                ActivityTracker.isShowingAd = true;
                ((ActivityTracker) obj).getClass();
                ((ActivityTracker) obj).appOpenAd = null;
                return;
            }
            default: {
                super.onAdShowedFullScreenContent();
                return;
            }
        }
    }
}
