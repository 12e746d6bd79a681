/*
 * Robolectric tests of EditFrameActivity, which lays a frame over a cropped photo. The frame
 * categories come from the static ExitActivity.helper, whose loadFrames result arrives as a
 * LiveData value. The first entry of the first category names a zip, and the zip's base name is
 * the pack's folder under dataDir/frame_data. The first test deletes that folder, taps download,
 * picks a frame, saves and checks that EditShareActivity gets a square file; destroying the screen
 * then nulls the static binding and loading dialog. The second test delivers categories through
 * ExitDataObserver and writes one file into the folder, so the list shows without a download.
 */
package com.bramerel.hd.camera.beauty.filter.exit_function.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.modelClass.Frame_Pojo;

import app.edit.ExitDataObserver;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import webapi.WebApiServer;

@RunWith(RobolectricTestRunner.class)
public class EditFrameActivityTest {
    // The app's web client is built once per process, so the stand-in stays up for all of it.
    @BeforeClass
    public static void startWebApi() throws Exception {
        // When webapi.url is already set, that server is used and no local one is started.
        if (System.getProperty("webapi.url") == null) {
            WebApiServer.startLocal();
        }
    }

    /**
     * Up to 200 rounds of 50 ms, about 10 s; unlike a silent wait, this one fails the test if the
     * condition still does not hold.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    static File photo() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "crop.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // 40 by 40, so the crop is square and the framed result must be square too.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return photo;
    }

    /** Home loads the frame categories; the screen shows them, downloads one pack and saves. */
    @Test
    public void downloadsFramePackAndSavesToShareScreen() throws Exception {
        File photo = photo();
        // The list is static, so it is emptied before use.
        ExitActivity.fileList.clear();
        ExitActivity.helper.loadFrames();
        waitFor(() -> ExitActivity.helper.getFrameData().getValue() != null);
        // The first category's pack is not on the device yet: its folder is named after the zip.
        String zip = ((Frame_Pojo) ExitActivity.helper.getFrameData().getValue()).getData().get(0).getCategory().get(0).getData();
        // The base name drops the path and the ".zip": for example, "a/b/pack.zip" gives the
        // folder frame_data/pack.
        File pack = new File(RuntimeEnvironment.getApplication().getApplicationInfo().dataDir + "/frame_data/" + zip.substring(zip.lastIndexOf('/') + 1).replace(".zip", ""));
        // The files are deleted first, because File.delete removes only an empty folder.
        for (File old : pack.exists() ? pack.listFiles() : new File[0]) old.delete();
        pack.delete();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditFrameActivity.class).putExtra("framePath", photo.getPath());
        ActivityController<EditFrameActivity> controller = Robolectric.buildActivity(EditFrameActivity.class, intent).setup();
        EditFrameActivity activity = controller.get();
        TabLayout tabs = activity.findViewById(R.id.frame_tabLayout);
        // Idling runs the posted work that builds the tabs, one per category.
        ShadowLooper.idleMainLooper();
        assertEquals(((Frame_Pojo) ExitActivity.helper.getFrameData().getValue()).getData().size(), tabs.getTabCount());

        ViewPager pager = activity.findViewById(R.id.fviewPager);
        // The pager's first child is the page for the first category.
        View page = pager.getChildAt(0);
        page.findViewById(R.id.tvDownloadZip).performClick();
        RecyclerView list = page.findViewById(R.id.rvFrameCat);
        waitFor(() -> list.getVisibility() == View.VISIBLE && list.getChildCount() > 0);
        // After the download the list shows one item per file in the unpacked folder.
        assertEquals(pack.list().length, list.getAdapter().getItemCount());
        // A frame picked from the list is laid over the photo.
        list.getChildAt(0).performClick();
        ImageView frame = activity.findViewById(R.id.ivFrame);
        waitFor(() -> frame.getDrawable() != null);

        activity.findViewById(R.id.tvSaveFrame).performClick();
        // peek leaves the intent queued, so the next line can still take it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditShareActivity.class.getName(), next.getComponent().getClassName());
        ArrayList<String> paths = next.getStringArrayListExtra("KEY_DATA_RESULT");
        assertTrue(new File(paths.get(0)).length() > 0);
        // The framed photo is square, as the crop is.
        Bitmap framed = BitmapFactory.decodeFile(paths.get(0));
        assertEquals(framed.getWidth(), framed.getHeight());
        // Leaving the screen stops its wait for the categories and lets go of its views and dialog.
        controller.destroy();
        assertNull(EditFrameActivity.binding);
        assertNull(EditFrameActivity.frameConfig.loadingDialog);
    }

    /** Categories that home has already loaded make the tabs at once; a pack on the device is listed without a download. */
    @Test
    public void usesHomeCategoriesAndListsPackOnDevice() throws Exception {
        ExitActivity.helper.loadFrames();
        waitFor(() -> ExitActivity.helper.getFrameData().getValue() != null);
        Frame_Pojo frames = (Frame_Pojo) ExitActivity.helper.getFrameData().getValue();
        ExitActivity.fileList.clear();
        // Delivers the loaded categories the way home's observer would, after fileList is cleared.
        new ExitDataObserver(1).onChanged(frames);
        String zip = frames.getData().get(0).getCategory().get(0).getData();
        File pack = new File(RuntimeEnvironment.getApplication().getApplicationInfo().dataDir + "/frame_data/" + zip.substring(zip.lastIndexOf('/') + 1).replace(".zip", ""));
        for (File old : pack.exists() ? pack.listFiles() : new File[0]) old.delete();
        // With the folder and one file in place, the pack counts as already on the device.
        pack.mkdirs();
        new FileOutputStream(new File(pack, "frame_1.png")).close();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditFrameActivity.class).putExtra("framePath", photo().getPath());
        EditFrameActivity activity = Robolectric.buildActivity(EditFrameActivity.class, intent).setup().get();
        assertEquals(frames.getData().size(), ((TabLayout) activity.findViewById(R.id.frame_tabLayout)).getTabCount());
        ShadowLooper.idleMainLooper();
        View page = ((ViewPager) activity.findViewById(R.id.fviewPager)).getChildAt(0);
        // The download row is hidden, and the list is filled from the folder's single file.
        assertEquals(View.GONE, page.findViewById(R.id.lyDownload).getVisibility());
        assertEquals(pack.list().length, ((RecyclerView) page.findViewById(R.id.rvFrameCat)).getAdapter().getItemCount());
        // The empty frame written here is no pack that a later run should find on the device.
        new File(pack, "frame_1.png").delete();
        pack.delete();
    }
}
