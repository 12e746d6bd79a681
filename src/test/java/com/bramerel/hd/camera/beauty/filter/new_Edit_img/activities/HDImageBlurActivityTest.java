/*
 * Drives the blur screen: a green 200×100 photo is placed in SharedImageHolder, the activity is
 * built, and one brush stroke is drawn on the static blurView. The save button must then finish
 * with RESULT_OK, a "done" message and the view's own bitmap back in the holder.
 */
package com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.bramerel.hd.camera.beauty.filter.R;

import imaging.SharedImageHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class HDImageBlurActivityTest {

    @Test
    public void brushThenDoneReturnsTheBlurredBitmap() {
        Bitmap photo = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.GREEN);
        SharedImageHolder.bitmap = photo;
        HDImageBlurActivity activity = Robolectric.buildActivity(HDImageBlurActivity.class).setup().get();
        // Read straight after setup with no looper idle, so the view's bitmap must already be in
        // place when setup returns.
        Bitmap shown = HDImageBlurActivity.blurView.imageBitmap;
        assertEquals(200, shown.getWidth());

        long now = SystemClock.uptimeMillis();
        HDImageBlurActivity.blurView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, 20, 0));
        HDImageBlurActivity.blurView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 60, 40, 0));
        HDImageBlurActivity.blurView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 60, 40, 0));
        // Lets any work posted by the stroke run before saving.
        ShadowLooper.idleMainLooper();

        activity.findViewById(R.id.imageViewSaveBlur).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("done", shadowOf(activity).getResultIntent().getStringExtra("MESSAGE"));
        // Same object as read above, so the result is the view's bitmap itself rather than a copy.
        assertSame(shown, SharedImageHolder.bitmap);
    }
}
