/*
 * Tests the pack download screen against a local web API server. The helpers start the screen with
 * the extras a background panel sends, click download, and wait until the screen finishes. One
 * test downloads the first background pack the API lists, then counts the extracted files and any
 * descriptors left open. Another serves a crafted archive from a second server and checks that an
 * entry reaching outside bg_Image is skipped. The last checks that MultiFit's Fit panel routes a
 * pack that is not on the device to this screen. The second test swaps the webapi.url system
 * property and restores it afterwards.
 */
package com.bramerel.hd.camera.beauty.filter.exit_function.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.exit_function.retrofit.ContentUrls;
import com.bramerel.hd.camera.beauty.filter.modelClass.Bg_Data;
import com.bramerel.hd.camera.beauty.filter.modelClass.Bg_Pojo;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import webapi.WebApiServer;

@RunWith(RobolectricTestRunner.class)
public class ZipFileDownloadActivityTest {
    /**
     * The application's data directory under Robolectric; downloaded packs are expected under its
     * bg_Image folder.
     */
    static String data() {
        return RuntimeEnvironment.getApplication().getApplicationInfo().dataDir;
    }

    // The app's web client is built once per process, so the stand-in stays up for all of it.
    @BeforeClass
    public static void startWebApi() throws Exception {
        // An address that is already set, whether by another test class or by the run itself, is
        // kept.
        if (System.getProperty("webapi.url") == null) {
            WebApiServer.startLocal();
        }
    }

    /**
     * Polls up to 200 times at 50 ms, about ten seconds, and drains the main looper each round so
     * that posted callbacks can run. The final assert fails the test if the condition never became
     * true.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * listFiles returns null for a plain file or a missing path, so the loop then does nothing and
     * only delete runs. Because delete's false result is ignored, a folder that does not exist is
     * not an error.
     */
    static void delete(File file) {
        File[] children = file.listFiles();
        for (int i = 0; children != null && i < children.length; i++) delete(children[i]);
        file.delete();
    }

    /** How many of this process's open file descriptors point into the folder. */
    static long openIn(File folder) throws Exception {
        // The canonical path is used because the links under /proc resolve to canonical paths, so
        // a folder reached through a symlink would otherwise never match.
        Path inside = folder.getCanonicalFile().toPath();
        // On Linux, each entry under /proc/self/fd is a symbolic link to whatever that descriptor
        // refers to. A descriptor can close between listing and reading, so a read failure counts
        // as not inside.
        try (Stream<Path> fds = Files.list(Paths.get("/proc/self/fd"))) {
            return fds.filter(fd -> {
                try {
                    return Files.readSymbolicLink(fd).startsWith(inside);
                } catch (Exception gone) {
                    return false;
                }
            }).count();
        }
    }

    /**
     * Returns only after the screen has called finish, so callers can inspect the extracted files
     * straight away.
     */
    static ZipFileDownloadActivity download(String zip) throws InterruptedException {
        // The extras that the background panels pass for a pack not yet downloaded.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZipFileDownloadActivity.class)
                .putExtra("zip", ContentUrls.resolve("https://cdn.example/packs" + zip)).putExtra("name", "Pack").putExtra("size", "2 KB");
        // setup takes the activity through create, start and resume, so the download button exists
        // and accepts the click.
        ZipFileDownloadActivity activity = Robolectric.buildActivity(ZipFileDownloadActivity.class, intent).setup().get();
        activity.findViewById(R.id.tvDownloadZip).performClick();
        waitFor(activity::isFinishing);
        return activity;
    }

    /** A background pack from the web API is unzipped into bg_Image/<name>/, then the screen closes. */
    @Test
    public void downloadsBackgroundPackIntoBgImage() throws Exception {
        ExitActivity.helper.loadBackgrounds();
        waitFor(() -> ExitActivity.helper.getImages().getValue() != null);
        Bg_Data pack = ((Bg_Pojo) ExitActivity.helper.getImages().getValue()).getData().get(0);
        // The folder name is the archive's file name without its directory and the .zip text; for
        // example, a zip path ending in /abc.zip gives abc.
        String name = pack.getZip().substring(pack.getZip().lastIndexOf('/') + 1).replace(".zip", "");
        File folder = new File(data() + "/bg_Image/" + name);
        // Removing the folder first means the file count below reflects only this download.
        delete(folder);
        ZipFileDownloadActivity activity = download(pack.getZip());
        // The pack's total field is a string giving how many files the pack holds, and the folder
        // must contain exactly that many entries.
        assertEquals(Integer.parseInt(pack.getTotal()), folder.list().length);
        assertFalse(activity.customDialog.isShowing());
        // Every extracted file is closed once written.
        assertEquals(0, openIn(folder));
    }

    /** The zip-slip guard: an entry that would land outside bg_Image is skipped, the rest extracted. */
    @Test
    public void skipsEntryThatEscapesBgImage() throws Exception {
        // A fresh temporary folder that holds the archive the second server is given.
        File data = Files.createTempDirectory("packs").toFile();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(data, "evil.zip")))) {
            // Entries resolve against bg_Image. This one would land at the data directory's
            // escaped.png, and the next one at bg_Image/evil/inside.png.
            zip.putNextEntry(new ZipEntry("../escaped.png"));
            zip.write(1);
            zip.putNextEntry(new ZipEntry("evil/inside.png"));
            zip.write(2);
        }
        WebApiServer evil = new WebApiServer(data);
        evil.start(0);
        // The previous address is kept so the finally block can put it back for the rest of the
        // process.
        String webApi = System.getProperty("webapi.url");
        System.setProperty("webapi.url", evil.url());
        File escaped = new File(data() + "/escaped.png");
        escaped.delete();
        delete(new File(data() + "/bg_Image/evil"));
        try {
            // Restoring the address in finally means a failed download cannot leave the property
            // pointing at the stopped server.
            download("/evil.zip");
        } finally {
            System.setProperty("webapi.url", webApi);
            evil.stop();
        }
        assertTrue(new File(data() + "/bg_Image/evil/inside.png").exists());
        assertFalse(escaped.exists());
    }

    /** In MultiFit's Fit panel, a background pack not on the device opens this screen with its extras. */
    @Test
    public void fitPanelOpensDownloadForNewPack() throws Exception {
        // ExitActivity's static state outlives each test in the process, so recent items left by
        // earlier tests are cleared before the panel builds its list.
        ExitActivity.recentItems.clear();
        ExitActivity.helper.loadFrames();
        ExitActivity.helper.loadBackgrounds();
        // Waits for both loads, so neither LiveData is still empty when the panel opens.
        waitFor(() -> ExitActivity.helper.getFrameData().getValue() != null && ExitActivity.helper.getImages().getValue() != null);
        Bg_Data pack = ((Bg_Pojo) ExitActivity.helper.getImages().getValue()).getData().get(0);
        // Deleting the pack's folder makes it count as not on the device.
        delete(new File(data() + "/bg_Image/" + pack.getZip().substring(pack.getZip().lastIndexOf('/') + 1).replace(".zip", "")));
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "fit.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> picked = new ArrayList<>(Collections.singletonList(photo.getPath()));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MultiFitActivity.class).putExtra("KEY_DATA_RESULT", picked);
        MultiFitActivity activity = Robolectric.buildActivity(MultiFitActivity.class, intent).setup().get();
        activity.findViewById(R.id.lyFit).performClick();
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.lyBackground).performClick();
        activity.findViewById(R.id.lyImage).performClick();
        // One second of looper time lets the pack list fill in before its rows are counted.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        RecyclerView packs = activity.findViewById(R.id.rvImage);
        assertEquals(((Bg_Pojo) ExitActivity.helper.getImages().getValue()).getData().size(), packs.getAdapter().getItemCount());
        // getChildAt(0) is the first laid-out row, which is data index 0 only while the list has
        // not been scrolled.
        packs.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ZipFileDownloadActivity.class.getName(), next.getComponent().getClassName());
        // The extra holds the same resolved address that download() builds, so both tests agree on
        // how a pack path becomes a download URL.
        assertEquals(ContentUrls.resolve("https://cdn.example/packs" + pack.getZip()), next.getStringExtra("zip"));
    }
}
