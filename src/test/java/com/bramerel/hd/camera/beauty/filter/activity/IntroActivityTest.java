/*
 * Walks the three intro pages and the skip button. click builds a page from the intent the
 * previous page started, presses one button and returns the intent that press started, so each
 * call's result feeds the next. The tests check that the "intro" flag read through CameraPrefs
 * stays false until the last page is left and is true once ExitActivity is opened.
 */
package com.bramerel.hd.camera.beauty.filter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.exit_function.activity.ExitActivity;

import app.media.CameraPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {
    /**
     * A null intent builds the page as a plain launch; if the click starts nothing, null comes
     * back and the caller's getComponent fails.
     */
    static Intent click(Class<? extends Activity> page, Intent intent, int button) {
        Activity activity = Robolectric.buildActivity(page, intent).setup().get();
        activity.findViewById(button).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void nextLeadsThroughThreePagesToHome() {
        Intent second = click(IntroActivity.class, null, R.id.send);
        assertEquals(IntroSecondActivity.class.getName(), second.getComponent().getClassName());
        Intent last = click(IntroSecondActivity.class, second, R.id.send);
        assertEquals(IntroLastActivity.class.getName(), last.getComponent().getClassName());
        // Reaching the last page alone does not yet mark the intro as seen.
        assertFalse(CameraPrefs.getBoolean2("intro", false));
        Intent home = click(IntroLastActivity.class, last, R.id.send);
        assertEquals(ExitActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(CameraPrefs.getBoolean2("intro", false));
    }

    @Test
    public void skipMarksIntroSeenAndOpensHome() {
        // Skip goes straight to ExitActivity from the first page and sets the flag too.
        Intent home = click(IntroActivity.class, null, R.id.skip);
        assertEquals(ExitActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(CameraPrefs.getBoolean2("intro", false));
    }
}
