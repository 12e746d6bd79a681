/*
 * Drives the camera settings screen by the text a user reads: each tap finds the view showing a
 * string and climbs to its nearest clickable ancestor. The tests check that toggles and the
 * interval dialog write to the rima_BeautyCameraPref preferences and that back opens the camera
 * screen. They also check that a folder picked in the system document tree becomes the stored and
 * shown save path.
 */
package com.bramerel.hd.camera.beauty.filter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.Window;

import com.bramerel.hd.camera.beauty.filter.R;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CameraSettingActivityTest {
    /**
     * The same preferences file the activity writes to. Robolectric starts each test with a fresh
     * application, so each test begins from the defaults.
     */
    final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("rima_BeautyCameraPref", 0);

    /** Taps the row that shows this title, as a user who reads the screen does. */
    static void tapRow(Activity activity, int title) {
        tapText(activity.getWindow(), activity.getString(title));
    }

    static void tapText(Window window, String text) {
        // Idling first runs pending posts, so a dialog that was just opened, or a row that was
        // just changed, is in place before the search.
        ShadowLooper.idleMainLooper();
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches contained text ignoring case, and the first match is used, so
        // a title contained in an earlier one taps the earlier row.
        window.getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View row = found.get(0);
        while (!row.isClickable()) row = (View) row.getParent();
        row.performClick();
    }

    @Test
    public void choicesAreStoredAndBackReturnsToTheCamera() {
        CameraSettingActivity activity = Robolectric.buildActivity(CameraSettingActivity.class).setup().get();
        tapRow(activity, R.string.set_shutter_sound);
        // Each default given to getBoolean is the opposite of the expected value, so a key that
        // was never written fails the check.
        assertFalse(prefs.getBoolean("volume", true));
        tapRow(activity, R.string.set_mirror);
        assertTrue(prefs.getBoolean("save_picture", false));
        tapRow(activity, R.string.set_timer_burst);
        assertTrue(prefs.getBoolean("timer_burst", false));
        // The binding.l view shows once timer burst is on.
        assertEquals(View.VISIBLE, activity.binding.l.getVisibility());
        // An option dialog is left by its close control; a chosen interval is stored.
        tapRow(activity, R.string.set_interval);
        Dialog dialog = ShadowDialog.getLatestDialog();
        tapText(dialog.getWindow(), activity.getString(R.string.close));
        assertFalse(dialog.isShowing());
        tapRow(activity, R.string.set_interval);
        // Picking 3s must store 3 under interval; the default of 1 fails the check if nothing was
        // stored.
        tapText(ShadowDialog.getLatestDialog().getWindow(), "3s");
        assertEquals(3, prefs.getInt("interval", 1));

        activity.onBackPressed();
        assertEquals(CameraActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void thePickedFolderBecomesTheSaveFolder() {
        CameraSettingActivity activity = Robolectric.buildActivity(CameraSettingActivity.class).setup().get();
        tapRow(activity, R.string.m_save_path);
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.getAction());
        // The tree id is primary:DCIM/Mine, percent-encoded. The expected path below is DCIM/Mine
        // under external storage.
        Uri tree = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3ADCIM%2FMine");
        // receiveResult hands the picker's answer to the activity's result callback, as the system
        // would.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(tree));
        String folder = new File(Environment.getExternalStorageDirectory(), "DCIM/Mine").getAbsolutePath();
        assertEquals(folder, prefs.getString("folder_path", null));
        assertEquals(folder, activity.binding.savePathText.getText().toString());
    }
}
