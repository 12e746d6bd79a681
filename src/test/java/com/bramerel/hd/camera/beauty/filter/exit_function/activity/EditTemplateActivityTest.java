/*
 * Walks the poster template flow from category tabs to a saved image. The home helper loads poster
 * categories, TemplateCatActivity builds one tab per entry, and clicking the first template opens
 * EditTemplateActivity with a path ending in template.json. The editor lays out its slots, and
 * clicking a slot opens PhotoGalleryActivity for AddImage. A result carrying a PNG written here
 * then fills the slot, and Save starts EditShareActivity with a non-empty output file. Each
 * web-driven step is awaited with waitFor.
 */
package com.bramerel.hd.camera.beauty.filter.exit_function.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.exit_function.photogallery.PhotoGalleryActivity;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import webapi.WebApiServer;

@RunWith(RobolectricTestRunner.class)
public class EditTemplateActivityTest {
    // The app's web client is built once per process, so the stand-in stays up for all of it.
    @BeforeClass
    public static void startWebApi() throws Exception {
        if (System.getProperty("webapi.url") == null) {
            WebApiServer.startLocal();
        }
    }

    /**
     * Polls the condition up to 200 times, 50 ms apart (about 10 s), and idles the main looper
     * each pass so work posted from background threads is delivered. It fails through assertTrue
     * if the condition is still false.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Poster tabs, a template picked, its slots laid out, a photo put in a slot, saved. */
    @Test
    public void picksTemplateFillsSlotAndSaves() throws Exception {
        // The list is cleared first so the tab count is compared with this load alone.
        ExitActivity.pendingItems.clear();
        ExitActivity.helper.loadPosters();
        TemplateCatActivity cat = Robolectric.buildActivity(TemplateCatActivity.class).setup().get();
        TabLayout tabs = cat.findViewById(R.id.tabLayout);
        waitFor(() -> tabs.getTabCount() > 0);
        // There is one tab per entry in the static list.
        assertEquals(tabs.getTabCount(), ExitActivity.pendingItems.size());
        ViewPager pager = cat.findViewById(R.id.viewPager);
        // This is the first page child of the pager, and its template list fills asynchronously.
        RecyclerView templates = pager.getChildAt(0).findViewById(R.id.rvTemplate);
        waitFor(() -> templates.getChildCount() > 0);
        templates.getChildAt(0).performClick();
        Intent edit = shadowOf(cat).getNextStartedActivity();
        assertEquals(EditTemplateActivity.class.getName(), edit.getComponent().getClassName());
        // passValue carries the chosen template's JSON location.
        assertTrue(edit.getStringExtra("passValue").endsWith("template.json"));

        EditTemplateActivity activity = Robolectric.buildActivity(EditTemplateActivity.class, edit).setup().get();
        // The layout counts as done once textItems is non-empty and matches tabItems in size.
        waitFor(() -> !activity.textItems.isEmpty() && activity.textItems.size() == activity.tabItems.size());
        ViewGroup slot = (ViewGroup) activity.frameItems.get(0);
        // The slot's first child is the view that opens the photo picker.
        slot.getChildAt(0).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoGalleryActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals("AddImage", pick.getStringExtra("clickFunction"));
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "slot.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 30×30 PNG gives the editor a real decodable image to place.
            Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result goes straight to the activity's result handler, which stores the path as the
        // first text item's tag.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("path", photo.getPath()));
        assertEquals(photo.getPath(), activity.textItems.get(0).getTag());

        activity.findViewById(R.id.tvSave).performClick();
        // Saving finishes later, so the start is only peeked at until it appears and then taken.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditShareActivity.class.getName(), share.getComponent().getClassName());
        ArrayList<String> paths = share.getStringArrayListExtra("KEY_DATA_RESULT");
        // A non-zero length shows that the image file was written.
        assertTrue(new File(paths.get(0)).length() > 0);
    }
}
