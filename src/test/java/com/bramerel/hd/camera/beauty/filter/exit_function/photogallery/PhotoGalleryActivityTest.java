/*
 * Tests the shared photo picker against a content provider registered for the media authority.
 * mediaStore serves one row per given file, and image writes small PNGs to external storage. open
 * starts the picker with a clickFunction and a count limit, then waits for its adapter; pick lays
 * out the grid and taps one cell. Each test checks where the chosen paths go for a clickFunction.
 * That may be a list extra for collage, MultiFit or Freestyle, a single extra for the editor, a
 * result for AddImage, or a crop request for EditFrame. Further tests cover the count limit and
 * the empty case.
 */
package com.bramerel.hd.camera.beauty.filter.exit_function.photogallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.collage.CollageActivity;
import com.bramerel.hd.camera.beauty.filter.exit_function.activity.EditFrameActivity;
import com.bramerel.hd.camera.beauty.filter.exit_function.activity.FreeStyleActivity;
import com.bramerel.hd.camera.beauty.filter.exit_function.activity.MultiFitActivity;
import com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities.HD_PhotoEditorActivity;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** J12: the shared picker lists the device's images and hands the picked ones on by clickFunction. */
@RunWith(RobolectricTestRunner.class)
public class PhotoGalleryActivityTest {

    /**
     * Stands in for MediaStore: one row per file (.mp4 files in the video table), whatever the
     * selection; write and delete requests come back as a PendingIntent.
     */
    public static void mediaStore(File... files) {
        // Every query builds a cursor with exactly the requested projection, so whatever columns
        // the picker asks for are present; the selection, its arguments and the sort order are
        // ignored.
        ContentProvider provider = new ContentProvider() {
            public boolean onCreate() { return true; }
            public String getType(Uri uri) { return null; }
            public Uri insert(Uri uri, ContentValues values) { return null; }
            public int delete(Uri uri, String s, String[] a) { return 0; }
            public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
            public Cursor query(Uri uri, String[] projection, String s, String[] a, String order) {
                MatrixCursor cursor = new MatrixCursor(projection);
                for (int i = 0; i < files.length; i++) {
                    // A file is kept only when the table and the file type agree: a URI path
                    // containing video takes only .mp4 files, and any other URI takes all the
                    // rest.
                    if (uri.getPath().contains("video") != files[i].getName().endsWith(".mp4")) continue;
                    MatrixCursor.RowBuilder row = cursor.newRow();
                    for (String column : projection) {
                        // _data gets the file path, bucket_display_name the parent folder's name,
                        // and _id the 1-based position. Every other column gets 1, so files under
                        // DCIM/Camera all fall in the Camera bucket.
                        row.add(column.equals("_data") ? files[i].getPath() : column.equals("bucket_display_name")
                                ? files[i].getParentFile().getName() : column.equals("_id") ? i + 1 : 1);
                    }
                }
                return cursor;
            }
            // Any call, such as a write or delete request, gets back an immutable PendingIntent
            // wrapping an empty intent under the key result.
            public Bundle call(String method, String arg, Bundle extras) {
                Bundle reply = new Bundle();
                reply.putParcelable("result", PendingIntent.getActivity(getContext(), 0, new Intent(), PendingIntent.FLAG_IMMUTABLE));
                return reply;
            }
        };
        ProviderInfo info = new ProviderInfo();
        info.authority = "media";
        provider.attachInfo(RuntimeEnvironment.getApplication(), info);
        // From here on, Robolectric's resolver sends URIs with the media authority to this
        // provider.
        ShadowContentResolver.registerProviderInternal("media", provider);
    }

    /**
     * Each image is a 40 by 30 PNG, so a square cut of it is 30 pixels wide, which the EditFrame
     * test relies on.
     */
    public static File image(String dirName, String name) throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), dirName);
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    static ActivityController<PhotoGalleryActivity> open(String function, int count) throws Exception {
        Intent intent = new Intent().putExtra("clickFunction", function).putExtra("Image_Count", count);
        ActivityController<PhotoGalleryActivity> controller = Robolectric.buildActivity(PhotoGalleryActivity.class, intent).setup();
        // Images load off the main thread. This waits up to 100 rounds of 20 ms, about two
        // seconds, for folderAdapter, and returns the controller even if the adapter never
        // appears.
        for (int i = 0; i < 100 && controller.get().folderAdapter == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return controller;
    }

    static void pick(PhotoGalleryActivity picker, int position) {
        RecyclerView grid = picker.subRecyclerView;
        // measure with 0 specs is UNSPECIFIED, and the explicit layout at 900 by 1600 binds view
        // holders; without a layout, findViewHolderForAdapterPosition returns null.
        grid.measure(0, 0);
        grid.layout(0, 0, 900, 1600);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void collagePicksSeveralPhotosAndHandsOnTheList() throws Exception {
        File a = image("DCIM/Camera", "a.png"), b = image("DCIM/Camera", "b.png");
        mediaStore(a, b);
        PhotoGalleryActivity picker = open("Photo_College", 9).get();

        // The title counts every image row the provider returned, two here.
        assertEquals("All Images(2)", picker.titleText.getText().toString());
        // offline the ad holder is gone: the grid keeps its room, the count stays clear of Back
        assertTrue(picker.subRecyclerView.getHeight() > 0);
        // The count's left edge is right of Back's right edge, so the two do not overlap.
        assertTrue(picker.countText.getLeft() > picker.backButton.getRight());
        assertEquals(2, picker.folderAdapter.getItemCount());
        // Picks are made at position 1 and then 0, and the handed-on list is checked in that same
        // tap order.
        pick(picker, 1);
        pick(picker, 0);
        // The label is the number picked over the Image_Count limit.
        assertEquals("(2/9)", ((TextView) picker.findViewById(R.id.txt_set)).getText().toString());
        picker.findViewById(R.id.txt_done).performClick();

        Intent next = shadowOf(picker).getNextStartedActivity();
        assertEquals(CollageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Arrays.asList(b.getPath(), a.getPath()), next.getStringArrayListExtra("KEY_DATA_RESULT"));
    }

    @Test
    public void eachFunctionGetsThePickedPhotoItsOwnWay() throws Exception {
        File a = image("DCIM/Camera", "a.png");
        mediaStore(a);
        // Each pair is a clickFunction and the activity it should start; both get the path as a
        // one-element list under KEY_DATA_RESULT.
        String[][] routes = {{"MultiFit", MultiFitActivity.class.getName()}, {"Freestyle", FreeStyleActivity.class.getName()}};
        for (String[] route : routes) {
            PhotoGalleryActivity picker = open(route[0], 5).get();
            pick(picker, 0);
            picker.findViewById(R.id.txt_done).performClick();
            Intent next = shadowOf(picker).getNextStartedActivity();
            assertEquals(route[1], next.getComponent().getClassName());
            assertEquals(new ArrayList<>(Arrays.asList(a.getPath())), next.getStringArrayListExtra("KEY_DATA_RESULT"));
        }

        // Editor hands on a single string under SELECTED_PHOTOS rather than a list.
        PhotoGalleryActivity editor = open("Editor", 1).get();
        pick(editor, 0);
        editor.findViewById(R.id.txt_done).performClick();
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(HD_PhotoEditorActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(a.getPath(), next.getStringExtra("SELECTED_PHOTOS"));

        // AddImage starts nothing: it finishes with RESULT_OK and the path under path, the extra
        // MultiFit reads when a page is added.
        PhotoGalleryActivity addImage = open("AddImage", 1).get();
        pick(addImage, 0);
        addImage.findViewById(R.id.txt_done).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(addImage).getResultCode());
        assertEquals(a.getPath(), shadowOf(addImage).getResultIntent().getStringExtra("path"));
    }

    @Test
    public void editFrameCropsSquareThenOpensTheFrameEditor() throws Exception {
        mediaStore(image("DCIM/Camera", "a.png"));
        PhotoGalleryActivity picker = open("EditFrame", 1).get();
        pick(picker, 0);
        picker.findViewById(R.id.txt_done).performClick();

        ShadowActivity.IntentForResult crop = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        // 69 is uCrop's own request-code constant.
        assertEquals(69, crop.requestCode);
        // Intent does not override equals, so this checks that the same intent object was also
        // recorded as a plain started activity.
        assertEquals(crop.intent, shadowOf(picker).getNextStartedActivity());
        // Runs the real cropper on the picker's intent, finds its button by the text Crop and taps
        // it. The cropper's result code and data are then passed to the picker by hand.
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        ArrayList<View> cropButton = new ArrayList<>();
        cropper.getWindow().getDecorView().findViewsWithText(cropButton, "Crop", View.FIND_VIEWS_WITH_TEXT);
        cropButton.get(0).performClick();
        shadowOf(picker).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());

        Intent next = shadowOf(picker).getNextStartedActivity();
        assertEquals(EditFrameActivity.class.getName(), next.getComponent().getClassName());
        File cropped = new File(next.getStringExtra("framePath"));
        assertEquals(new File(picker.getFilesDir(), "cropedimage/cropimage.jpg"), cropped);
        // A width of 30 from a 40 by 30 source shows the crop was cut down to the shorter side.
        assertEquals(30, BitmapFactory.decodeFile(cropped.getPath()).getWidth());
    }

    @Test
    public void theCountLimitsThePick() throws Exception {
        File a = image("DCIM/Camera", "a.png"), b = image("DCIM/Camera", "b.png");
        mediaStore(a, b, image("DCIM/Camera", "c.png"), image("DCIM/Camera", "d.png"), image("DCIM/Camera", "e.png"), image("DCIM/Camera", "f.png"));
        PhotoGalleryActivity single = open("Editor", 1).get();
        pick(single, 0);
        pick(single, 1);
        // With a limit of 1, a second tap replaces the first pick, so only the image at position 1
        // is pending.
        assertEquals(Arrays.asList(picked(single, 1)), single.pendingList);

        PhotoGalleryActivity five = open("MultiFit", 5).get();
        // Six taps against a limit of five: the sixth is refused with a toast, and the label stays
        // at five of five.
        for (int i = 0; i < 6; i++) {
            pick(five, i);
        }
        assertEquals(5, five.pendingList.size());
        assertEquals("(5/5)", five.countText.getText().toString());
        assertEquals(five.getString(R.string.sorry_no_more_selected), ShadowToast.getTextOfLatestToast());
    }

    static String picked(PhotoGalleryActivity picker, int position) {
        // Reads the path the grid holds at a position, so the expectation follows the picker's own
        // ordering rather than the order of the provider's rows.
        return ((app.gallery.PhotoItem) picker.imageList.get(position)).path;
    }

    @Test
    public void noImagesAndNothingPickedStartNothing() throws Exception {
        // With no images the grid is empty and the title reads zero; Done with nothing picked
        // starts no activity.
        PhotoGalleryActivity picker = open("Photo_College", 9).get();
        assertEquals("All Images(0)", picker.titleText.getText().toString());
        assertEquals(0, picker.folderAdapter.getItemCount());
        picker.findViewById(R.id.txt_done).performClick();
        assertNull(shadowOf(picker).getNextStartedActivity());
    }
}
