package com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bramerel.hd.camera.beauty.filter.R;

import imaging.SharedImageHolder;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class HD_ProfileFrameActivityTest {

    @Test
    public void framesTheEditorsPhotoAndReturnsTheResult() throws Exception {
        Bitmap photo = Bitmap.createBitmap(90, 90, Bitmap.Config.ARGB_8888);
        HD_ProfileFrameActivity.frameBitmap = photo;
        SharedImageHolder.bitmap = null;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HD_ProfileFrameActivity.class);
        intent.putExtra("profile_data", "[{\"thumbUrl\":\"file:///frames/t1.png\",\"downloadUrl\":\"file:///frames/f1.png\"},{\"thumbUrl\":\"file:///frames/t2.png\",\"downloadUrl\":\"file:///frames/f2.png\"}]");
        HD_ProfileFrameActivity activity = Robolectric.buildActivity(HD_ProfileFrameActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(2, activity.frameList.getAdapter().getItemCount());
        assertSame(photo, ((BitmapDrawable) activity.backDripView.getDrawable()).getBitmap());
        assertNotNull(activity.styleDripView.getDrawable());

        activity.findViewById(R.id.imageViewSaveProfile).performClick();
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("done", shadowOf(activity).getResultIntent().getStringExtra("MESSAGE"));
        assertNotNull(SharedImageHolder.bitmap);
        assertNotSame(photo, SharedImageHolder.bitmap);
    }
}
