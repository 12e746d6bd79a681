package tasks;

import android.app.Activity;

import ads.AdManager;

import app.ads.InterstitialController;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Shows the interstitial once the loading dialog has been up for a moment (kind 3). If the screen
 * is gone by then, the flow goes on without the ad and the dialog is closed.
 */
public final class DelayedTask implements Runnable {
    public final AdManager manager;
    public final Activity activity;
    public final InterstitialController controller;
    public final InterstitialAd interstitialAd;
    public final int kind;

    public DelayedTask(AdManager manager, Activity activity, InterstitialController controller, InterstitialAd interstitialAd, int kind) {
        this.manager = manager;
        this.activity = activity;
        this.controller = controller;
        this.interstitialAd = interstitialAd;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Activity activity = this.activity;
        if (activity.isFinishing() || activity.isDestroyed()) {
            if (manager.config != null && manager.config.isShowing()) {
                manager.config.dismiss();
            }
            controller.onSplashDone();
            return;
        }
        interstitialAd.show(activity);
    }
}
