/*
 * Drives EditShareActivity under Robolectric with two file paths in KEY_DATA_RESULT and checks
 * what each button starts. Before each test, FileProvider's static root cache is emptied so the
 * provider works from this test's application directories. The click helper moves the shadow clock
 * forward, taps the view and returns the intent that the tap started. The test checks the general
 * multi-image share, the single-app share before and after that app's package is installed, and
 * the home button.
 */
package com.bramerel.hd.camera.beauty.filter.exit_function.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.activity.CameraActivity;

import androidx.core.content.FileProvider;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/** The share screen for several saved images (extra KEY_DATA_RESULT). */
@RunWith(RobolectricTestRunner.class)
public class EditShareActivityTest {

    // FileProvider keeps the first test's folders for its authority; Robolectric gives each test its own
    @Before
    public void forgetFileProviderRoots() throws Exception {
        // The cache is a private static map reached by reflection, and clearing it makes the
        // provider resolve its paths again from the current directories.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    // each button ignores a tap within 800 ms of the last one
    static Intent click(EditShareActivity activity, int id) {
        // A full second always clears the 800 ms guard, so helper calls can follow each other
        // directly.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        activity.findViewById(id).performClick();
        // This is null when the tap started nothing, as when only the toast appears.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void sharesEveryImageThroughTheFileProvider() {
        File files = RuntimeEnvironment.getApplication().getFilesDir();
        // The files are never created, because the test checks only the URIs built from their
        // paths.
        ArrayList<String> paths = new ArrayList<>(Arrays.asList(new File(files, "a.jpg").getPath(), new File(files, "b.jpg").getPath()));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditShareActivity.class).putStringArrayListExtra("KEY_DATA_RESULT", paths);
        EditShareActivity activity = Robolectric.buildActivity(EditShareActivity.class, intent).setup().get();
        String provider = "content://" + activity.getPackageName() + ".provider/files/";
        ArrayList<Uri> expected = new ArrayList<>(Arrays.asList(Uri.parse(provider + "a.jpg"), Uri.parse(provider + "b.jpg")));

        // The started intent carries the real send intent in EXTRA_INTENT, the way a chooser
        // intent does.
        Intent send = click(activity, R.id.btnShareMore).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals(expected, send.getParcelableArrayListExtra(Intent.EXTRA_STREAM));

        // a named app: a toast while it is not installed, else a share to it alone
        assertNull(click(activity, R.id.btnShareInsta));
        assertEquals("Please install Instagram", ShadowToast.getTextOfLatestToast());
        PackageInfo instagram = new PackageInfo();
        instagram.packageName = "com.instagram.android";
        // Registering a PackageInfo with that package name in the shadow package manager makes the
        // app count as installed.
        shadowOf(activity.getPackageManager()).installPackage(instagram);
        send = click(activity, R.id.btnShareInsta).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.instagram.android", send.getPackage());
        assertEquals(expected, send.getParcelableArrayListExtra(Intent.EXTRA_STREAM));

        // The home button goes back to CameraActivity.
        assertEquals(CameraActivity.class.getName(), click(activity, R.id.iv_home).getComponent().getClassName());
    }
}
