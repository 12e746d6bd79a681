/*
 * Tests the settings screen: its version line, the screen or link each row starts, the update
 * check offline and online, and the media permission path before the gallery opens. Each click is
 * followed by getNextStartedActivity, which takes the intent off the shadow's queue, so each check
 * sees only what its own click started.
 */
package com.bramerel.hd.camera.beauty.filter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bramerel.hd.camera.beauty.filter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

/** The settings screen: its version line and the rows it opens. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void rowsOpenWhatTheyName() {
        // Granting both media permissions up front lets the gallery row open straight away, unlike
        // the second test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        String pkg = activity.getPackageName();
        assertEquals("Version 1.0", ((TextView) activity.findViewById(R.id.code)).getText().toString());

        // rate: the store page, when a store app is there to open it
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg));
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "store.app";
        store.activityInfo.name = "store.app.Details";
        // Registering a made-up activity for this exact market intent makes the package manager
        // resolve it, so the rate row starts it.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(market, store);
        activity.findViewById(R.id.rate_settings).performClick();
        assertEquals(market.getData(), shadowOf(activity).getNextStartedActivity().getData());

        activity.findViewById(R.id.share_settings).performClick();
        // The share row wraps its ACTION_SEND intent in a chooser; the text ends with the store
        // details link for this package.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + pkg));

        activity.findViewById(R.id.privacypolicy_settings).performClick();
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        // The privacy policy opens as an https link.
        assertEquals("https", privacy.getData().getScheme());

        // Each row id is paired with the activity class its click must start.
        Object[][] rows = {{R.id.lang_settings, LanguageActivity.class},
                {R.id.Gallery_settings, GalleryAlbumsActivity.class}, {R.id.Gallery_Fav, FavoriteImageActivity.class}};
        for (Object[] row : rows) {
            activity.findViewById((Integer) row[0]).performClick();
            assertEquals(((Class<?>) row[1]).getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }

        // the update check: offline it says so; online the store has no newer version
        activity.findViewById(R.id.lyCheckUpdate).performClick();
        // Robolectric reports no validated network by default, so the first check shows the
        // no-internet toast.
        assertEquals(activity.getString(R.string.no_internet_connection_please_check_nyour_internet_connection), ShadowToast.getTextOfLatestToast());
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // Giving the active network the VALIDATED capability makes it count as online; the looper
        // is idled so the reply toast is posted.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), validated);
        activity.findViewById(R.id.lyCheckUpdate).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("App Already Updated", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.back_settings).performClick();
        // Back finishes the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void galleryWithoutMediaPermissionAsksAndOnDenialOffersTheSettings() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.Gallery_settings).performClick();
        // With no media permission the gallery row asks for it; Robolectric records the prompt as
        // a started REQUEST_PERMISSIONS intent, taken off the queue here so the later null check
        // sees only new starts.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;

        // One grant and one denial counts as refused: nothing starts and a dialog is shown, which
        // the negative button closes.
        activity.onRequestPermissionsResult(1, asked, new int[]{0, -1});
        assertNull(shadowOf(activity).getNextStartedActivity());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());

        // granted at the prompt: the gallery opens
        activity.onRequestPermissionsResult(1, asked, new int[]{0, 0});
        assertEquals(GalleryAlbumsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
