package com.bramerel.hd.camera.beauty.filter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Grid;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.size.Size;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraActivityTest {
    Application app;
    File folder;
    CameraActivity activity;

    @Before
    public void start() {
        app = RuntimeEnvironment.getApplication();
        folder = new File(app.getFilesDir(), "saved");
        app.getSharedPreferences("rima_BeautyCameraPref", 0).edit().putString("folder_path", folder.getPath())
                // Robolectric's MediaPlayer plays no raw sound: the shutter and countdown sounds are off.
                .putBoolean("volume", false).putBoolean("count_down", false).commit();
        shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO",
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
        activity = Robolectric.buildActivity(CameraActivity.class).setup().get();
    }

    /** Hands a stub to the CameraView's engine callbacks, as the engine does when a capture ends. */
    static void dispatch(CameraView view, String method, Object stub) throws Exception {
        Field field = CameraView.class.getDeclaredField("mCameraCallbacks");
        field.setAccessible(true);
        Object callbacks = field.get(view);
        Method dispatch = callbacks.getClass().getMethod(method, stub.getClass());
        dispatch.setAccessible(true);
        dispatch.invoke(callbacks, stub);
    }

    static <T> T stub(Class<T> type) throws Exception {
        Constructor<T> constructor = type.getDeclaredConstructor();
        constructor.setAccessible(true);
        return constructor.newInstance();
    }

    static File[] waitForFiles(File dir, String prefix) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            File[] files = dir.listFiles((d, name) -> name.startsWith(prefix));
            if (files != null && files.length > 0) return files;
            Thread.sleep(50);
        }
        return new File[0];
    }

    @Test
    public void shutterSavesThePictureIntoTheSaveFolder() throws Exception {
        activity.cameraBinding.shutterButton.performClick();
        ShadowLooper.idleMainLooper();
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        PictureResult.Stub picture = stub(PictureResult.Stub.class);
        picture.data = jpeg.toByteArray();
        picture.format = PictureFormat.JPEG;
        picture.size = new Size(64, 48);
        picture.facing = Facing.BACK;
        dispatch(activity.cameraBinding.camera, "dispatchOnPictureTaken", picture);

        File[] saved = waitForFiles(folder, "IMG0");
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("IMG0\\d{8}_\\d{6}\\.jpeg"));
        Intent scan = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
        assertEquals("android.intent.action.MEDIA_SCANNER_SCAN_FILE", scan.getAction());
        assertTrue(activity.cameraBinding.shutterButton.isEnabled());
    }

    @Test
    public void flashTimerAndGridControlsChangeTheCamera() {
        activity.controlsBinding.flashButton.performClick();
        assertEquals(Flash.TORCH, activity.cameraBinding.camera.getFlash());
        activity.controlsBinding.flashButton.performClick();
        assertEquals(Flash.OFF, activity.cameraBinding.camera.getFlash());
        activity.controlsBinding.optionView2.performClick();
        assertEquals(3, activity.timerSetting);
        activity.controlsBinding.gridLinesFirstIcon.performClick();
        assertEquals(Grid.DRAW_3X3, activity.cameraBinding.camera.getGrid());
        activity.controlsBinding.gridOffIcon.performClick();
        assertEquals(Grid.OFF, activity.cameraBinding.camera.getGrid());
    }

    @Test
    public void theSelfTimerBlocksTouchesUntilItsCountdownEnds() {
        activity.controlsBinding.optionView3.performClick();
        activity.cameraBinding.shutterButton.performClick();
        int notTouchable = android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        assertEquals(notTouchable, activity.getWindow().getAttributes().flags & notTouchable);
        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(notTouchable, activity.getWindow().getAttributes().flags & notTouchable);
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(0, activity.getWindow().getAttributes().flags & notTouchable);
    }

    @Test
    public void videoModeRecordsAndMovesTheVideoIntoTheSaveFolder() throws Exception {
        activity.cameraBinding.horizontalPicker.listener.onWheelItemSelected(activity.cameraBinding.horizontalPicker, 0);
        assertEquals(Mode.VIDEO, activity.cameraBinding.camera.getMode());
        activity.cameraBinding.shutterButton.performClick();
        assertTrue(activity.isVideoRecording);
        // The recording clock reposts itself at once while recording: stop before the looper runs.
        activity.cameraBinding.shutterButton.performClick();
        assertFalse(activity.isVideoRecording);
        File recording = new File(app.getFilesDir(), "video.mp4");
        recording.createNewFile();
        VideoResult.Stub video = stub(VideoResult.Stub.class);
        video.file = recording;
        dispatch(activity.cameraBinding.camera, "dispatchOnVideoTaken", video);
        assertEquals(1, waitForFiles(folder, "VID").length);
    }

    @Test
    public void panoramaOnTheModeWheelOpensItsScreen() {
        activity.cameraBinding.horizontalPicker.listener.onWheelItemSelected(activity.cameraBinding.horizontalPicker, 4);
        assertEquals(PanoramaActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, activity.captureMode);
    }
}
