package ads;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import dialogs.AdConfig;

/**
 * App open ads on resume. It follows the current activity through the activity callbacks and,
 * when the process comes back to the foreground, shows the loaded ad (the main one first, then the
 * fallback), unless the screen is in blockedActivities, an interstitial is on screen or the user
 * just came back from an ad click. Each ad is kept for four hours at most.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public static ActivityTracker instance;
    public static boolean isShowingAd = false;

    public final Set<Class<?>> blockedActivities = new HashSet<>();
    public Application application;
    public Activity currentActivity;
    public AppOpenAd appOpenAd;
    public AppOpenAd fallbackAppOpenAd;
    public long loadTime;
    public long fallbackLoadTime;
    public Dialog loadingDialog;
    public String adUnitId = "ca-app-pub-0000000000000000/0000000005";
    public String fallbackAdUnitId = "ca-app-pub-0000000000000000/0000000006";
    // Cleared while an interstitial's loading dialog is up; resume ads wait for it.
    public boolean blocked = true;
    public boolean appResumeEnabled = true;
    public boolean interstitialShowing = false;
    public boolean adClicked = false;

    public static synchronized ActivityTracker getInstance() {
        if (instance == null) {
            instance = new ActivityTracker();
        }
        return instance;
    }

    public final boolean isAdAvailable(boolean fallback) {
        AppOpenAd ad = fallback ? fallbackAppOpenAd : appOpenAd;
        long time = fallback ? fallbackLoadTime : loadTime;
        return ad != null && new Date().getTime() - time < 14400000L;
    }

    /**
     * Loads an app open ad into the main slot, or into the fallback slot when fallback is true,
     * unless that slot already holds a fresh ad.
     */
    public final void loadAd(boolean fallback) {
        if (application == null || isAdAvailable(fallback)) {
            return;
        }
        AppOpenAd.load(application, fallback ? fallbackAdUnitId : adUnitId, AdManager.createAdRequest(), new AppOpenLoadCallback(this, fallback));
    }

    public final void showAdIfAvailable() {
        Activity activity = currentActivity;
        if (activity == null || isShowingAd || interstitialShowing || !appResumeEnabled || !blocked) {
            return;
        }
        if (blockedActivities.contains(activity.getClass())) {
            return;
        }
        if (isAdAvailable(false)) {
            showLoadingDialog(activity);
            appOpenAd.setFullScreenContentCallback(new FullScreenCallback(this, 1));
            appOpenAd.show(activity);
        } else if (isAdAvailable(true)) {
            fallbackAppOpenAd.setFullScreenContentCallback(new FullScreenCallback(this, 0));
            fallbackAppOpenAd.show(activity);
        } else {
            loadAd(false);
            loadAd(true);
        }
    }

    public final void showLoadingDialog(Activity activity) {
        try {
            loadingDialog = new AdConfig(activity, 0);
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        } catch (Exception e) {
            loadingDialog = null;
        }
    }

    // The process came to the foreground.
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onResume() {
        if (adClicked) {
            // Back from the page an ad click opened: no app open ad this time.
            adClicked = false;
            return;
        }
        showAdIfAvailable();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onStop() {
        dismissLoadingDialog();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onPause() {
        if (!isShowingAd) {
            dismissLoadingDialog();
        }
    }

    public final void dismissLoadingDialog() {
        Dialog dialog = loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
