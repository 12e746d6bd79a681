/*
 * Exercises the erase screen: a blue photo goes in through SharedImageHolder, a brush stroke is
 * drawn and undone, and done returns a bitmap to the holder. The eraser view exists only some time
 * after setup, so the test polls for it before touching anything. Undo and done are driven through
 * the activity's own button fields.
 */
package com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.bramerel.hd.camera.beauty.filter.R;

import imaging.SharedImageHolder;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class HD_ImageEraseActivityTest {

    @Test
    public void erasesWithTheBrushUndoesAndReturnsTheResult() throws Exception {
        Bitmap photo = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        SharedImageHolder.bitmap = photo;
        HD_ImageEraseActivity activity = Robolectric.buildActivity(HD_ImageEraseActivity.class).setup().get();
        // Polls up to 100 rounds, each sleeping 25 ms so background threads progress and then
        // advancing the looper 50 ms. This bounds the wait at about 2.5 s of real time before the
        // null check fails.
        for (int i = 0; i < 100 && activity.eraserView == null; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertNotNull(activity.eraserView);

        // The stroke below is drawn only after the erase tool is chosen and its brush panel is
        // shown.
        activity.findViewById(R.id.relativeLayoutErase).performClick();
        assertEquals(View.VISIBLE, activity.brushPanel.getVisibility());
        long now = SystemClock.uptimeMillis();
        activity.eraserView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 40, 40, 0));
        // Event times step by 10 ms, so the move and up carry later times than the down.
        activity.eraserView.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 80, 60, 0));
        activity.eraserView.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 80, 60, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(activity.undoButton.isEnabled());
        activity.undoButton.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // After undoing the only stroke, currentIndex must read -1.
        assertEquals(-1, activity.eraserView.currentIndex);

        activity.doneButton.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("done", shadowOf(activity).getResultIntent().getStringExtra("MESSAGE"));
        assertNotNull(SharedImageHolder.bitmap);
    }
}
