/*
 * Completes showLoadingInterstitial once an interstitial load ends. Failure sets
 * ActivityTracker.blocked and finishes the callback. Success clears blocked, then either posts a
 * delayed task holding this callback and the ad when the process is at least STARTED, or finishes
 * the callback and dismisses the dialog when the process is backgrounded.
 */
package app.ads2;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.widget.DelayedWorkRunnable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads.ActivityTracker;
import ads.FullScreenCallback;
import androidx.appcompat.app.AppCompatActivity;
import dialogs.AdConfig;

public final class InterstitialLoadCallback extends com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback {
    public final Activity activity;
    public final AdCallback callback;
    /**
     * Loading dialog shown by showLoadingInterstitial; in this class it is dismissed only on the
     * backgrounded success path.
     */
    public final AdConfig dialog;

    public InterstitialLoadCallback(AppCompatActivity baseActivity, AdCallback adCallback, AdConfig adConfig) {
        this.activity = baseActivity;
        this.callback = adCallback;
        this.dialog = adConfig;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        ActivityTracker.getInstance().blocked = true;
        AdCallback adCallback = this.callback;
        // The callback may be null, in which case nothing further happens.
        if (adCallback != null) {
            adCallback.onFinished();
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        ActivityTracker.getInstance().blocked = false;
        if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            // Posted to the main looper with a 1500 ms delay, so the task runs on the UI thread
            // even if this callback does not.
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedWorkRunnable(18, this, interstitialAd), 1500L);
        } else {
            AdCallback adCallback = this.callback;
            if (adCallback != null) {
                adCallback.onFinished();
            }
            Dialog dialog = this.dialog;
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        // Attached on both branches in the same call that posts the delayed task, so it is in
        // place at least 1500 ms before that task runs.
        interstitialAd.setFullScreenContentCallback(new FullScreenCallback(this, 2));
    }
}
