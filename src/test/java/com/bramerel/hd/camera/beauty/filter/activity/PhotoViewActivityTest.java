/*
 * Exercises the photo viewer's share, favourite, delete, rename, details and wallpaper actions on
 * two real files, a.png and b.png. open writes them, registers them in the media store and puts
 * one ImageModel per file into WheelState.observers, the list the viewer pages through. The share
 * test's path check shows the viewer starts on the first entry, so each action applies to a.png.
 * observers and counter are static, so the @After method clears them.
 */
package com.bramerel.hd.camera.beauty.filter.activity;

import static com.bramerel.hd.camera.beauty.filter.exit_function.photogallery.PhotoGalleryActivityTest.image;
import static com.bramerel.hd.camera.beauty.filter.exit_function.photogallery.PhotoGalleryActivityTest.mediaStore;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.modelClass.ImageModel;

import app.media.WheelState;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** J27: the viewer's actions on the shown photo. */
@RunWith(RobolectricTestRunner.class)
public class PhotoViewActivityTest {
    /**
     * Set by open so tests can check the files after an action.
     */
    File a, b;

    @After
    public void clearSharedState() {
        WheelState.observers.clear();
        WheelState.counter = 0;
    }

    PhotoViewActivity open() throws Exception {
        a = image("DCIM/Camera", "a.png");
        b = image("DCIM/Camera", "b.png");
        mediaStore(a, b);
        // The entries' order sets the page order, a.png first and b.png second.
        WheelState.observers.add(new ImageModel("1", a.getPath(), a.getParent(), a.lastModified(), 1, false));
        WheelState.observers.add(new ImageModel("2", b.getPath(), b.getParent(), b.lastModified(), 1, false));
        return Robolectric.buildActivity(PhotoViewActivity.class).setup().get();
    }

    @Test
    public void shareSendsTheShownPhotoThroughTheFileProvider() throws Exception {
        PhotoViewActivity viewer = open();
        // offline the ad holder below is gone: the action bar stays at the bottom, clear of the title bar
        assertTrue(viewer.findViewById(R.id.lyBottom).getTop() >= viewer.findViewById(R.id.lyAppBar).getBottom());
        // The title holds text and was laid out with a width above zero.
        assertTrue(viewer.titleNameView.getText().length() > 0 && viewer.titleNameView.getWidth() > 0);
        viewer.findViewById(R.id.ll_share).performClick();

        // The share intent is wrapped in a chooser, so the ACTION_SEND intent is read from
        // EXTRA_INTENT; its stream is a content URI from the app's FileProvider authority, whose
        // path ends with the file's folder and name.
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.bramerel.hd.camera.beauty.filter.provider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("/DCIM/Camera/a.png"));
    }

    @Test
    public void favouriteTogglesTheRowInTheDatabase() throws Exception {
        PhotoViewActivity viewer = open();
        // getCreatedFromResId tells which drawable the icon was set from: the first tap stores the
        // path as a favourite and shows favourite, the second removes it and shows no_fav.
        viewer.findViewById(R.id.ll_Fav).performClick();
        assertTrue(viewer.database.favouriteDao().isFavourite(a.getPath()));
        assertEquals(R.drawable.favourite, shadowOf(viewer.favIcon.getDrawable()).getCreatedFromResId());

        viewer.findViewById(R.id.ll_Fav).performClick();
        assertFalse(viewer.database.favouriteDao().isFavourite(a.getPath()));
        assertEquals(R.drawable.no_fav, shadowOf(viewer.favIcon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void deleteAfterConfirmingRemovesTheFileAndItsPage() throws Exception {
        PhotoViewActivity viewer = open();
        viewer.findViewById(R.id.ll_delete).performClick();
        // Confirming deletes a.png and drops its entry, leaving b.png's as the only one, and sets
        // RESULT_OK for the caller.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();

        assertFalse(a.exists());
        assertEquals(1, WheelState.observers.size());
        assertEquals(b.getPath(), ((ImageModel) WheelState.observers.get(0)).getPhotoPath());
        assertEquals(Activity.RESULT_OK, shadowOf(viewer).getResultCode());
    }

    @Test
    public void renameFromTheMenuAfterWriteAccessKeepsTheExtension() throws Exception {
        PhotoViewActivity viewer = open();
        viewer.findViewById(R.id.ll_More).performClick();
        PopupWindow menu = shadowOf(viewer.getApplication()).getLatestPopupWindow();
        ListView items = (ListView) menu.getContentView();
        // Item 0 of the More popup is rename; it first asks for write access through an intent
        // sender, answered here with OK.
        items.performItemClick(null, 0, 0);
        shadowOf(viewer).callOnActivityResult(shadowOf(viewer).getLastIntentSenderRequest().requestCode, Activity.RESULT_OK, null);

        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.tvRename);
        // The dialog shows the name without its extension; after typing holiday the file becomes
        // holiday.png and the list entry gets the new path.
        assertEquals("a", name.getText().toString());
        name.setText("holiday");
        dialog.findViewById(R.id.btnYes).performClick();

        File renamed = new File(a.getParent(), "holiday.png");
        assertTrue(renamed.exists());
        assertFalse(a.exists());
        assertEquals(renamed.getPath(), ((ImageModel) WheelState.observers.get(0)).getPhotoPath());
    }

    @Test
    public void detailsShowTypeSizeAndResolution() throws Exception {
        PhotoViewActivity viewer = open();
        viewer.findViewById(R.id.ll_detail).performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(a.getPath(), ((TextView) dialog.findViewById(R.id.tvPathValue)).getText().toString());
        assertEquals("image/png", ((TextView) dialog.findViewById(R.id.tvTypeValue)).getText().toString());
        // Size must be digits with dots or commas followed by B or KB; the 40x30 resolution is the
        // size of the image the helper writes.
        assertTrue(((TextView) dialog.findViewById(R.id.tvSizeValue)).getText().toString().matches("[\\d.,]+ K?B"));
        assertEquals("40x30", ((TextView) dialog.findViewById(R.id.tvResolutionValue)).getText().toString());
    }

    /** The home-only and lock-only wallpaper items set the shown photo there and close the wait dialog. */
    @Test
    public void wallpaperItemsSetTheShownPhotoOnHomeAndOnLockScreen() throws Exception {
        PhotoViewActivity viewer = open();
        for (int item : new int[]{2, 3}) {
            // The menu is opened afresh for each item; the wait loop runs up to 100 rounds of 50
            // ms, idling the looper each time, until the wait dialog closes.
            viewer.findViewById(R.id.ll_More).performClick();
            ((ListView) shadowOf(viewer.getApplication()).getLatestPopupWindow().getContentView()).performItemClick(null, item, 0);
            for (int i = 0; i < 100 && viewer.progressDialog.isShowing(); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            assertFalse(viewer.progressDialog.isShowing());
        }
        WallpaperManager wallpapers = WallpaperManager.getInstance(viewer);
        // Robolectric's wallpaper shadow keeps one bitmap per flag, so both the home and lock
        // screens must have received one.
        assertNotNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertNotNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK));
    }
}
