/*
 * Drives the splash-effect screen end to end: a red photo handed in through SharedImageHolder, the
 * mode buttons, one brush stroke, and the save button that returns the edited bitmap. The activity
 * reads its input from the static holder and exposes its view as the static splashView. So the
 * holder must be set before the activity is built, and the view read only after setup.
 */
package com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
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
public class HDEffect_SplashActivityTest {

    @Test
    public void greyCopyIsBrushedAndReturnedToTheEditor() {
        Bitmap photo = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        SharedImageHolder.bitmap = photo;
        HDEffect_SplashActivity activity = Robolectric.buildActivity(HDEffect_SplashActivity.class).setup().get();
        // Runs pending main-thread work before the view's bitmap is read.
        ShadowLooper.idleMainLooper();
        Bitmap shown = HDEffect_SplashActivity.splashView.imageBitmap;
        // The view shows a separate bitmap of the same 120-pixel width, not the photo object
        // itself.
        assertNotSame(photo, shown);
        assertEquals(120, shown.getWidth());

        activity.findViewById(R.id.imageViewZoom).performClick();
        assertEquals(1, HDEffect_SplashActivity.splashView.mode);
        activity.findViewById(R.id.imageViewManual).performClick();
        assertEquals(0, HDEffect_SplashActivity.splashView.mode);
        long now = SystemClock.uptimeMillis();
        // A down, move and up from (10,10) to (50,30) make one stroke while in manual mode, which
        // is mode 0.
        HDEffect_SplashActivity.splashView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        HDEffect_SplashActivity.splashView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 50, 30, 0));
        HDEffect_SplashActivity.splashView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 50, 30, 0));

        activity.findViewById(R.id.imageViewSaveSplash).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("done", shadowOf(activity).getResultIntent().getStringExtra("MESSAGE"));
        // Saving puts the very bitmap the view showed back into the holder, so the editor gets the
        // edited pixels.
        assertSame(shown, SharedImageHolder.bitmap);
    }
}
