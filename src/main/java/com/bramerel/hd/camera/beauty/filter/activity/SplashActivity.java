/*
 * Runs the launch screen. It restores the saved language, checks that every required view exists
 * in the splash layout and builds the binding from them. It then either requests ad consent
 * information (when online) or calls loadAds directly. loadAds animates the logo and name and
 * shows a banner behind a shimmer placeholder. It preloads native and interstitial ads, starts the
 * splash timer, loads Remote Config defaults from an XML resource and then fetches live values.
 * onCreate fills binding, shimmerBinding and splashTimer, and loadAds reads all three, so loadAds
 * must only run after onCreate has reached its success path.
 */
package com.bramerel.hd.camera.beauty.filter.activity;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.ads.AdResultCallback;
import app.ads.AdEventRelay;
import app.ads.NativeAdManager;
import app.ads2.BannerAdListener;
import androidx.appcompat.app.AppCompatActivity;
import callbacks.EditorCallback;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import databinding.ActivitySplashBinding;
import app.ui.dispatch.ResultDispatcher;
import adholder.InterstitialHolder;
import app.listeners.ActionCountdownTimer;
import app.listeners.AdsInitListener;
import jobs.LocaleHelper;
import app.media.WheelState;
import tasks.BannerPaidEventTask;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import androidx.viewbinding.ViewBindings;

import ads.AdManager;
import ads.NativeAdListener;
import ads.NativeAdLoader;
import ads.NativeAdPreloadListener;
import ads.NativeAdSetupListener;
import ads.InterstitialPreloader;

import com.facebook.shimmer.ShimmerDrawable;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.bramerel.hd.camera.beauty.filter.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SplashActivity extends AppCompatActivity {
    /**
     * Constant assigned 0 by the static initializer instead of at the declaration.
     */
    public static final int DEFAULT_STATE;
    /**
     * Assigned in onCreate only after every required view was found; each later read re-checks it
     * and throws an uninitialized-property exception if it is still null.
     */
    public ActivitySplashBinding binding;
    public FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * Opened from the private "language_change" file, which holds the saved language code and the
     * "checkkk" flag.
     */
    public SharedPreferences preferences;
    public SharedPreferences.Editor preferencesEditor;
    /**
     * Created only on the online path of onCreate, where it drives the consent info request; it
     * stays null when the device is offline.
     */
    public EditorCallback consentHelper;
    public final AtomicBoolean isInitialized = new AtomicBoolean(false);
    /**
     * Created in onCreate before the network branch, so it exists on both paths; loadAds starts it
     * and fails its null check if run first.
     */
    public ActionCountdownTimer splashTimer;
    /**
     * Wraps the included shimmer layout; loadAds takes its target as the placeholder shown while
     * the banner loads.
     */
    public EditorCallback shimmerBinding;
    public boolean languageChecked;

    /**
     * Back from the splash quits the app instead of returning anywhere. finishAffinity closes
     * every activity in this task, and System.exit then ends the process.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finishAffinity();
        System.exit(0);
    }

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Window changes are made before super.onCreate so they are in place before any content is
        // attached.
        Window window = getWindow();
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(getResources().getColor(R.color.white));
        window.setNavigationBarColor(getResources().getColor(R.color.white));
        super.onCreate(savedInstanceState);
        // Mode 0 is private to the app; the stored code defaults to an empty string when no
        // language was ever chosen, and that empty value is passed on as is.
        preferences = getSharedPreferences("language_change", 0);
        Intrinsics.checkNotNull(preferences);
        String str = preferences.getString("check_language", "");
        SharedPreferences sharedPreferences = preferences;
        Intrinsics.checkNotNull(sharedPreferences);
        languageChecked = sharedPreferences.getBoolean("checkkk", false);
        // The language is applied before the layout is inflated below.
        LocaleHelper.setLanguage(this, str);
        SharedPreferences sharedPreferences2 = preferences;
        Intrinsics.checkNotNull(sharedPreferences2);
        preferencesEditor = sharedPreferences2.edit();

        // Inflated without a parent and not attached; setContentView attaches the root later, only
        // once every lookup has succeeded.
        View rootView = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        // Holds the id of the latest lookup, so after a break out of the block it names the view
        // that was missing.
        int id;

        // Every required view must be present; otherwise report the first missing id
        missingView:
        {
            id = R.id.bnrAdview;
            FrameLayout bnrAdview = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (bnrAdview == null) {
                break missingView;
            }
            id = R.id.cardView;
            if ((CardView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingView;
            }
            id = R.id.checkBox;
            if ((CheckBox) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingView;
            }
            id = R.id.includedLayout;
            View includedLayout = ViewBindings.findChildViewById(rootView, id);
            if (includedLayout == null) {
                break missingView;
            }
            // Assumes the included layout's root is a ShimmerFrameLayout; any other root type
            // throws ClassCastException here.
            ShimmerFrameLayout includedShimmer = (ShimmerFrameLayout) includedLayout;
            EditorCallback includedLayoutBinding = new EditorCallback(includedShimmer, includedShimmer, 23);
            id = R.id.ivLogo;
            ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingView;
            }
            id = R.id.lyLogo;
            if ((RelativeLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingView;
            }
            id = R.id.lyPolicy;
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingView;
            }
            id = R.id.lyPrivacyPolicy;
            if ((RelativeLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingView;
            }
            id = R.id.progress_view_gallery;
            if ((ProgressBar) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingView;
            }
            id = R.id.relative_bottom1;
            FrameLayout relativeBottom1 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (relativeBottom1 == null) {
                break missingView;
            }
            id = R.id.ryAdss;
            if ((RelativeLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingView;
            }
            id = R.id.tvAllow;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingView;
            }
            id = R.id.tvName;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingView;
            }
            id = R.id.tvPolicy;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingView;
            }

            // The inflated root must be a RelativeLayout; setContentView uses it as the whole
            // screen.
            RelativeLayout relativeLayout = (RelativeLayout) rootView;
            // Only six of the looked-up views go into the binding; the rest are checked for
            // presence and nothing more.
            binding = new ActivitySplashBinding(relativeLayout, bnrAdview, includedLayoutBinding, ivLogo, relativeBottom1, tvName);
            setContentView(relativeLayout);
            ActivitySplashBinding splashBinding = binding;
            // binding was assigned just above, so this guard cannot trigger here.
            if (splashBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) splashBinding.includedLayout.host;
            if (shimmerFrameLayout == null) {
                throw new NullPointerException("rootView");
            }
            // A second wrapper around the same shimmer layout, kept in a field so loadAds can
            // reach it later without the binding.
            this.shimmerBinding = new EditorCallback(shimmerFrameLayout, shimmerFrameLayout, 23);
            // The lists are static, so entries left by an earlier instance of this activity are
            // dropped before the new session starts.
            WheelState.observers.clear();
            WheelState.listeners.clear();

            // Width in physical pixels is stored in a static field for use outside this class.
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            com.facebook.appevents.AppState.screenWidth = displayMetrics.widthPixels;
            // The ads SDK is initialized on every launch, before the consent check and whether or
            // not a network is present.
            MobileAds.initialize(this, new AdsInitListener(0));

            // Created before the network branch so that loadAds, whichever path leads to it, finds
            // the timer ready.
            this.splashTimer = new ActionCountdownTimer(this);
            if (app.ads2.AdManager.isNetworkAvailable(this)) {
                EditorCallback editorCallback = new EditorCallback(this);
                this.consentHelper = editorCallback;
                ResultDispatcher consentUpdateFailureListener = new ResultDispatcher(this, 5);
                ConsentRequestParameters.Builder consentParamsBuilder = new ConsentRequestParameters.Builder();
                // Consent is requested with the user not flagged as under the age of consent.
                consentParamsBuilder.setTagForUnderAgeOfConsent(false);
                // The request below uses the consent info object held by the helper.
                // BannerPaidEventTask receives the success callback, and the ResultDispatcher
                // built from the failure listener receives errors. loadAds is not called directly
                // on this path.
                ConsentRequestParameters consentParams = consentParamsBuilder.build();

                ((ConsentInformation) editorCallback.target).requestConsentInfoUpdate((Activity) editorCallback.host, consentParams, new BannerPaidEventTask(26, editorCallback, consentUpdateFailureListener), new ResultDispatcher(consentUpdateFailureListener, 11));
            } else {
                // Without a network there is nothing to ask consent for, so ads setup starts at
                // once.
                loadAds();
            }
            return;
        }
        // getResourceName gives the full package:type/name form, so the message identifies the
        // layout entry that is missing.
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    /**
     * Starts the visible splash animations and sets up every ad load. It then starts the splash
     * timer and begins the Remote Config fetch, whose result reaches ResultDispatcher. It reads
     * binding, shimmerBinding and splashTimer, which onCreate must have set.
     */
    public final void loadAds() {
        // The logo and the app name each get their own animation resource and start together.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.splash_s);
        Intrinsics.checkNotNullExpressionValue(animation, "loadAnimation(...)");
        Animation FFX = AnimationUtils.loadAnimation(this, R.anim.splash_t);
        Intrinsics.checkNotNullExpressionValue(FFX, "loadAnimation(...)");
        ActivitySplashBinding splashBinding = this.binding;
        if (splashBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        splashBinding.ivLogo.startAnimation(animation);
        ActivitySplashBinding splashBinding2 = this.binding;
        if (splashBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        splashBinding2.tvName.startAnimation(FFX);
        ActivitySplashBinding splashBinding3 = this.binding;
        if (splashBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The bottom ad area is first made visible (0); the offline branch below hides it again
        // with 8, which is gone.
        splashBinding3.relativeBottom1.setVisibility(0);

        // Network is checked again here, since the device can change state between onCreate and
        // this call.
        if (app.ads2.AdManager.isNetworkAvailable(this)) {
            ActivitySplashBinding splashBinding4 = this.binding;
            if (splashBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            EditorCallback editorCallback = this.shimmerBinding;
            Intrinsics.checkNotNull(editorCallback);
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) editorCallback.target;

            AdResultCallback adEventCallback = new AdResultCallback(this, 2);
            // The shimmer is shown and running before the banner request starts, so the
            // placeholder covers the wait.
            shimmerFrameLayout.setVisibility(0);
            // Start the shimmer only if it is not running yet and the drawable is attached
            shimmerFrameLayout.startShimmer();
            // A new AdView is created on each call and added to the container, so calling loadAds
            // twice adds a second banner.
            AdView adView = new AdView(this);
            adView.setAdUnitId("ca-app-pub-0000000000000000/0000000001");
            AdRequest adRequest = new AdRequest.Builder().build();

            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((WindowManager) getSystemService("window")).getDefaultDisplay().getMetrics(displayMetrics);

            // Converts pixel width to dp: a 1080 px screen at density 2.625 gives 411.43, which
            // the int cast truncates to 411.
            float density = displayMetrics.density;
            int ins = (int) (displayMetrics.widthPixels / density);
            AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, ins);
            // The banner is shown at the fixed large banner size.
            adView.setAdSize(AdSize.LARGE_BANNER);

            FrameLayout frameLayout = splashBinding4.bnrAdview;
            frameLayout.addView(adView);

            adView.loadAd(adRequest);
            // The listener receives both the shimmer and the container, plus the callback created
            // above, so it can swap the placeholder for the ad.
            adView.setAdListener(new BannerAdListener(shimmerFrameLayout, frameLayout, adEventCallback));
        } else {
            ActivitySplashBinding splashBinding5 = this.binding;
            if (splashBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            splashBinding5.relativeBottom1.setVisibility(8);
        }

        AdManager adManager = AdManager.getInstance();
        // Native video ads start muted. The same options object goes to both the ad listener and
        // the loader.
        VideoOptions build = new VideoOptions.Builder().setStartMuted(true).build();
        NativeAdOptions build2 = new NativeAdOptions.Builder().setVideoOptions(build).build();
        // NativeAdSetupListener receives the loaded native ad; NativeAdListener receives the load
        // events along with the options.
        new AdLoader.Builder(this, "ca-app-pub-0000000000000000/0000000002").forNativeAd(new NativeAdSetupListener(adManager, this)).withAdListener(new NativeAdListener(adManager, this, build2)).withNativeAdOptions(build2).build().loadAd(AdManager.createAdRequest());

        // The interstitial is requested only when online, when no request was made before and when
        // the shared holder has no ad.
        if (app.ads2.AdManager.isNetworkAvailable(this) && !app.ads2.AdManager.loadRequested && app.ads2.AdManager.adHolder.ad == null) {
            // The flag is set before the load starts, so a later loadAds call skips this block
            // even if the first request is still pending.
            app.ads2.AdManager.loadRequested = true;
            NativeAdManager.getInstance().getClass();
            InterstitialHolder holder = new InterstitialHolder();
            AdManager adManager2 = AdManager.getInstance();
            // The relay wraps the same holder that is stored in the shared adHolder below, so the
            // load callback fills the object that other code reads.
            AdEventRelay adEventRelay = new AdEventRelay(holder, 1);
            InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000003", AdManager.createAdRequest(), new InterstitialPreloader(adManager2, adEventRelay, this, "ca-app-pub-0000000000000000/0000000003"));

            app.ads2.AdManager.adHolder = holder;
        }

        AdManager adManager3 = AdManager.getInstance();
        // A second native request with its own unit, listeners and no custom options, made on
        // every call whether or not a network is present.
        new AdLoader.Builder(this, "ca-app-pub-0000000000000000/0000000004").forNativeAd(new NativeAdPreloadListener(this)).withAdListener(new NativeAdLoader(adManager3, this)).build().loadAd(AdManager.createAdRequest());

        CountDownTimer countDownTimer = this.splashTimer;
        Intrinsics.checkNotNull(countDownTimer);
        // The timer starts after every ad request has been issued, and it runs on the offline path
        // as well.
        countDownTimer.start();

        FirebaseRemoteConfig remoteConfigInstance = FirebaseRemoteConfig.getInstance();
        Intrinsics.checkNotNullExpressionValue(remoteConfigInstance, "getInstance(...)");
        mFirebaseRemoteConfig = remoteConfigInstance;

        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        // A minimum interval of zero means cached values never count as fresh, so each launch
        // fetches from the backend.
        settingsBuilder.setMinimumFetchIntervalInSeconds(0L);
        FirebaseRemoteConfigSettings remoteConfigSettings = settingsBuilder.build();

        FirebaseRemoteConfig firebaseRemoteConfig = mFirebaseRemoteConfig;
        if (firebaseRemoteConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mFirebaseRemoteConfig");
            throw null;
        }
        Context context = this;
        final Resources resources = context.getResources();
        // Holds the text of the current value element and is reused across entries.
        String str = null;
        HashMap hashMap = new HashMap();
        // Read the default values as <entry><key/><value/></entry> pairs
        if (resources != null) {
            XmlResourceParser openXmlResourceParser = resources.getXml(R.xml.configvalues);
            try {
                String tagName = null;
                String key = null;
                // Walks the XML events. Each start tag records its name, and text is kept only
                // while inside a key or value tag. The end of an entry stores the pair if both
                // parts were seen, then resets them. Example: entry with key "a" and value "b"
                // gives a to b. An entry lacking either part is dropped, and a repeated key keeps
                // the later value.
                for (int eventType = openXmlResourceParser.getEventType(); eventType != XmlResourceParser.END_DOCUMENT; eventType = openXmlResourceParser.next()) {
                    if (eventType == XmlResourceParser.START_TAG) {
                        tagName = openXmlResourceParser.getName();
                    } else if (eventType == XmlResourceParser.END_TAG) {
                        if (openXmlResourceParser.getName().equals("entry")) {
                            if (key != null && str != null) {
                                hashMap.put(key, str);
                            }
                            str = null;
                            key = null;
                        }
                        // Clearing the tag name on every end tag stops whitespace between elements
                        // from overwriting the key or value.
                        tagName = null;
                    } else if (eventType == XmlResourceParser.TEXT && tagName != null) {
                        int i = -1;
                        // The hash is compared first and equals then confirms, so only the exact
                        // names "key" and "value" select a branch.
                        int hashCode = tagName.hashCode();
                        if (hashCode != 106079) {
                            if (hashCode == 111972721 && tagName.equals("value")) {
                                i = 1;
                            }
                        } else if (tagName.equals("key")) {
                            i = 0;
                        }
                        // Index 0 takes the text as the key and index 1 as the value; any other
                        // tag leaves -1 and its text is ignored.
                        if (i == 0) {
                            key = openXmlResourceParser.getText();
                        } else if (i == 1) {
                            str = openXmlResourceParser.getText();
                        }
                    }
                }

            } catch (XmlPullParserException | IOException unused) {
            } finally {
                // The parser is closed whether parsing finished or failed.
                openXmlResourceParser.close();
            }
        }

        // Defaults are set even when the map is empty, for example when the resources object was
        // null.
        firebaseRemoteConfig.setDefaultsAsync(hashMap);

        FirebaseRemoteConfig firebaseRemoteConfig2 = mFirebaseRemoteConfig;
        if (firebaseRemoteConfig2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mFirebaseRemoteConfig");
            throw null;
        }
        firebaseRemoteConfig2.setConfigSettingsAsync(remoteConfigSettings);

        FirebaseRemoteConfig firebaseRemoteConfig3 = mFirebaseRemoteConfig;
        if (firebaseRemoteConfig3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mFirebaseRemoteConfig");
            throw null;
        }
        // Registering with this activity scopes the listener to its lifecycle, so it is removed
        // when the activity stops; ResultDispatcher with code 3 handles the result.
        firebaseRemoteConfig3.fetchAndActivate().addOnCompleteListener(this, new ResultDispatcher(this, 3));
    }

    /**
     * Adds nothing to the default teardown; no timers or ad views are released here.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
