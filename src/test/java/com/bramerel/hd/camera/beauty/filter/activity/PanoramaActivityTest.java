/*
 * Runs one panorama sweep end to end. It points the save folder preference at a "saved" folder,
 * registers a back-facing camera and grants camera permission so the activity can open it, then
 * drives preview start, shutter, one frame and a second shutter by hand. Saving runs in
 * processingTask outside the test thread, so the test polls until that field clears before
 * checking for one PANO_ file and a NEW_PICTURE broadcast.
 */
package com.bramerel.hd.camera.beauty.filter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.hardware.Camera;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PanoramaActivityTest {

    @Test
    public void aSweepIsSavedIntoTheSaveFolder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File folder = new File(app.getFilesDir(), "saved");
        // The activity writes its result to the folder_path value of these preferences.
        app.getSharedPreferences("rima_BeautyCameraPref", 0).edit().putString("folder_path", folder.getPath()).commit();
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // ShadowCamera lists no cameras until one is added, so camera id 0 is registered as
        // back-facing.
        ShadowCamera.addCameraInfo(0, info);
        shadowOf(app).grantPermissions("android.permission.CAMERA");
        PanoramaActivity activity = Robolectric.buildActivity(PanoramaActivity.class).setup().get();
        assertNotNull(activity.camera);

        // What the renderer does once its GL surface exists, which Robolectric never makes.
        activity.startPreviewOnTexture(1);
        // The first shutter click sets sMode to 1, which lets frames be collected; the second sets
        // it back to 0 and starts processing.
        activity.shutterButton.performClick();
        assertEquals(1, PanoramaActivity.sMode);
        // One frame is fed in directly, and after the looper runs the state counts exactly one.
        activity.onFrameAvailable(activity.surfaceTexture);
        ShadowLooper.idleMainLooper();
        assertEquals(1, activity.panoramaState.frameCount);
        activity.shutterButton.performClick();
        assertEquals(0, PanoramaActivity.sMode);
        // Waits up to 100 rounds of 50 ms, about five seconds, idling the looper each round so
        // work posted back by the task can run and clear processingTask.
        for (int i = 0; i < 100 && activity.processingTask != null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, folder.listFiles((d, name) -> name.startsWith("PANO_")).length);
        assertEquals("android.hardware.action.NEW_PICTURE", shadowOf(app).getBroadcastIntents().get(0).getAction());
    }
}
