/*
 * Drives the photo editor through Robolectric: each test writes a photo to the cache, opens the
 * editor with its path in the SELECTED_PHOTOS extra, then waits on conditions while background
 * work completes. The helpers open, tap and touch all end in await, which polls the main looper
 * and then advances one extra second, so each step starts with the previous one settled. Taps go
 * through the window's root view at the target's centre, so whatever lies on top there receives
 * them. Several checks read static fragments of the activity and the shared image holder.
 */
package com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.activity.ShareActivity1;

import app.editor.dialogs.TextEditFragment;
import app.filter.ui.ColorAdapter;
import drawing.DrawingView;
import imaging.SharedImageHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class HD_PhotoEditorActivityTest {

    /** Lets the editor's background tasks finish and their results reach the main thread. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // Polls at most 200 rounds, each advancing the looper 50 ms and sleeping 25 ms so
        // background threads progress, about 5 s of real time at most. It returns without failing
        // when done stays false, so callers assert the condition themselves where it matters.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(25);
        }
        // A second on, past the editor's 800 ms double-tap guard.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /**
     * Builds a width×height red PNG in the cache and tells the decoder what size that URI decodes
     * to. It then opens the editor on its path and returns once the editor shows a bitmap.
     */
    static HD_PhotoEditorActivity open(int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Robolectric decodes MediaStore bitmaps by name, at the size given here.
        ShadowBitmapFactory.provideWidthAndHeightHints(Uri.fromFile(png), width, height);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HD_PhotoEditorActivity.class);
        intent.putExtra("SELECTED_PHOTOS", png.getAbsolutePath());
        HD_PhotoEditorActivity activity = Robolectric.buildActivity(HD_PhotoEditorActivity.class, intent).setup().get();
        // Loading runs off the main thread, so the editor is usable only once getCurrentBitmap
        // returns non-null.
        await(() -> activity.photoEditorView.getCurrentBitmap() != null);
        return activity;
    }

    @Test
    public void loadsThePhotoScaledAndSavesItToTheShareScreen() throws Exception {
        // A 2560×640 photo must be shown at 1280×320: halved on both sides, keeping its 4:1
        // aspect.
        HD_PhotoEditorActivity activity = open(2560, 640);
        Bitmap shown = activity.photoEditorView.getCurrentBitmap();
        assertEquals(1280, shown.getWidth());
        assertEquals(320, shown.getHeight());
        assertEquals(View.GONE, activity.loadingLayout.getVisibility());

        // A save folder that is not there yet, as on a fresh device: the save makes it.
        File folder = new File(RuntimeEnvironment.getApplication().getCacheDir(), "saved");
        // Points the app's save-folder preference at a cache path that does not yet exist. commit
        // writes it synchronously, so the save reads the new value.
        RuntimeEnvironment.getApplication().getSharedPreferences("rima_BeautyCameraPref", 0).edit().putString("folder_path", folder.getPath()).commit();
        activity.findViewById(R.id.imageViewSaveFinal).performClick();
        // Peeking leaves the intent queued, so the get below can still take it.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ShareActivity1.class.getName(), next.getComponent().getClassName());
        // The share screen receives the saved file's path, and that file must hold data.
        assertTrue(new File(next.getStringExtra("path")).length() > 0);
    }

    @Test
    public void turnsThePhotoByItsExifOrientation() throws Exception {
        // A JPEG that holds only its EXIF block: orientation 6, turned 90 degrees.
        byte[] jpeg = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE1, 0, 34, 'E', 'x', 'i', 'f', 0, 0,
                'M', 'M', 0, 42, 0, 0, 0, 8, 0, 1, 1, 0x12, 0, 3, 0, 0, 0, 1, 0, 6, 0, 0, 0, 0, 0, 0,
                (byte) 0xFF, (byte) 0xD9};
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "turned.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(jpeg);
        }
        // The photo is 400 wide and 100 high before the turn, and the editor must swap the two
        // sides.
        ShadowBitmapFactory.provideWidthAndHeightHints(Uri.fromFile(file), 400, 100);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HD_PhotoEditorActivity.class);
        intent.putExtra("SELECTED_PHOTOS", file.getAbsolutePath());
        HD_PhotoEditorActivity activity = Robolectric.buildActivity(HD_PhotoEditorActivity.class, intent).setup().get();
        await(() -> activity.photoEditorView.getCurrentBitmap() != null);
        assertEquals(100, activity.photoEditorView.getCurrentBitmap().getWidth());
        assertEquals(400, activity.photoEditorView.getCurrentBitmap().getHeight());
    }

    /** Taps the tool at this place of the strip, then waits until the tool has done its work. */
    static void tap(HD_PhotoEditorActivity activity, int position, BooleanSupplier done) throws Exception {
        // Scrolls first so the item's view holder is bound; findViewHolderForAdapterPosition
        // returns null for positions that are not laid out.
        activity.toolsRecycler.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        touch(activity.toolsRecycler.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.image_view_tool_icon), done);
    }

    /** A finger on the view's middle, sent through its window (what lies on top there takes it), then waits until it has done its work. */
    static void touch(View view, BooleanSupplier done) throws Exception {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre in window coordinates is the location plus half the size. For example, a
        // 40×40 view at (100, 500) is touched at (120, 520).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Down and up share one timestamp, so the pair arrives as an immediate tap.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        await(done);
        // The view's resource entry name becomes the failure message, naming the control that did
        // not do its work.
        assertTrue(view.getResources().getResourceEntryName(view.getId()), done.getAsBoolean());
    }

    @Test
    public void eachToolOpensItsPanelOrDialog() throws Exception {
        HD_PhotoEditorActivity a = open(300, 200);
        tap(a, 0, () -> a.filterLayout.getVisibility() == View.VISIBLE && a.filterRecycler.getAdapter().getItemCount() > 0);
        // Each save of filter, adjust and overlay adds one entry to historyBitmaps. The loaded
        // photo is the first entry, so the counts go 2, 3, 4.
        touch(a.findViewById(R.id.image_view_save_filter), () -> a.photoEditorView.historyBitmaps.size() == 2);
        tap(a, 1, () -> a.getSupportFragmentManager().findFragmentByTag("TextFragment") != null);
        // commitNow removes the text fragment synchronously, so it is gone before back is pressed
        // and the next tool is tapped.
        a.getSupportFragmentManager().beginTransaction().remove(a.getSupportFragmentManager().findFragmentByTag("TextFragment")).commitNow();
        a.onBackPressed();
        tap(a, 2, () -> a.adjustLayout.getVisibility() == View.VISIBLE && a.adjustRecycler.getChildCount() > 1); // its tools side by side
        touch(a.findViewById(R.id.image_view_save_adjust), () -> a.photoEditorView.historyBitmaps.size() == 3);
        tap(a, 3, () -> a.overlayLayout.getVisibility() == View.VISIBLE && a.overlayRecycler.getAdapter().getItemCount() > 0);
        touch(a.findViewById(R.id.image_view_save_overlay), () -> a.photoEditorView.historyBitmaps.size() == 4);
        // Positions 4, 8, 10 and 11 open fragments held in static fields of the activity; back
        // closes each one before the next tap.
        tap(a, 4, () -> HD_PhotoEditorActivity.paintFragment != null && HD_PhotoEditorActivity.paintFragment.isAdded());
        a.onBackPressed();
        tap(a, 8, () -> HD_PhotoEditorActivity.adjustFragment != null && HD_PhotoEditorActivity.adjustFragment.isAdded());
        a.onBackPressed();
        tap(a, 9, () -> a.paintLayout.getVisibility() == View.VISIBLE);
        a.onBackPressed();
        tap(a, 10, () -> HD_PhotoEditorActivity.filterFragment != null && HD_PhotoEditorActivity.filterFragment.isAdded());
        a.onBackPressed();
        tap(a, 11, () -> HD_PhotoEditorActivity.overlayFragment != null && HD_PhotoEditorActivity.overlayFragment.isAdded());
        a.onBackPressed();
    }

    @Test
    public void textToolPutsTheTypedTextOnThePhotoInTheChosenFont() throws Exception {
        HD_PhotoEditorActivity a = open(300, 200);
        tap(a, 1, () -> a.getSupportFragmentManager().findFragmentByTag("TextFragment") != null);
        TextEditFragment text = (TextEditFragment) a.getSupportFragmentManager().findFragmentByTag("TextFragment");
        text.binding.textInput.setText("Hello");
        // toolItem6 opens the font list, which must hold 14 fonts once it is laid out.
        text.binding.toolItem6.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(14, text.fontAdapter.getItemCount());
        // Position 2 is the third font, hence font3.ttf.
        text.binding.toolList1.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("font3.ttf", text.textStyle.fontName);
        text.binding.iconRight.performClick();
        // The right icon commits the text, which must become exactly one sticker on the photo.
        await(() -> a.photoEditorView.getStickers().size() == 1);
        assertEquals(1, a.photoEditorView.getStickers().size());
    }

    @Test
    public void blurSplashAndProfileToolsOpenTheirScreensAndTheirResultReplacesThePhoto() throws Exception {
        HD_PhotoEditorActivity a = open(300, 200);
        Bitmap photo = a.photoEditorView.getCurrentBitmap();
        // Position 7 starts the blur screen for a result with request code 900, and the current
        // photo goes over through SharedImageHolder.
        tap(a, 7, () -> shadowOf(a).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(HDImageBlurActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(900, started.requestCode);
        assertSame(photo, SharedImageHolder.bitmap);

        Bitmap blurred = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        // Hands back a result the way the blur screen does: a new bitmap in the holder and a
        // "done" message.
        SharedImageHolder.bitmap = blurred;
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("MESSAGE", "done"));
        await(() -> a.photoEditorView.getCurrentBitmap() == blurred);
        assertSame(blurred, a.photoEditorView.getCurrentBitmap());

        // Positions 6 and 5 open the splash and profile-frame screens.
        tap(a, 6, () -> shadowOf(a).peekNextStartedActivityForResult() != null);
        assertEquals(HDEffect_SplashActivity.class.getName(), shadowOf(a).getNextStartedActivityForResult().intent.getComponent().getClassName());
        tap(a, 5, () -> shadowOf(a).peekNextStartedActivityForResult() != null);
        Intent profile = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(HD_ProfileFrameActivity.class.getName(), profile.getComponent().getClassName());
        // The frames list from the web API, which the editor asked for when it opened.
        assertNotEquals("[]", profile.getStringExtra("profile_data"));
        // The profile-frame screen receives the current photo, now the blurred one, through its
        // static frameBitmap.
        assertSame(blurred, HD_ProfileFrameActivity.frameBitmap);
    }

    @Test
    public void paintStrokeUndoesRedoesAndIsAppliedToThePhoto() throws Exception {
        HD_PhotoEditorActivity a = open(300, 200);
        // Position 9 shows the editor's own paint panel, unlike position 4, which opens a
        // fragment.
        tap(a, 9, () -> a.paintLayout.getVisibility() == View.VISIBLE);
        DrawingView drawing = a.drawingHistoryManager.drawingView;
        // the swatches stand side by side: the fourth is on the strip, and a touch on it paints in its colour
        ColorAdapter colors = (ColorAdapter) a.brushColorRecycler.getAdapter();
        // Touching the fourth swatch, index 3, must select it in the adapter.
        touch(a.brushColorRecycler.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.square_view), () -> colors.selectedIndex == 3);
        long now = SystemClock.uptimeMillis();
        drawing.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        drawing.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 60, 40, 0));
        drawing.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 60, 40, 0));
        // Down, move and up from (10,10) to (60,40) must record exactly one stroke.
        assertEquals(1, drawing.strokes.size());
        assertEquals(Color.parseColor((String) colors.colors.get(3)), drawing.strokes.get(0).pathItem.paint.getColor());
        // Undo empties the stroke list and redo brings the stroke back, each through its touched
        // button.
        touch(a.findViewById(R.id.imageViewPaintUndo), () -> drawing.strokes.size() == 0);
        touch(a.findViewById(R.id.imageViewPaintRedo), () -> drawing.strokes.size() == 1);

        Bitmap before = a.photoEditorView.getCurrentBitmap();
        touch(a.findViewById(R.id.imageViewSavePaint), () -> a.photoEditorView.getCurrentBitmap() != before);
        Bitmap painted = a.photoEditorView.getCurrentBitmap();
        // The 300×200 photo has an aspect of 1.5, and the painted result must keep it within 0.02
        // at whatever size it is drawn.
        assertEquals("the photo's aspect", 1.5f, (float) painted.getWidth() / painted.getHeight(), 0.02f);
        // One history entry is the loaded photo and one is the paint save.
        assertEquals(2, a.photoEditorView.historyBitmaps.size());
        assertEquals(View.GONE, a.loadingLayout.getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void mirrorSaveReplacesThePhoto() throws Exception {
        HD_PhotoEditorActivity a = open(300, 200);
        Bitmap before = a.photoEditorView.getCurrentBitmap();
        // its left half black, its right half red
        before.eraseColor(Color.RED);
        // A default Paint is opaque black, so the rectangle from x 0 to 150 turns the left half
        // black.
        new Canvas(before).drawRect(0, 0, before.getWidth() / 2f, before.getHeight(), new Paint());
        tap(a, 8, () -> HD_PhotoEditorActivity.adjustFragment != null && HD_PhotoEditorActivity.adjustFragment.isAdded());
        HD_PhotoEditorActivity.adjustFragment.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick(); // the first mirror
        HD_PhotoEditorActivity.adjustFragment.getView().findViewById(R.id.imageViewSaveMirror).performClick();
        // The static adjustFragment field returns to null once the mirror save has finished.
        await(() -> HD_PhotoEditorActivity.adjustFragment == null);
        Bitmap mirrored = a.photoEditorView.getCurrentBitmap();
        // the right half is the left one's mirror image; the mirror's amber outline stays out of the picture
        int y = mirrored.getHeight() / 2;
        // At mid-height (y 100), pixel 2 from the left and pixel 297 (width minus 3) must both be
        // black, because the left half is mirrored onto the right.
        assertEquals(Color.BLACK, mirrored.getPixel(2, y));
        assertEquals(Color.BLACK, mirrored.getPixel(mirrored.getWidth() - 3, y));
        assertNotEquals(0xFFFFC107, mirrored.getPixel(2, 2));
    }
}
