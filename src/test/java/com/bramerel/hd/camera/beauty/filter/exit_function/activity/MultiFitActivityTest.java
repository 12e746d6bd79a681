/*
 * Drives the multi-photo fit screen under Robolectric, from the opening intent through to save. It
 * writes three PNGs of different widths to the cache and starts the screen with two of them. The
 * third is added through the gallery picker's result, and then the brightness bar and the Fit
 * panel are exercised. The test drains the main looper by hand after each action that posts work,
 * and polls with short sleeps where the screen loads or saves off the main thread. Outcomes are
 * read from the shadow's started-activity queue and from the saved files on disk.
 */
package com.bramerel.hd.camera.beauty.filter.exit_function.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.exit_function.photogallery.PhotoGalleryActivity;

import app.media.CameraPrefs;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MultiFitActivityTest {

    /**
     * Two picked photos become two pages, a third is added through the picker; save writes each
     * page as a JPEG and opens the share screen with their paths.
     */
    @Test
    public void savesEveryPageAndOpensShareScreen() throws Exception {
        // Widths come out as 40, 50 and 60 against a height of 30, so no source photo is square
        // and the square-page check at the end means something.
        ArrayList<String> picked = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "fit" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(40 + 10 * i, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            picked.add(photo.getPath());
        }
        // The save folder, which the camera screen creates when it opens.
        new File(CameraPrefs.getFolderPath()).mkdirs();
        // Only the first two paths go in the extra; the third is held back for the picker result.
        // The sublist is copied into an ArrayList so that the extra is a plain list and not a view
        // of picked.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MultiFitActivity.class)
                .putExtra("KEY_DATA_RESULT", new ArrayList<>(picked.subList(0, 2)));
        MultiFitActivity activity = Robolectric.buildActivity(MultiFitActivity.class, intent).setup().get();
        RecyclerView pages = activity.findViewById(R.id.rvMultifit);
        // The adapter is set only once the photos have loaded. The loop sleeps and drains the main
        // looper up to 100 times at 50 ms, about five seconds. If the adapter is still null, the
        // next line fails with a NullPointerException rather than an assertion message.
        for (int i = 0; i < 100 && pages.getAdapter() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(2, pages.getAdapter().getItemCount());
        activity.findViewById(R.id.lyAdd).performClick();
        // getNextStartedActivity removes the intent from the queue, so the later share-screen
        // check sees only what save starts.
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoGalleryActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals("AddImage", pick.getStringExtra("clickFunction"));
        // Hands the picker's result straight back as if the gallery had returned the third path;
        // the count going from 2 to 3 shows that the result handler appends a page.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("path", picked.get(2)));
        assertEquals(3, pages.getAdapter().getItemCount());
        // An adjust tab opens its own bar, and the bar's value shows beside it.
        activity.findViewById(R.id.lyAdjust).performClick();
        activity.findViewById(R.id.lyBrightness).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lySeekBrightness).getVisibility());
        ((SeekBar) activity.findViewById(R.id.seekBrightness)).setProgress(30);
        assertEquals("30", ((TextView) activity.findViewById(R.id.tvValueBrightness)).getText().toString());
        activity.findViewById(R.id.ivAdjustDone).performClick();
        // The Fit panel opened a second time keeps the picked photos, in the panel and for the save.
        int photos = activity.dataList.size(), rows = -1;
        for (int i = 0; i < 2; i++) {
            activity.findViewById(R.id.lyFit).performClick();
            ShadowLooper.idleMainLooper();
            if (rows < 0) rows = activity.bottomSheetFragment.blurList.size();
            assertEquals(rows, activity.bottomSheetFragment.blurList.size());
            // The second time, back closes the panel, and the screen stays.
            if (i == 0) activity.findViewById(R.id.ivToolsClose).performClick(); else activity.onBackPressed();
            ShadowLooper.idleMainLooper();
        }
        // After both passes the fragment is detached, back did not finish the activity, and the
        // photo list is as long as it was before the panel opened.
        assertFalse(activity.bottomSheetFragment.isAdded());
        assertFalse(activity.isFinishing());
        assertEquals(photos, activity.dataList.size());

        // Advances the main looper clock by one second so that delayed tasks posted by the earlier
        // clicks run before save is pressed.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        activity.findViewById(R.id.tvSave).performClick();
        // Saving takes several rounds. Each round advances the looper by two seconds and only
        // peeks at the queue, so the started intent is still there for the next line; there are at
        // most ten rounds.
        for (int i = 0; i < 10 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        }
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditShareActivity.class.getName(), share.getComponent().getClassName());
        ArrayList<String> saved = share.getStringArrayListExtra("KEY_DATA_RESULT");
        assertEquals(3, saved.size());
        for (int i = 0; i < 3; i++) {
            // The pattern is IMG_, eight digits, underscore, six digits, underscore, then the page
            // index, so the three files are checked in list order. The path itself is the failure
            // message.
            assertTrue(saved.get(i), saved.get(i).matches(".*/IMG_\\d{8}_\\d{6}_" + i + "\\.JPEG"));
            // Each photo is fitted on a square page.
            Bitmap page = BitmapFactory.decodeFile(saved.get(i));
            // Sources 40, 50 and 60 wide by 30 high all come out with equal sides, so each photo
            // was drawn on a square canvas rather than saved at its own size.
            assertEquals(page.getWidth(), page.getHeight());
            try (InputStream in = new FileInputStream(saved.get(i))) {
                // The bytes are a JPEG, as the name says.
                assertEquals(0xFF, in.read());
                assertEquals(0xD8, in.read());
            }
        }
    }
}
