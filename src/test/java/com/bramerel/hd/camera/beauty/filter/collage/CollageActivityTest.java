/*
 * Robolectric tests of CollageActivity. start writes count small PNGs in distinct colours, passes
 * their paths as "KEY_DATA_RESULT" and builds the activity visible. waitFor pumps the main looper
 * until a condition holds or about 10 s pass. The first test starts the local web API, then walks
 * through the whole screen: layout pieces, sticker categories, border and radius seek bars, the
 * filter list, a ratio pick, and a save that opens ShareActivity1 with a file in the preferred
 * folder. The other tests cover the offline banner, which hides on a connectivity broadcast, and a
 * horizontal flip of a tapped piece after two panels open and close.
 */
package com.bramerel.hd.camera.beauty.filter.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.activity.ShareActivity1;
import com.bramerel.hd.camera.beauty.filter.collage.other.PuzzleView;

import app.model.PuzzlePiece;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import webapi.WebApiServer;

@RunWith(RobolectricTestRunner.class)
public class CollageActivityTest {
    /**
     * The rule gives each test a fresh folder and deletes it afterwards.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    CollageActivity start(int count) throws Exception {
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File png = tmp.newFile("p" + i + ".png");
            Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            // The green channel is 40 * i, so photos 0, 1 and 2 get 0, 40 and 80 and no two are
            // alike.
            bitmap.eraseColor(Color.rgb(200, 40 * i, 90));
            try (FileOutputStream out = new FileOutputStream(png)) { bitmap.compress(Bitmap.CompressFormat.PNG, 100, out); }
            paths.add(png.getPath());
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollageActivity.class).putStringArrayListExtra("KEY_DATA_RESULT", paths);
        // visible() attaches the window so the views are laid out and get real sizes.
        return Robolectric.buildActivity(CollageActivity.class, intent).setup().visible().get();
    }

    static void waitFor(java.util.function.BooleanSupplier done) throws Exception {
        // Up to 100 rounds of 100 ms; it returns without failing, so callers assert afterwards.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void photosFillTheLayoutStickersLoadAndSaveOpensShare() throws Exception {
        // Started before the activity, so requests made while it starts have a server to answer
        // them.
        WebApiServer.startLocal();
        CollageActivity activity = start(3);
        // Waits both for the three pieces to be placed and for the images to be loaded.
        waitFor(() -> activity.binding.puzzleView.getPuzzlePieces().size() == 3 && !activity.getLoadedImages().isEmpty());
        assertEquals(3, activity.binding.puzzleView.getPuzzleLayout().getAreaCount());
        assertEquals(3, activity.binding.puzzleView.getPuzzlePieces().size());
        assertEquals(View.GONE, activity.binding.noIntLl.getVisibility());
        // stickerRecycler is static on CollageActivity, so it is read without the instance.
        assertTrue(CollageActivity.stickerRecycler.getAdapter().getItemCount() > 0);
        // A tapped sticker category lists its stickers.
        RecyclerView categories = CollageActivity.stickerRecycler, stickers = CollageActivity.tabRecycler;
        // Exact 2000 by 300 specs give the list room to bind its first holders, which a
        // hand-driven test would otherwise lack.
        categories.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        categories.layout(0, 0, 2000, 300);
        // The tap on category 0 fills the other list, tabRecycler, which is then laid out and must
        // show children.
        categories.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sticker_category).performClick();
        stickers.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        stickers.layout(0, 0, 2000, 300);
        assertTrue(stickers.getChildCount() > 0);

        activity.binding.tvChangeBorder.performClick();
        // Border progress 12 becomes a padding of 12, and radius progress 30 a radian of 30, one
        // to one.
        activity.getBorderSeekBar().setProgress(12);
        assertEquals(12f, activity.binding.puzzleView.getPiecePadding(), 0f);
        activity.getBorderRadiusSeekBar().setProgress(30);
        assertEquals(30f, activity.binding.puzzleView.getPieceRadian(), 0f);

        // The filter tool lists a preview for each filter.
        RecyclerView tools = activity.binding.rvConstraintTools;
        tools.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        tools.layout(0, 0, 2000, 300);
        // Moving the clock a second lets the tool tap pass the tools' tap guard.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        tools.findViewHolderForAdapterPosition(3).itemView.performClick(); // Filter
        RecyclerView filters = activity.binding.rvFilterView;
        // The filter adapter is set after some delay, so the test waits for it before laying out.
        waitFor(() -> filters.getAdapter() != null);
        filters.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        filters.layout(0, 0, 2000, 300);
        assertTrue(filters.getChildCount() > 0);
        activity.binding.imgCloseFilter.performClick();

        activity.binding.tvChangeRatio.performClick();
        activity.binding.radioLayout.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        activity.binding.radioLayout.layout(0, 0, 2000, 300);
        // Ratio item 1 gives a fraction of 0.75, such as 3 by 4.
        activity.binding.radioLayout.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(0.75f, activity.binding.puzzleView.getAspectRatio().fraction(), 0.001f);

        File folder = tmp.newFolder("out");
        // The save writes into folder_path, so this points it at the temporary folder.
        RuntimeEnvironment.getApplication().getSharedPreferences("rima_BeautyCameraPref", Context.MODE_PRIVATE).edit().putString("folder_path", folder.getPath()).commit();
        activity.binding.saveIcon.performClick();
        // A one-slot array lets the lambda keep the intent, because getNextStartedActivity takes
        // it off the queue.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(ShareActivity1.class.getName(), next[0].getComponent().getClassName());
        File saved = new File(next[0].getStringExtra("path"));
        // The paths are compared in canonical form so that symlinks or relative parts in either
        // path do not break the check.
        assertEquals(folder.getCanonicalPath(), saved.getParentFile().getCanonicalPath());
        assertTrue(saved.getName().matches("\\d{8}_\\d{6}\\.jpg"));
        assertTrue(saved.length() > 0);
    }

    @Test
    public void offlineShowsTheBannerUntilTheNetworkReturns() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the activity treat itself as offline when it starts.
        shadowOf(cm).setActiveNetworkInfo(null);
        CollageActivity activity = start(2);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, activity.binding.noIntLl.getVisibility());
        // Even offline, the layout has one area per photo, here 2.
        assertEquals(2, activity.binding.puzzleView.getPuzzleLayout().getAreaCount());
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        // The Wi-Fi info is registered and set as active before the broadcast, so the activity's
        // check sees it when the receiver runs.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        shadowOf(cm).setActiveNetworkInfo(wifi);
        // The connectivity broadcast makes the activity check the network again and hide the
        // banner.
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, activity.binding.noIntLl.getVisibility());
    }

    @Test
    public void aTappedPieceIsFlippedAfterAPanelClosed() throws Exception {
        CollageActivity activity = start(2);
        waitFor(() -> activity.binding.puzzleView.getPuzzlePieces().size() == 2);
        // Opens and closes the layout panel, then the filter panel, so the tap below comes after
        // panels have closed.
        activity.binding.rvConstraintTools.findViewHolderForAdapterPosition(0).itemView.performClick(); // Layout
        activity.binding.imgCloseLayout.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        activity.binding.rvConstraintTools.findViewHolderForAdapterPosition(3).itemView.performClick(); // Filter
        waitFor(() -> activity.binding.rvFilterView.getAdapter() != null);
        activity.binding.imgSaveFilter.performClick(); // its tick
        PuzzleView view = activity.binding.puzzleView;
        PuzzlePiece piece = view.getPuzzlePieces().get(1);
        // A down and an up at the centre of piece 1, 10 ms apart, make a tap that selects that
        // piece.
        float x = piece.getArea().centerX(), y = piece.getArea().centerY();
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals(piece, view.getHandlingPiece());
        RecyclerView tools = activity.binding.rvPieceControl;
        tools.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        tools.layout(0, 0, 2000, 300);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // past the tools' 800 ms debounce
        float[] before = new float[9], after = new float[9];
        // Reads the nine matrix values before and after; a horizontal flip negates MSCALE_X, for
        // example 1.2 becomes -1.2.
        piece.matrix.getValues(before);
        tools.findViewHolderForAdapterPosition(2).itemView.performClick(); // H Flip
        piece.matrix.getValues(after);
        assertEquals(-before[Matrix.MSCALE_X], after[Matrix.MSCALE_X], 0.001f);
    }
}
