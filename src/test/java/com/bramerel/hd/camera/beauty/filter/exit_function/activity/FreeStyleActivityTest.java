/*
 * Tests FreeStyleActivity, the multi-photo free-style editor, with native graphics so bitmaps,
 * drawing and pixel reads are real. The start helper writes count small PNGs of distinct colours
 * to a temporary folder and passes their paths in KEY_DATA_RESULT. It then runs two seconds of
 * main-looper tasks so the photos are placed. The row helper lays out a RecyclerView by hand so a
 * row exists to click. One test opens every tool panel in turn and saves, then checks the chosen
 * border's red in the saved file. The other goes online to download background and sticker packs,
 * and checks dragging and draw order of a photo under a sticker.
 */
package com.bramerel.hd.camera.beauty.filter.exit_function.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.modelClass.Bg_Data;
import com.bramerel.hd.camera.beauty.filter.modelClass.Bg_Pojo;
import com.bramerel.hd.camera.beauty.filter.modelClass.StickerData;
import com.bramerel.hd.camera.beauty.filter.modelClass.StickerPojo;

import com.bramerel.hd.camera.beauty.filter.modelClass.LayoutPojo;
import com.bramerel.hd.camera.beauty.filter.modelClass.LocationData;

import app.sticker.FreeStyleImageView;
import imaging.BitmapUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FreeStyleActivityTest {
    /**
     * Each test gets a fresh folder for its input PNGs and its save target, and the rule deletes
     * it afterwards.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    FreeStyleActivity start(int count) throws Exception {
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File png = tmp.newFile("p" + i + ".png");
            // Each bitmap is 40×30 with green set to 40*i, so photos 0, 1 and 2 get green 0, 40
            // and 80 and can be told apart.
            Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.rgb(200, 40 * i, 90));
            try (FileOutputStream out = new FileOutputStream(png)) { bitmap.compress(Bitmap.CompressFormat.PNG, 100, out); }
            paths.add(png.getPath());
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FreeStyleActivity.class).putStringArrayListExtra("KEY_DATA_RESULT", paths);
        FreeStyleActivity activity = Robolectric.buildActivity(FreeStyleActivity.class, intent).setup().get();
        // Runs tasks posted up to two seconds ahead so the photos are in place before the test
        // reads them.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return activity;
    }

    /** The row at the position, once the list has laid out its rows. */
    static View row(RecyclerView list, int position) {
        // An unattached list has no size, so it is measured and laid out at 2000×300 by hand. Only
        // rows inside that area get view holders. An off-screen position returns null and itemView
        // then throws NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 2000, 300);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void layoutsForThePhotoCountPlaceThePhotosAndSaveOpensShare() throws Exception {
        FreeStyleActivity activity = start(3);
        assertTrue(activity.layoutPojos.size() > 0);
        // Only layouts for exactly as many photos as were passed in are listed.
        for (Object layout : activity.layoutPojos) assertEquals(3, ((LayoutPojo) layout).getAmount());
        int last = activity.layoutPojos.size() - 1;
        activity.getBinding().lyLayout.performClick();
        assertEquals(View.VISIBLE, activity.getBinding().lyLayoutTools.getVisibility());
        assertEquals(3, activity.selectedItems.size());
        // Applies the last layout, and each photo's matrix translation then follows its
        // LocationData, given in percent of the item size.
        row(activity.getBinding().rvLayoutList, last).performClick();
        LocationData spot = ((LayoutPojo) activity.layoutPojos.get(last)).getLocation().get(2);
        float[] values = new float[9];
        ((FreeStyleImageView) activity.selectedItems.get(2)).imageMatrix.getValues(values);
        // For example, x = 50 with itemWidth 600 gives 300 px, and half a pixel of rounding is
        // allowed.
        assertEquals(spot.getX() * activity.itemWidth / 100f, values[Matrix.MTRANS_X], 0.5f);
        assertEquals(spot.getY() * activity.itemHeight / 100f, values[Matrix.MTRANS_Y], 0.5f);

        activity.getBinding().lyRatio.performClick();
        // Fragment transactions commit on the main looper, so it is idled before isAdded is read.
        ShadowLooper.idleMainLooper();
        assertTrue(activity.frameFragment.isAdded());
        row(activity.frameFragment.binding.rvRatio, 1).performClick(); // 1:1
        ViewGroup.LayoutParams canvas = activity.getBinding().canvasLayout.getLayoutParams();
        // A square ratio gives the canvas layout params equal width and height.
        assertEquals(canvas.width, canvas.height);
        // Back closes the open panel, Ratio and then Frame, and the screen stays.
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        // The first Back removed the ratio fragment. Another Back after opening Frame hides the
        // overlay without finishing the screen.
        assertFalse(activity.frameFragment.isAdded());
        activity.getBinding().lyFrame.performClick();
        activity.onBackPressed();
        assertEquals(View.GONE, activity.getBinding().overlayLayout.getVisibility());
        assertFalse(activity.isFinishing());
        activity.getBinding().lyBackground.performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(activity.stickerFragment);
        row(activity.stickerFragment.binding.rvColor, 2).performClick(); // opens the colour list
        row(activity.stickerFragment.binding.rvColorList, 2).performClick();
        // The chosen colour is set as a ColorDrawable on the background view.
        assertEquals(Color.parseColor("#F44336"), ((ColorDrawable) activity.getBinding().backgroundImage.getBackground()).getColor());
        // Back leaves the Background panel as its close button does, which clears the background.
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertFalse(activity.stickerFragment.isAdded());
        assertNull(activity.getBinding().backgroundImage.getBackground());
        activity.getBinding().lyAdjust.performClick();
        ShadowLooper.idleMainLooper();
        // Picking an adjustment row makes the fragment's container visible.
        row(activity.filterFragment.binding.adjustRecycler, 2).performClick();
        assertEquals(View.VISIBLE, activity.filterFragment.binding.container.getVisibility());
        activity.getBinding().lyFilter.performClick();
        row(activity.getBinding().rvFilterList, 1).performClick();
        // pendingText holds the chosen filter's name, taken from BitmapUtils.filterNames at the
        // row's index.
        assertEquals(BitmapUtils.filterNames[1], activity.pendingText);
        activity.getBinding().lyBorder.performClick();
        activity.getBinding().lyBorder.performClick(); // opened again, it lists its 16 borders once
        assertEquals(16, activity.getBinding().rvBorderList.getAdapter().getItemCount());
        row(activity.getBinding().rvBorderList, 1).performClick();
        // The list is laid out again so the rebound row shows its selection mark.
        assertEquals(View.VISIBLE, row(activity.getBinding().rvBorderList, 1).findViewById(R.id.imageSelection).getVisibility());
        activity.getBinding().lySticker.performClick();
        assertEquals(View.VISIBLE, activity.getBinding().stickerTools.getVisibility());

        File folder = tmp.newFolder("out");
        // Save reads its target folder from this preference, and commit() writes it synchronously
        // before the click.
        RuntimeEnvironment.getApplication().getSharedPreferences("rima_BeautyCameraPref", Context.MODE_PRIVATE).edit().putString("folder_path", folder.getPath()).commit();
        activity.getBinding().tvSave.performClick();
        Intent next = null;
        // Saving finishes in the background, so this polls up to 50 times at 100 ms and idles the
        // looper until the share screen starts.
        for (int i = 0; i < 50 && next == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(EditShareActivity.class.getName(), next.getComponent().getClassName());
        String saved = next.getStringArrayListExtra("KEY_DATA_RESULT").get(0);
        assertTrue(new File(saved).length() > 0);
        // the border (row 1, #DF0000) given to the photos out of edit is in the saved image
        Bitmap out = BitmapFactory.decodeFile(saved);
        int[] pixels = new int[out.getWidth() * out.getHeight()];
        out.getPixels(pixels, 0, out.getWidth(), 0, 0, out.getWidth(), out.getHeight());
        // A strongly red pixel (red above 190, green and blue below 30) can only come from the
        // border. Every photo has blue 90, so none of the photos can match.
        assertTrue(Arrays.stream(pixels).anyMatch(c -> Color.red(c) > 190 && Color.green(c) < 30 && Color.blue(c) < 30));
    }

    /**
     * Online, with the packs home loads: the banner's view is there, a background pack not on the
     * device opens its download, and a sticker pack downloads and its sticker goes on the canvas.
     */
    @Test
    public void onlinePacksDownloadAndAStickerGoesOnTheCanvas() throws Exception {
        // A validated network is what makes the screen work as online.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), validated);
        // Reuses the server start, wait and delete helpers from ZipFileDownloadActivityTest.
        ZipFileDownloadActivityTest.startWebApi();
        ExitActivity.helper.loadBackgrounds();
        ExitActivity.helper.loadStickers();
        // Both lists must have arrived before packs are taken from them.
        ZipFileDownloadActivityTest.waitFor(() -> ExitActivity.helper.getImages().getValue() != null && ExitActivity.helper.getStickerData().getValue() != null);
        // Fewer cached sticker packs than the 20 tabs the screen shows at most.
        ExitActivity.cachedItems.addAll(((StickerPojo) ExitActivity.helper.getStickerData().getValue()).getData().subList(0, 3));
        Bg_Data pack = ((Bg_Pojo) ExitActivity.helper.getImages().getValue()).getData().get(0);
        String stickers = ((StickerData) ExitActivity.cachedItems.get(0)).getZip();
        // Deletes each pack's unpacked folder, named after the zip's file name without .zip, so
        // both count as not on the device. For example, a zip URL ending in /x.zip gives
        // bg_Image/x.
        ZipFileDownloadActivityTest.delete(new File(ZipFileDownloadActivityTest.data() + "/bg_Image/" + pack.getZip().substring(pack.getZip().lastIndexOf('/') + 1).replace(".zip", "")));
        ZipFileDownloadActivityTest.delete(new File(ZipFileDownloadActivityTest.data() + "/sticker_data/" + stickers.substring(stickers.lastIndexOf('/') + 1).replace(".zip", "")));
        FreeStyleActivity activity = start(2);
        // The screen shows one sticker tab per cached pack, so three here.
        assertEquals(3, activity.getBinding().stickerTabLy.getTabCount());

        activity.getBinding().lyBackground.performClick();
        ShadowLooper.idleMainLooper();
        activity.stickerFragment.binding.lyImage.performClick();
        row(activity.stickerFragment.binding.rvImage, 0).performClick();
        // A background pack missing on the device opens ZipFileDownloadActivity instead of being
        // applied.
        assertEquals(ZipFileDownloadActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.getBinding().lySticker.performClick();
        // The sticker pager fills its pages asynchronously.
        ZipFileDownloadActivityTest.waitFor(() -> activity.getBinding().stickerviewPager.getChildCount() > 0);
        View page = activity.getBinding().stickerviewPager.getChildAt(0);
        // The download button fetches the pack, and the list counts as ready once it is visible
        // with an adapter.
        page.findViewById(R.id.tvDownloadZip).performClick();
        RecyclerView list = page.findViewById(R.id.rvStickerCat);
        ZipFileDownloadActivityTest.waitFor(() -> list.getVisibility() == View.VISIBLE && list.getAdapter() != null);
        row(list, 0).performClick();
        ShadowLooper.idleMainLooper();
        // Clicking the first sticker puts exactly one sticker on the sticker view.
        assertEquals(1, activity.getBinding().stickerView.getStickers().size());

        // a finger still moves a photo: dragged under the sticker's middle, it is drawn below the sticker
        RelativeLayout canvas = activity.getBinding().canvasLayout;
        // These are the sticker's bounds in canvas coordinates, and their centre is the drag
        // target.
        RectF sticker = activity.getBinding().stickerView.getStickers().get(0).getMappedBounds();
        FreeStyleImageView photo = (FreeStyleImageView) activity.selectedItems.get(0);
        float[] values = new float[9];
        photo.imageMatrix.getValues(values);
        int[] at = new int[2];
        canvas.getLocationInWindow(at);
        // The drag starts 5 px inside the photo's top-left corner so the touch lands on the photo.
        float fromX = values[Matrix.MTRANS_X] + 5, fromY = values[Matrix.MTRANS_Y] + 5;
        long now = SystemClock.uptimeMillis();
        // Sends down at the photo, then move and up at the sticker's centre. Each point is shifted
        // by the canvas's window position because the decor view takes window coordinates.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            float x = action == MotionEvent.ACTION_DOWN ? fromX : sticker.centerX(), y = action == MotionEvent.ACTION_DOWN ? fromY : sticker.centerY();
            activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + x, at[1] + y, 0));
        }
        photo.imageMatrix.getValues(values);
        // The photo moves with the finger, so its left edge ends 5 px left of the sticker's
        // centre, within 1 px.
        assertEquals(sticker.centerX() - 5, values[Matrix.MTRANS_X], 1f);
        // Renders the whole canvas and then the sticker alone. If a pixel near the sticker's
        // centre matches in both, the sticker is drawn over the photo.
        Bitmap shown = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        canvas.draw(new Canvas(shown));
        Bitmap alone = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        activity.getBinding().stickerView.getStickers().get(0).draw(new Canvas(alone));
        // The pixel sits 3 px off the centre, inside the sticker and over the dragged photo.
        int x = (int) sticker.centerX() + 3, y = (int) sticker.centerY() + 3;
        assertEquals(alone.getPixel(x, y), shown.getPixel(x, y));
    }
}
