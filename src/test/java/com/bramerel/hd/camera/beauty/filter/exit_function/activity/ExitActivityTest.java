/*
 * Tests ExitActivity, the home screen, in four areas. The first is its nine buttons with every
 * permission granted and the network marked validated. The second is the permission request and
 * settings dialog when a permission is missing. The third is the preload of four static lists from
 * the web API, and the fourth is the rating and feedback dialogs on Back. A local web API server
 * starts once per class unless webapi.url is set. Each screen load fills the static lists from
 * background replies, so they are emptied before each test. After each test, a poll waits until
 * all four are filled so no reply lands in the next test.
 */
package com.bramerel.hd.camera.beauty.filter.exit_function.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import org.robolectric.RuntimeEnvironment;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.activity.CameraActivity;
import com.bramerel.hd.camera.beauty.filter.activity.GalleryAlbumsActivity;
import com.bramerel.hd.camera.beauty.filter.activity.SettingActivity;
import com.bramerel.hd.camera.beauty.filter.exit_function.photogallery.PhotoGalleryActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import webapi.WebApiServer;

/** The home dashboard: its nine buttons, the denied-permission path, the web preloads and Back. */
@RunWith(RobolectricTestRunner.class)
public class ExitActivityTest {

    /**
     * These are the runtime permissions granted in the button test. Without them a button requests
     * permissions instead of opening its screen.
     */
    static final String[] ALL = {"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
            "android.permission.CAMERA", "android.permission.RECORD_AUDIO"};

    // The app's web client is built once per process, so the stand-in stays up for all of it.
    @BeforeClass
    public static void startWebApi() throws Exception {
        if (System.getProperty("webapi.url") == null) {
            WebApiServer.startLocal();
        }
    }

    // Each home screen loads the four lists into static fields; a reply that lands in a later test
    // would mix two loads, so each test starts with them empty and ends when its own replies are in.
    @Before
    public void clearLists() {
        ExitActivity.pendingItems.clear();
        ExitActivity.recentItems.clear();
        ExitActivity.fileList.clear();
        ExitActivity.cachedItems.clear();
    }

    @After
    public void awaitPreloads() throws InterruptedException {
        // The non-short-circuit | evaluates all four checks, and the loop runs while any list is
        // empty. It makes at most 100 passes of 50 ms and then ends without failing, leaving any
        // verdict to the test's own assertions.
        for (int i = 0; i < 100 && ExitActivity.pendingItems.isEmpty() | ExitActivity.recentItems.isEmpty()
                | ExitActivity.fileList.isEmpty() | ExitActivity.cachedItems.isEmpty(); i++) {
            Thread.sleep(50);
            // Idling the main looper lets posted replies reach the static lists.
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void eachButtonOpensItsScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // With every permission granted, each click goes straight on to its screen.
        shadowOf(app).grantPermissions(ALL);
        // online: the update check runs and each button first asks for an interstitial (none loads)
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // A VALIDATED capability on the active network is what the app reads as being online.
        NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), validated);
        ExitActivity activity = Robolectric.buildActivity(ExitActivity.class).setup().get();
        // Each row holds the view id, the expected activity, the expected clickFunction extra and
        // the expected Image_Count. clickFunction is null when the screen gets none, and
        // Image_Count is 0 when absent, since 0 is the getIntExtra default. For example, the
        // multi-fit button must open PhotoGalleryActivity with MultiFit and 5.
        Object[][] buttons = {
                {R.id.lyFrame, PhotoGalleryActivity.class, "EditFrame", 1},
                {R.id.lyTemplate, TemplateCatActivity.class, null, 0},
                {R.id.lyMultiFit, PhotoGalleryActivity.class, "MultiFit", 5},
                {R.id.lyFreeStyle, PhotoGalleryActivity.class, "Freestyle", 9},
                {R.id.lyCollage, PhotoGalleryActivity.class, "Photo_College", 9},
                {R.id.ivCamera, CameraActivity.class, null, 0},
                {R.id.ivSetting, SettingActivity.class, null, 0},
                {R.id.ivGallery, GalleryAlbumsActivity.class, null, 0},
                {R.id.lyEditor, PhotoGalleryActivity.class, "Editor", 1}};
        for (Object[] button : buttons) {
            // past the buttons' 800 ms double-tap guard
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
            activity.findViewById((Integer) button[0]).performClick();
            // getNextStartedActivity consumes the intent, so each pass sees only its own button's
            // start.
            Intent next = shadowOf(activity).getNextStartedActivity();
            // The message names the clickFunction, which is null for the four rows without one.
            assertNotNull("button " + button[2], next);
            assertEquals(((Class<?>) button[1]).getName(), next.getComponent().getClassName());
            assertEquals(button[2], next.getStringExtra("clickFunction"));
            assertEquals(button[3], next.getIntExtra("Image_Count", 0));
        }
    }

    @Test
    public void deniedPermissionOpensNothingAndOffersTheSettings() {
        // No permissions are granted here, so the camera button cannot reach its screen.
        ExitActivity activity = Robolectric.buildActivity(ExitActivity.class).setup().get();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        activity.findViewById(R.id.ivCamera).performClick();

        // only the system's permission request starts, no screen
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());
        // The earlier call consumed the permission request, and nothing else was started.
        assertNull(shadowOf(activity).getNextStartedActivity());
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertTrue(java.util.Arrays.asList(asked).contains("android.permission.CAMERA"));
        // An all-zero array means every permission is PERMISSION_GRANTED (0), so no dialog is
        // shown.
        activity.onRequestPermissionsResult(1, asked, new int[asked.length]);
        assertNull(ShadowDialog.getLatestDialog());
        int[] denied = new int[asked.length];
        // -1 is PERMISSION_DENIED, and one denied entry is enough to bring up the settings dialog.
        denied[0] = -1;
        activity.onRequestPermissionsResult(1, asked, denied);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs whatever the click posted before the started intent is read.
        ShadowLooper.idleMainLooper();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        // The details page is addressed by this app's package: URI.
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
    }

    @Test
    public void preloadsTheFourListsFromTheWebApi() throws Exception {
        // setup() takes the activity through create, start and resume, which starts the four web
        // loads.
        Robolectric.buildActivity(ExitActivity.class).setup();
        awaitPreloads();
        assertFalse("backgrounds", ExitActivity.recentItems.isEmpty());
        assertFalse("frame categories", ExitActivity.fileList.isEmpty());
        assertFalse("stickers", ExitActivity.cachedItems.isEmpty());
        assertFalse("poster categories", ExitActivity.pendingItems.isEmpty());
        // selectedItems ends with one entry per frame category.
        assertEquals(ExitActivity.fileList.size(), ExitActivity.selectedItems.size());
    }

    @Test
    public void backOffersRatingFiveStarsRateAndFewerAskForFeedback() {
        ExitActivity activity = Robolectric.buildActivity(ExitActivity.class).setup().get();
        // With no rating saved, Back shows the rating dialog, whose Rate button is disabled before
        // a star is picked.
        activity.onBackPressed();
        Dialog rating = ShadowDialog.getLatestDialog();
        assertFalse(rating.findViewById(R.id.btn_rate).isEnabled());
        // Three stars, fewer than five, send Rate to the feedback dialog instead.
        rating.findViewById(R.id.star_3).performClick();
        rating.findViewById(R.id.btn_rate).performClick();
        Dialog feedback = ShadowDialog.getLatestDialog();
        assertFalse(rating.isShowing());
        assertTrue(feedback.isShowing());
        assertNotNull(feedback.findViewById(R.id.edit_views));
        // Not now closes the feedback without saving the Rate flag, which is why the next screen
        // asks again.
        feedback.findViewById(R.id.txt_notnow).performClick();

        // a new home screen offers the dialog again; five stars save "Rate" and ask for a review
        activity = Robolectric.buildActivity(ExitActivity.class).setup().get();
        activity.onBackPressed();
        rating = ShadowDialog.getLatestDialog();
        rating.findViewById(R.id.star_5).performClick();
        rating.findViewById(R.id.btn_rate).performClick();
        // Lets the work posted by the five-star click run before the checks.
        ShadowLooper.idleMainLooper();
        assertFalse(rating.isShowing());
        // The flag is stored in the RateDialog preferences, and the default false means not yet
        // rated.
        assertTrue(activity.getSharedPreferences("RateDialog", 0).getBoolean("Rate", false));

        // once rated, Back goes to the double-back exit
        activity = Robolectric.buildActivity(ExitActivity.class).setup().get();
        activity.onBackPressed();
        // The first Back only shows this toast, and the text asks for a second press to exit.
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
    }
}
