/*
 * Covers the first-run path from splash through language choice. chooseHindi drives the whole
 * chain, checks the saved choice and returns the class the language screen starts next. The two
 * tests differ only in whether the intro flag is already set in the "rima_BeautyCameraPref"
 * preferences, which decides between IntroActivity and ExitActivity.
 */
package com.bramerel.hd.camera.beauty.filter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.exit_function.activity.ExitActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {
    /** First run: the splash opens the language screen, where Hindi is chosen and Next pressed. */
    static String chooseHindi() {
        app.ads2.AdManager.enabled = false;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advancing the main looper by four seconds lets the splash's delayed work run and start
        // its next screen.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        Intent intent = shadowOf(splash).getNextStartedActivity();
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class, intent).setup().get();
        // Idling again lets work the language screen posted during setup run before its views are
        // read.
        ShadowLooper.idleMainLooper();
        TextView next = language.findViewById(R.id.tvSave);
        assertEquals(language.getString(R.string.next), next.getText().toString());
        RecyclerView list = language.findViewById(R.id.languageListView);
        // getChildAt counts laid-out rows, so this relies on setup having laid the list out; child
        // 1 is the row the next assertions expect to save as "hi".
        list.getChildAt(1).performClick();
        next.performClick();
        ShadowLooper.idleMainLooper();
        // The choice lands in the "language_change" preferences: check_language holds the code and
        // checkkk turns true.
        SharedPreferences prefs = language.getSharedPreferences("language_change", Context.MODE_PRIVATE);
        assertEquals("hi", prefs.getString("check_language", null));
        assertTrue(prefs.getBoolean("checkkk", false));
        return shadowOf(language).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void choosingLanguageSavesItAndOpensIntro() {
        assertEquals(IntroActivity.class.getName(), chooseHindi());
    }

    @Test
    public void choosingLanguageAfterIntroSeenOpensHomeInThatLanguage() {
        // commit writes at once, so the flag is in place before the splash and language screen
        // read it.
        RuntimeEnvironment.getApplication().getSharedPreferences("rima_BeautyCameraPref", Context.MODE_PRIVATE)
                .edit().putBoolean("intro", true).commit();
        assertEquals(ExitActivity.class.getName(), chooseHindi());
        ExitActivity home = Robolectric.buildActivity(ExitActivity.class).setup().get();
        // A home screen built after the choice picks up the saved language, so its collage label
        // holds the Hindi text.
        assertEquals("कोलाज", ((TextView) home.findViewById(R.id.txtCollage)).getText().toString());
    }
}
