/*
 * Robolectric tests for the screen that shares one saved image. Every test opens ShareActivity1
 * through start, which also checks that the preview got a height, and taps buttons through click,
 * which returns the intent that the tap started. The first test writes a small file into the app's
 * files folder and marks the network validated. It then checks three things: the generic share
 * carries a content URI from the package's ".provider" authority, a named app's button shows a
 * toast until its package is installed, and home opens CameraActivity. The second test checks that
 * a null path shares nothing.
 */
package com.bramerel.hd.camera.beauty.filter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;

import com.bramerel.hd.camera.beauty.filter.R;

import androidx.core.content.FileProvider;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/** The share screen for one saved image (extra "path"). */
@RunWith(RobolectricTestRunner.class)
public class ShareActivity1Test {

    // FileProvider keeps the first test's folders for its authority; Robolectric gives each test its own
    @Before
    public void forgetFileProviderRoots() throws Exception {
        // The field is private and static, so it is read by reflection with a null receiver;
        // emptying the map makes the provider read its roots again against this test's files
        // folder.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * A null path is allowed here, because the second test opens the screen without one; setup()
     * takes the activity through create, start and resume before the layout check.
     */
    static ShareActivity1 start(String path) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareActivity1.class).putExtra("path", path);
        ShareActivity1 activity = Robolectric.buildActivity(ShareActivity1.class, intent).setup().get();
        // the preview keeps its room between the title and the share buttons, with the ad area or without
        assertTrue(activity.findViewById(R.id.iv_create).getHeight() > 0);
        return activity;
    }

    // each share button ignores a tap within 800 ms of the last one
    static Intent click(ShareActivity1 activity, int id) {
        // One second is always more than the 800 ms guard, so each tap counts, whatever the gap
        // since the previous call.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        activity.findViewById(id).performClick();
        // This takes the intent off the queue, so each call sees only what its own tap started; it
        // returns null when the tap started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void sharesTheSavedImageThroughTheFileProvider() throws Exception {
        File image = new File(RuntimeEnvironment.getApplication().getFilesDir(), "IMG_1.jpg");
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        // online: the native ad's loading placeholder shows below
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), validated);
        ShareActivity1 activity = start(image.getPath());
        // The file sits straight in getFilesDir, so the expected URI is the authority, then the
        // "files" segment, then the bare name IMG_1.jpg.
        Uri expected = Uri.parse("content://" + activity.getPackageName() + ".provider/files/IMG_1.jpg");

        // The started intent wraps the real send intent in EXTRA_INTENT, as a chooser does, so the
        // action and stream are read from the inner one.
        Intent send = click(activity, R.id.btnShareMore).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(expected, send.getParcelableExtra(Intent.EXTRA_STREAM));

        // a named app: a toast while it is not installed, else a share to it alone
        assertNull(click(activity, R.id.btnShareWhatsApp));
        assertEquals("Please installWhatsapp", ShadowToast.getTextOfLatestToast());
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        // Installing into the shadow package manager makes the next tap on the same button find
        // the app.
        shadowOf(activity.getPackageManager()).installPackage(whatsApp);
        send = click(activity, R.id.btnShareWhatsApp).getParcelableExtra(Intent.EXTRA_INTENT);
        // The send intent is pinned to that package, so only that app receives it, with the same
        // content URI as the generic share.
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals(expected, send.getParcelableExtra(Intent.EXTRA_STREAM));

        assertEquals(CameraActivity.class.getName(), click(activity, R.id.iv_home).getComponent().getClassName());
    }

    @Test
    public void withoutAPathNothingIsShared() {
        // With no path, the share button only toasts, and click returns null.
        ShareActivity1 activity = start(null);
        assertNull(click(activity, R.id.btnShareMore));
        assertEquals("This image not support", ShadowToast.getTextOfLatestToast());
    }
}
