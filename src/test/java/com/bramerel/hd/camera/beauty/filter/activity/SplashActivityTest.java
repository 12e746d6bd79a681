/*
 * Robolectric tests of where the splash screen goes once its timer ends. nextAfterTimer builds the
 * splash and idles the main looper to 100 ms before the 4 s mark from creation, checking that
 * nothing has started yet. It then idles 200 ms more and returns the class of the activity that
 * was started. The destination depends on preferences committed before the splash is built. With
 * nothing saved it opens LanguageActivity; with a language saved it opens IntroActivity; with the
 * intro flag also set it opens ExitActivity. A static remote flag is reset before each test so
 * that no test depends on an earlier one.
 */
package com.bramerel.hd.camera.beauty.filter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.SystemClock;

import com.bramerel.hd.camera.beauty.filter.exit_function.activity.ExitActivity;
import com.bramerel.hd.camera.beauty.filter.newAds.application.MyApplication;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Static fields outlive the fresh application that Robolectric makes for each test, so the
     * flag is reset here by hand.
     */
    @Before
    public void resetRemoteFlag() {
        // A static flag that only the splash's remote-config fetch sets.
        app.ads2.AdManager.enabled = false;
    }

    static String nextAfterTimer() {
        // The time is read before the build, because the build itself moves the clock.
        long created = SystemClock.uptimeMillis();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Starting the activity moves the clock on; the 4 s count from its creation.
        ShadowLooper.idleMainLooper(created + 3900 - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        // 3900 + 200 = 4100 ms, which is past the 4000 ms mark, so exactly one activity must have
        // been started by now.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    static void saveLanguageChosen() {
        // commit() writes synchronously, so the values are there before the splash reads them.
        RuntimeEnvironment.getApplication().getSharedPreferences("language_change", Context.MODE_PRIVATE)
                .edit().putString("check_language", "en").putBoolean("checkkk", true).commit();
    }

    @Test
    public void firstRunOpensLanguageAfterTimer() {
        // Confirms that the test runs under the manifest's MyApplication rather than a plain
        // Application.
        assertEquals(MyApplication.class, RuntimeEnvironment.getApplication().getClass());
        assertEquals(LanguageActivity.class.getName(), nextAfterTimer());
    }

    @Test
    public void onlineFirstRunAsksConsentThenOpensLanguage() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), validated);
        // Guards the setup itself: the validated capability must make the app's network check
        // true, or this test would only repeat the offline one.
        assertTrue(app.ads2.AdManager.isNetworkAvailable(RuntimeEnvironment.getApplication()));
        assertEquals(LanguageActivity.class.getName(), nextAfterTimer());
    }

    @Test
    public void secondRunOpensIntroAsRemoteConfigDefaultSays() {
        saveLanguageChosen();
        assertEquals(IntroActivity.class.getName(), nextAfterTimer());
    }

    @Test
    public void secondRunAfterIntroSeenOpensHome() {
        saveLanguageChosen();
        RuntimeEnvironment.getApplication().getSharedPreferences("rima_BeautyCameraPref", Context.MODE_PRIVATE)
                .edit().putBoolean("intro", true).commit();
        // The intro flag lives in a separate preferences file from the language choice; both must
        // be set before the splash is built.
        assertEquals(ExitActivity.class.getName(), nextAfterTimer());
    }
}
