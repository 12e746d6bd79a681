/*
 * Exercises the profile-frame screen with a 90×90 photo in its static frameBitmap and an empty
 * SharedImageHolder. The screen loads the frame list from the web API, downloads one frame into
 * app storage, applies it and saves. Waits reuse the editor test's await, and the final save is
 * polled until the activity finishes.
 */
package com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.bramerel.hd.camera.beauty.filter.R;

import app.filter.ui.ProfileViewHolder;
import imaging.SharedImageHolder;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class HD_ProfileFrameActivityTest {

    @Test
    public void framesTheEditorsPhotoWithAFrameDownloadedFromTheWebApiAndReturnsTheResult() throws Exception {
        Bitmap photo = Bitmap.createBitmap(90, 90, Bitmap.Config.ARGB_8888);
        HD_ProfileFrameActivity.frameBitmap = photo;
        SharedImageHolder.bitmap = null;
        HD_ProfileFrameActivity activity = Robolectric.buildActivity(HD_ProfileFrameActivity.class).setup().get();
        // With no list handed in, the screen asks the web API (the stand-in) once a network is there.
        activity.loadProfileData();
        HD_PhotoEditorActivityTest.await(() -> activity.adapter != null);
        // The list must hold 3 frames, with the photo shown behind them in backDripView.
        assertEquals(3, activity.frameList.getAdapter().getItemCount());
        assertSame(photo, ((BitmapDrawable) activity.backDripView.getDrawable()).getBitmap());
        assertNotNull(activity.styleDripView.getDrawable());

        // A frame's thumbnail, and the frame itself on the first tap, come from the stand-in; the next tap applies it.
        ProfileViewHolder row = (ProfileViewHolder) activity.frameList.findViewHolderForAdapterPosition(1);
        // Row 1's thumbnail loads asynchronously, and its loading view hides when the thumbnail is
        // done.
        HD_PhotoEditorActivityTest.await(() -> row.loadingView.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, row.frameLayout.getVisibility());
        File frame = new File(activity.getApplicationInfo().dataDir + "/profile/2_Green.png");
        // Removes any earlier download so the file check below proves this tap wrote it; when no
        // file is there, delete just returns false.
        frame.delete();
        row.itemView.performClick();
        // The first tap on a frame not yet on disk downloads it, and the test waits until the
        // adapter's downloading flag is false.
        HD_PhotoEditorActivityTest.await(() -> !activity.adapter.downloading);
        assertTrue(frame.isFile());
        // A second tap on the same row, now downloaded, applies the frame, whose bitmap must be 96
        // pixels wide.
        activity.frameList.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(96, ((BitmapDrawable) activity.styleDripView.getDrawable()).getBitmap().getWidth());

        activity.findViewById(R.id.imageViewSaveProfile).performClick();
        // Polls isFinishing for up to 100 rounds of a 25 ms sleep and 50 ms of looper time before
        // checking the result.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("done", shadowOf(activity).getResultIntent().getStringExtra("MESSAGE"));
        assertNotNull(SharedImageHolder.bitmap);
        // The holder must receive a new bitmap, not the input photo.
        assertNotSame(photo, SharedImageHolder.bitmap);
    }
}
