/*
 * Application start-up that wires the ad stack, Firebase and a network watcher in one onCreate
 * pass. It publishes itself through two static fields and registers a list of activity classes
 * with ActivityTracker. It then fills in an AppInitializer whose settings feed NativeAdManager,
 * AdConstants and the tracker, and hands ad SDK start-up to an AdInitTask on AsyncTask's executor.
 * When appResumeEnabled is set, the tracker is hooked to activity and process lifecycle events. A
 * broadcast receiver for Wi-Fi and connectivity changes is registered only if no network is found
 * at launch, and a TaskRunnable is started last on a new thread.
 */
package com.bramerel.hd.camera.beauty.filter.newAds.application;


import com.google.firebase.crashlytics.FirebaseCrashlytics;

import android.app.Application;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.webkit.WebView;

import androidx.lifecycle.ProcessLifecycleOwner;

import ads.AdManager;
import ads.ActivityTracker;

import app.ads.NativeAdManager;

import app.ads2.BaseApplication;

import app.broadcast.SwitchReceiver;
import app.broadcast.TaskRunnable;

import tasks.AdInitTask;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.bramerel.hd.camera.beauty.filter.activity.IntroActivity;
import com.bramerel.hd.camera.beauty.filter.activity.IntroLastActivity;
import com.bramerel.hd.camera.beauty.filter.activity.IntroSecondActivity;
import com.bramerel.hd.camera.beauty.filter.activity.LanguageActivity;
import com.bramerel.hd.camera.beauty.filter.activity.SplashActivity;
import com.bramerel.hd.camera.beauty.filter.collage.CollageActivity;
import com.bramerel.hd.camera.beauty.filter.exit_function.activity.EditFrameActivity;
import com.bramerel.hd.camera.beauty.filter.exit_function.activity.EditTemplateActivity;
import com.bramerel.hd.camera.beauty.filter.exit_function.activity.FreeStyleActivity;
import com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities.HD_PhotoEditorActivity;

import com.google.firebase.FirebaseApp;

import java.util.List;

import revenue.AdConstants;

import startup.AppInitializer;

public class MyApplication extends BaseApplication {
    public static MyApplication sharedInstance;
    /**
     * Reads the field under the class lock; onCreate writes it without taking that lock.
     */
    public static MyApplication getInstance() {
        synchronized (MyApplication.class) {
            return sharedInstance;
        }
    }
    public static MyApplication instance;
    public SwitchReceiver networkReceiver;

    @Override
    public final void onCreate() {
        super.onCreate();
        // Both statics are set first because later steps, such as the network check below, read
        // instance.
        instance = this;
        sharedInstance = this;

        getApplicationContext().getSharedPreferences("Ad", MODE_PRIVATE);

        // These activity classes are added to the tracker's blockedActivities collection before
        // the tracker is hooked to lifecycle events further down.
        ActivityTracker.getInstance().blockedActivities.add(CollageActivity.class);
        ActivityTracker.getInstance().blockedActivities.add(EditTemplateActivity.class);
        ActivityTracker.getInstance().blockedActivities.add(FreeStyleActivity.class);
        ActivityTracker.getInstance().blockedActivities.add(HD_PhotoEditorActivity.class);
        ActivityTracker.getInstance().blockedActivities.add(EditFrameActivity.class);
        ActivityTracker.getInstance().blockedActivities.add(LanguageActivity.class);
        ActivityTracker.getInstance().blockedActivities.add(SplashActivity.class);
        ActivityTracker.getInstance().blockedActivities.add(IntroActivity.class);
        ActivityTracker.getInstance().blockedActivities.add(IntroSecondActivity.class);
        ActivityTracker.getInstance().blockedActivities.add(IntroLastActivity.class);

        FirebaseApp.initializeApp(this);
        AdManager.getInstance();
        // adInitializer is a field inherited from BaseApplication. Its fields are set here and
        // must stay ahead of the lines that copy them into the managers.
        adInitializer = new AppInitializer(this, 0);
        NativeAd preloadedNativeAd = app.ads2.AdManager.nativeAd;
        adInitializer.nativeAdId = "YOUR_APP_NATIVE_AD_UNIT_ID";
        adInitializer.appResumeEnabled = true;
        NativeAdManager nativeAdManager = NativeAdManager.getInstance();
        if (adInitializer == null) {
            throw new RuntimeException("cant not set AdConfig null");
        }
        // tag holds the initializer object itself, so later changes to adInitializer's fields are
        // visible through it.
        nativeAdManager.tag = adInitializer;
        AdConstants.environment = adInitializer.environment;
        AdManager adManager = AdManager.getInstance();
        List testDevices = (List) adInitializer.testDevices;
        // Application.getProcessName exists from API 28. From that release a WebView data
        // directory cannot be shared between processes, so any process other than the main one
        // gets its own suffix.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName;
            try {
                processName = Application.getProcessName();
            } catch (Exception e) {
                processName = null;
            }
            String packageName = getPackageName();
            // secondary processes need their own WebView data directory
            if (processName != null && !packageName.equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        // Ad SDK start-up and the test-device list go to AsyncTask's shared executor, so onCreate
        // continues without waiting for them.
        AsyncTask.execute(new AdInitTask(14, this, testDevices));
        adManager.context = this;
        if (adInitializer.appResumeEnabled) {
            ActivityTracker activityTracker = ActivityTracker.getInstance();
            // The tracker's flag and application are set before it is registered, so its first
            // lifecycle callbacks already see them.
            activityTracker.isShowingAd = false;
            activityTracker.application = adInitializer.application;
            activityTracker.application.registerActivityLifecycleCallbacks(activityTracker);
            // ProcessLifecycleOwner reports app-wide foreground and background changes, alongside
            // the per-activity callbacks registered above.
            ProcessLifecycleOwner.get().getLifecycle().addObserver(activityTracker);
        }
        // The manager is marked initialized; the ad SDK itself is started by AdInitTask above.
        nativeAdManager.payload = Boolean.TRUE;
        AdManager.getInstance().blocked = true;
        AdManager.getInstance().dialogShown = false;
        FirebaseAnalytics.getInstance(this);
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        if (crashlytics == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        // When a network is available the receiver is never created and networkReceiver stays
        // null.
        boolean isNetwork = app.ads2.AdManager.isNetworkAvailable(instance);
        if (!isNetwork) {
            try {
                networkReceiver = new SwitchReceiver(this,10);
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
                intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                instance.registerReceiver(networkReceiver, intentFilter);
            } catch (Exception e) {
                // registration failures are ignored
            }
        }

        // Started last, after every step above has run.
        new Thread(new TaskRunnable(this, 27)).start();
    }
}
