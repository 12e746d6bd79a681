/*
 * Robolectric tests of the video player screen. playIntent creates an empty clip under external
 * storage's DCIM/Camera and adds one ImageModel for it to the static WheelState.observers list,
 * which PhotoViewActivity shows. It lays out the pager's inner RecyclerView by hand, taps page 0's
 * play icon and returns the intent that was started. The tests then build VideoPlayerActivity from
 * that intent and check the loaded media, autoplay, title, mute toggling, and the lock that blocks
 * back. The shared list is cleared after each test.
 */
package com.bramerel.hd.camera.beauty.filter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.modelClass.ImageModel;

import app.media.WheelState;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** J29: the viewer's play icon opens the ExoPlayer screen on that video. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {

    @After
    public void clearSharedState() {
        // The list is static, so without this its entries would carry into later tests.
        WheelState.observers.clear();
    }

    static Intent playIntent() throws Exception {
        File clip = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/clip.mp4");
        clip.getParentFile().mkdirs();
        clip.createNewFile();
        WheelState.observers.add(new ImageModel("7", clip.getPath(), clip.getParent(), clip.lastModified(), 2, false));
        PhotoViewActivity viewer = Robolectric.buildActivity(PhotoViewActivity.class).setup().get();
        // The pager's first child is the RecyclerView that holds its pages.
        RecyclerView pages = (RecyclerView) viewer.galleryPager.getChildAt(0);
        // Without a measure and layout the RecyclerView has bound no holders, and
        // findViewHolderForAdapterPosition(0) would return null.
        pages.measure(0, 0);
        pages.layout(0, 0, 900, 1600);
        pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivPlayIcon).performClick();
        return shadowOf(viewer).getNextStartedActivity();
    }

    @Test
    public void playIconStartsThePlayerOnTheVideo() throws Exception {
        Intent play = playIntent();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());

        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, play).setup().get();
        // The intent carries the clip's path, which the player loads as its current item and
        // starts playing at once.
        assertTrue(player.player.getCurrentMediaItem().localConfiguration.uri.getPath().endsWith("/DCIM/Camera/clip.mp4"));
        assertTrue(player.player.getPlayWhenReady());
        assertEquals(player.player, player.playerView.getPlayer());
        // The title is the clip's parent folder name, "Camera".
        assertEquals("Camera", ((TextView) player.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void muteRestoresTheVolumeAndLockHoldsTheBackKey() throws Exception {
        ActivityController<VideoPlayerActivity> controller = Robolectric.buildActivity(VideoPlayerActivity.class, playIntent()).setup();
        VideoPlayerActivity player = controller.get();
        player.muteButton.performClick();
        // The first tap sets the volume to 0, and the second sets it back to 1.
        assertEquals(0f, player.player.getVolume(), 0f);
        player.muteButton.performClick();
        assertEquals(1f, player.player.getVolume(), 0f);

        player.lockButton.performClick();
        // Locking hides the bottom controls, and while locked onBackPressed does not finish the
        // screen.
        assertEquals(View.INVISIBLE, player.findViewById(R.id.bottom_control).getVisibility());
        player.onBackPressed();
        assertFalse(player.isFinishing());
        player.unlockButton.performClick();
        assertEquals(View.VISIBLE, player.findViewById(R.id.bottom_control).getVisibility());
        // After unlocking, the back button finishes the activity.
        player.backButton.performClick();
        assertTrue(player.isFinishing());
        controller.destroy();
    }
}
