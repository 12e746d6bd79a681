/*
 * Decides whether an interstitial is shown, preloaded or skipped, and checks network connectivity.
 * showInterstitial finishes the caller's AdCallback at once when offline, while loading is set, or
 * when adHolder has no ad; in that last case it also starts a one-time preload. With an ad held,
 * it hands the callback to an ExitAdCallback, an InterstitialController and a delayed task, after
 * applying a daily per-ad-unit cap. showLoadingInterstitial instead shows a blocking dialog and
 * loads a fresh ad, leaving the outcome to InterstitialLoadCallback. The static fields are shared
 * by every caller in the process.
 */
package app.ads2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

import adholder.InterstitialHolder;
import app.ads.AdEventRelay;
import app.ads.InterstitialController;
import app.ads.NativeAdManager;
import ads.ActivityTracker;
import ads.InterstitialFullScreenCallback;
import ads.InterstitialPreloader;
import androidx.appcompat.app.AppCompatActivity;
import app.listeners.ExitAdCallback;
import dialogs.AdConfig;
import tasks.DelayedTask;

public abstract class AdManager {
    public static Boolean enabled = Boolean.FALSE;
    /**
     * Holder whose ad decides the show path; showInterstitial replaces it with an empty holder
     * when it requests a preload.
     */
    public static InterstitialHolder adHolder = new InterstitialHolder();
    /**
     * Set by the first showInterstitial call that finds no ad; while it stays true, later calls
     * with an empty holder start no further load.
     */
    public static boolean loadRequested = false;
    public static int showCount = 3;
    /**
     * When true, showInterstitial finishes the callback immediately without touching the holder.
     */
    public static boolean loading = false;


    public static NativeAd nativeAd;


    public static NativeAd nativeAdBackup;

    public static void showInterstitial(Activity activity, AdCallback adCallback) {
        if (isNetworkAvailable(activity)) {
            if (!loading) {
                InterstitialHolder adHolder2 = adHolder;
                if (adHolder2.ad != null) {
                    NativeAdManager.getInstance();
                    InterstitialHolder holder = adHolder;
                    // Wraps the caller's callback; from here on the show path passes this wrapper,
                    // not adCallback, to the controller.
                    ExitAdCallback exitAdCallback = new ExitAdCallback(adCallback, 11);
                    if (holder != null && holder.ad != null) {
                        InterstitialController showCallback = new InterstitialController(exitAdCallback, activity, holder);
                        // ads.AdManager is a different class from this one; its singleton holds
                        // the loading dialog in config.
                        ads.AdManager helper = ads.AdManager.getInstance();
                        InterstitialAd interstitialAd = holder.ad;
                        showCount = 3;
                        // First-ever show: start the daily window at now and set IS_FIRST_OPEN so
                        // later calls take the else branch.
                        if (!activity.getSharedPreferences("setting.pref", 0).getBoolean("IS_FIRST_OPEN", false)) {
                            activity.getSharedPreferences("setting_admod.pref", 0).edit()
                                    .putLong("KEY_FIRST_TIME", System.currentTimeMillis()).apply();
                            activity.getSharedPreferences("setting.pref", 0).edit().putBoolean("IS_FIRST_OPEN", true)
                                    .apply();
                        } else {
                            // The default of now only applies when KEY_FIRST_TIME is missing,
                            // which gives an elapsed time of about zero and no reset.
                            long firstTime = activity.getSharedPreferences("setting_admod.pref", 0)
                                    .getLong("KEY_FIRST_TIME", System.currentTimeMillis());
                            // Reset the per-unit show counters once a day has passed
                            if (System.currentTimeMillis() - firstTime >= 86400000L) {
                                // Clearing also wipes KEY_FIRST_TIME, so it is written again next;
                                // a window stored at hour 0 and a call at hour 25 (over 86,400,000
                                // ms) starts a new window at hour 25.
                                activity.getSharedPreferences("setting_admod.pref", 0).edit().clear().apply();
                                activity.getSharedPreferences("setting_admod.pref", 0).edit()
                                        .putLong("KEY_FIRST_TIME", System.currentTimeMillis()).apply();
                            }
                        }
                        if (interstitialAd == null) {
                            showCallback.onSplashDone();
                        } else {
                            // The full-screen callback is attached before the delayed show is
                            // scheduled, carrying the activity, ad, controller and helper.
                            interstitialAd.setFullScreenContentCallback(new InterstitialFullScreenCallback(activity, interstitialAd, showCallback, helper));
                            String adUnitId = interstitialAd.getAdUnitId();
                            // Daily cap: the counter stored under the ad unit id must be below
                            // 100; at 100 the ad is skipped until the 24 h reset clears the
                            // counters.
                            if (activity.getSharedPreferences("setting_admod.pref", 0).getInt(adUnitId, 0) < 100) {
                                if (++showCount > 3) {
                                    // Only RESUMED, the highest lifecycle state, passes this
                                    // check, so a backgrounded process gets no dialog and no
                                    // delayed task.
                                    if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0) {
                                        try {
                                            // A dialog left showing from an earlier call is
                                            // dismissed before a new one replaces it in
                                            // helper.config.
                                            Dialog loadingDialog = helper.config;
                                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                                helper.config.dismiss();
                                            }
                                            (helper.config = new AdConfig(activity, 0)).setCancelable(false);
                                            // If x() or showing the dialog throws, the controller
                                            // is finished and the method returns without
                                            // scheduling the delayed task.
                                            try {
                                                showCallback.x();
                                                helper.config.show();
                                            } catch (Exception e) {
                                                showCallback.onSplashDone();
                                                return;
                                            }
                                        } catch (Exception e) {
                                            // A failure while creating or dismissing the dialog
                                            // only clears helper.config; the delayed task is still
                                            // scheduled.
                                            helper.config = null;
                                            e.printStackTrace();
                                        }
                                        // The no-argument Handler uses the calling thread's
                                        // Looper, so this must run on a Looper thread such as the
                                        // main thread; the task runs 800 ms later.
                                        new Handler().postDelayed(new DelayedTask(helper, activity, showCallback, interstitialAd, 3), 800L);
                                    } else {
                                        showCallback.onSplashDone();
                                    }
                                } else {
                                    // This path dismisses any leftover dialog and finishes without
                                    // showing.
                                    Dialog loadingDialog = helper.config;
                                    if (loadingDialog != null) {
                                        loadingDialog.dismiss();
                                    }
                                    showCallback.onSplashDone();
                                }
                            } else {
                                showCallback.onSplashDone();
                            }
                        }
                    } else {
                        exitAdCallback.onAdDismissed();
                    }
                } else {
                    // Preload: the new holder is installed at once, still without an ad, and
                    // loadRequested blocks repeat loads; AdEventRelay receives the new holder for
                    // the load result.
                    if (!loadRequested && adHolder2.ad == null) {
                        loadRequested = true;
                        NativeAdManager.getInstance();
                        InterstitialHolder newHolder = new InterstitialHolder();
                        ads.AdManager helper = ads.AdManager.getInstance();
                        AdEventRelay holderLoadCallback = new AdEventRelay(newHolder, 1);
                        InterstitialAd.load(activity, "YOUR_PRELOAD_INTERSTITIAL_AD_UNIT_ID", ads.AdManager.createAdRequest(),
                                new InterstitialPreloader(helper, holderLoadCallback, activity, "YOUR_PRELOAD_INTERSTITIAL_AD_UNIT_ID"));
                        adHolder = newHolder;
                    }
                    // The caller continues immediately whether or not a load was started; this
                    // branch never shows an ad.
                    adCallback.onFinished();
                }
            } else {
                adCallback.onFinished();
            }
        } else {
            adCallback.onFinished();
        }
    }


    /**
     * Shows a non-cancelable loading dialog, then loads a new interstitial;
     * InterstitialLoadCallback decides when adCallback runs and when the dialog goes away.
     */
    public static void showLoadingInterstitial(AppCompatActivity baseActivity, AdCallback adCallback) {
        if (isNetworkAvailable(baseActivity)) {
            AdConfig adConfig = new AdConfig(baseActivity, 0);
            // The show and dismiss listeners set ActivityTracker.blocked to false and back to true
            // across the dialog's lifetime.
            adConfig.setOnShowListener(new DialogShowListener());
            adConfig.setOnDismissListener(new DialogDismissListener());
            adConfig.setCancelable(false);
            if (!adConfig.isShowing()) {
                adConfig.show();
            }
            AdRequest build = new AdRequest.Builder().build();

            com.google.android.gms.ads.interstitial.InterstitialAd.load(baseActivity, "YOUR_LOADING_INTERSTITIAL_AD_UNIT_ID", build, new InterstitialLoadCallback(baseActivity, adCallback, adConfig));
            return;
        }
        // Offline: set blocked as a dismissed dialog would, and finish at once.
        ActivityTracker.getInstance().blocked = true;
        adCallback.onFinished();
    }

    /**
     * Returns false for a missing ConnectivityManager or no active network. API 23 and up test
     * capability 16 of the active network; older versions accept a network that is connected or
     * still connecting.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        if (connectivityManager == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= 23) {
            Network activeNetwork = connectivityManager.getActiveNetwork();
            if (activeNetwork != null) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                if (networkCapabilities != null) {
                    return networkCapabilities.hasCapability(16);
                }
            }
        } else {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
                return true;
            }
        }
        return false;
    }
}
