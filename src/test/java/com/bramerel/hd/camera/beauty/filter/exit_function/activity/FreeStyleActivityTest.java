package com.bramerel.hd.camera.beauty.filter.exit_function.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.view.View;

import com.bramerel.hd.camera.beauty.filter.modelClass.LayoutPojo;
import com.bramerel.hd.camera.beauty.filter.modelClass.LocationData;

import app.sticker.FreeStyleImageView;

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

@RunWith(RobolectricTestRunner.class)
public class FreeStyleActivityTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    FreeStyleActivity start(int count) throws Exception {
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File png = tmp.newFile("p" + i + ".png");
            Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.rgb(200, 40 * i, 90));
            try (FileOutputStream out = new FileOutputStream(png)) { bitmap.compress(Bitmap.CompressFormat.PNG, 100, out); }
            paths.add(png.getPath());
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FreeStyleActivity.class).putStringArrayListExtra("KEY_DATA_RESULT", paths);
        FreeStyleActivity activity = Robolectric.buildActivity(FreeStyleActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return activity;
    }

    @Test
    public void layoutsForThePhotoCountPlaceThePhotosAndSaveOpensShare() throws Exception {
        FreeStyleActivity activity = start(3);
        assertTrue(activity.layoutPojos.size() > 0);
        for (Object layout : activity.layoutPojos) assertEquals(3, ((LayoutPojo) layout).getAmount());
        int last = activity.layoutPojos.size() - 1;
        activity.getBinding().lyLayout.performClick();
        activity.getBinding().rvLayoutList.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        activity.getBinding().rvLayoutList.layout(0, 0, 2000, 300);
        assertEquals(View.VISIBLE, activity.getBinding().lyLayoutTools.getVisibility());
        assertEquals(3, activity.selectedItems.size());
        activity.getBinding().rvLayoutList.findViewHolderForAdapterPosition(last).itemView.performClick();
        LocationData spot = ((LayoutPojo) activity.layoutPojos.get(last)).getLocation().get(2);
        float[] values = new float[9];
        ((FreeStyleImageView) activity.selectedItems.get(2)).imageMatrix.getValues(values);
        assertEquals(spot.getX() * activity.itemWidth / 100f, values[Matrix.MTRANS_X], 0.5f);
        assertEquals(spot.getY() * activity.itemHeight / 100f, values[Matrix.MTRANS_Y], 0.5f);

        activity.getBinding().lyRatio.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.frameFragment.isAdded());
        activity.getBinding().lyBackground.performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(activity.stickerFragment);
        activity.getBinding().lySticker.performClick();
        assertEquals(View.VISIBLE, activity.getBinding().stickerTools.getVisibility());

        File folder = tmp.newFolder("out");
        RuntimeEnvironment.getApplication().getSharedPreferences("rima_BeautyCameraPref", Context.MODE_PRIVATE).edit().putString("folder_path", folder.getPath()).commit();
        activity.getBinding().tvSave.performClick();
        Intent next = null;
        for (int i = 0; i < 50 && next == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(EditShareActivity.class.getName(), next.getComponent().getClassName());
        String saved = next.getStringArrayListExtra("KEY_DATA_RESULT").get(0);
        assertTrue(new File(saved).length() > 0);
    }
}
