/*
 * Drives the camera screen under Robolectric with native graphics. Each test starts the activity
 * with a save folder set, sounds and countdown off and permissions granted, then works its
 * controls. It plays the camera engine's part by handing capture results to the CameraView's
 * internal callbacks. Saving finishes off the main thread, so tests poll the folder and the
 * broadcasts while idling the main looper. Checks cover saved file names, the media scan, a
 * location stamp kept inside the picture, flash, timer, grid and filter, the self-timer's touch
 * lock, video recording and panorama.
 */
package com.bramerel.hd.camera.beauty.filter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.MotionEvent;
import android.view.View;

import com.bramerel.hd.camera.beauty.filter.R;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Grid;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.filter.Filters;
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
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * Native graphics makes Bitmap compress and decode real, so the JPEGs built here are valid and the
 * stamp test can read pixels back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraActivityTest {
    Application app;
    /**
     * The activity is pointed at this folder through folder_path, and tests look for saved files
     * in it.
     */
    File folder;
    CameraActivity activity;

    @Before
    public void start() {
        app = RuntimeEnvironment.getApplication();
        folder = new File(app.getFilesDir(), "saved");
        // commit writes before it returns, so the activity built below sees these values when it
        // is created.
        app.getSharedPreferences("rima_BeautyCameraPref", 0).edit().putString("folder_path", folder.getPath())
                // Robolectric's MediaPlayer plays no raw sound: the shutter and countdown sounds are off.
                .putBoolean("volume", false).putBoolean("count_down", false).putBoolean("show_time_stamp", true).commit();
        // Granted up front, so setup runs with camera, audio and media access already in place.
        shadowOf(app).grantPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO",
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
        // setup takes the activity through create, start, resume and visible, so its views are
        // laid out before any test touches them.
        activity = Robolectric.buildActivity(CameraActivity.class).setup().get();
    }

    /** Hands a stub to the CameraView's engine callbacks, as the engine does when a capture ends. */
    static void dispatch(CameraView view, String method, Object stub) throws Exception {
        // mCameraCallbacks is a private CameraView field holding the object the engine reports
        // captures to; reflection reaches it because no engine runs here.
        Field field = CameraView.class.getDeclaredField("mCameraCallbacks");
        field.setAccessible(true);
        Object callbacks = field.get(view);
        // getMethod matches the parameter type exactly, so the stub's class must be the very type
        // the callback method declares.
        Method dispatch = callbacks.getClass().getMethod(method, stub.getClass());
        // setAccessible lets invoke run even when the callbacks class itself is not public.
        dispatch.setAccessible(true);
        dispatch.invoke(callbacks, stub);
    }

    /**
     * Builds an instance of type through its no-argument constructor, whatever that constructor's
     * access. It throws if type has none.
     */
    static <T> T stub(Class<T> type) throws Exception {
        Constructor<T> constructor = type.getDeclaredConstructor();
        constructor.setAccessible(true);
        return constructor.newInstance();
    }

    /**
     * Polls dir up to 100 times, 50 ms apart (about 5 s in all), idling the main looper each round
     * so posted work can run. It returns the first non-empty match, or an empty array on timeout
     * so the caller's length check fails.
     */
    static File[] waitForFiles(File dir, String prefix) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            // listFiles gives null while the folder does not yet exist, which the check below
            // treats as no files.
            File[] files = dir.listFiles((d, name) -> name.startsWith(prefix));
            if (files != null && files.length > 0) return files;
            Thread.sleep(50);
        }
        return new File[0];
    }

    /** Touches the screen at the view's centre, as a finger does: the touch goes to whatever lies on top there. */
    static void touch(Activity activity, View view) {
        // getLocationInWindow gives the view's top-left in window coordinates, the coordinates the
        // decor view's touch dispatch uses.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // For a 200x100 view whose top-left is at (40, 900), the touch lands at (140, 950).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        // Dispatching through the decor view instead of the view means anything laid over it takes
        // the touch, as on a device.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
            activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** Hands the camera view a 64x48 JPEG, as the engine does when the shutter's capture ends. */
    void sendPicture() throws Exception {
        sendPicture(64, 48);
    }

    /** The same, with a black JPEG of this size. */
    void sendPicture(int width, int height) throws Exception {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // ARGB_8888 bitmaps start all zero and JPEG drops alpha, so the encoded picture is black.
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        PictureResult.Stub picture = stub(PictureResult.Stub.class);
        picture.data = jpeg.toByteArray();
        picture.format = PictureFormat.JPEG;
        // size is given the same width and height as the encoded bitmap.
        picture.size = new Size(width, height);
        picture.facing = Facing.BACK;
        // This is the callback the engine calls when a capture finishes, so the activity handles
        // the data as a real shot.
        dispatch(activity.cameraBinding.camera, "dispatchOnPictureTaken", picture);
    }

    @Test
    public void shutterSavesThePictureIntoTheSaveFolder() throws Exception {
        // A real touch instead of performClick, so the tap has to reach the shutter through
        // whatever is drawn over it.
        touch(activity, activity.cameraBinding.shutterButton);
        // The shutter stays off while the picture is taken.
        assertFalse(activity.cameraBinding.shutterButton.isEnabled());
        sendPicture();

        File[] saved = waitForFiles(folder, "IMG0");
        assertEquals(1, saved.length);
        // The name must be IMG0, eight digits, an underscore, six digits and .jpeg.
        assertTrue(saved[0].getName().matches("IMG0\\d{8}_\\d{6}\\.jpeg"));
        // The file shows before it is written whole; the scan request follows the write.
        for (int i = 0; i < 100 && shadowOf(app).getBroadcastIntents().isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // The last broadcast is read, since other broadcasts may come before the scan.
        Intent scan = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
        assertEquals("android.intent.action.MEDIA_SCANNER_SCAN_FILE", scan.getAction());
        // The shutter is enabled again by the time the scan has been sent.
        assertTrue(activity.cameraBinding.shutterButton.isEnabled());
    }

    @Test
    public void withTheLocationStampOnAndNoNetworkThePictureIsSavedUnstamped() throws Exception {
        // No network capabilities are set here, so the activity finds no validated connection; the
        // picture must still be saved.
        activity.showLocationStamp = true;
        touch(activity, activity.cameraBinding.shutterButton);
        sendPicture();
        assertEquals(1, waitForFiles(folder, "IMG0").length);
    }

    @Test
    public void aLocationStampLongerThanTheLabelEndsInsideThePicture() throws Exception {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        // Marks the active network as validated so the activity treats the device as online and
        // draws the location stamp.
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), validated);
        // With the time stamp off, the location text is the only white drawn onto the black
        // picture.
        activity.showTimeStamp = false;
        activity.showLocationStamp = true;
        // An address long enough that, drawn in one piece at this picture's width, it would run
        // past the right edge.
        activity.locationText = "221B Baker Street, Marylebone, London NW1 6XE, United Kingdom";
        touch(activity, activity.cameraBinding.shutterButton);
        // The picture is 480x120: the checked area is its last 40 columns (x 440 to 479) in its
        // lower half (y 60 to 119).
        sendPicture(480, 120);
        File saved = waitForFiles(folder, "IMG0")[0];
        // Waiting for the scan broadcast means the file is written whole before it is decoded.
        for (int i = 0; i < 100 && shadowOf(app).getBroadcastIntents().isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // The white text stays off the last 40 columns of the black picture.
        Bitmap stamped = BitmapFactory.decodeFile(saved.getPath());
        for (int x = 440; x < 480; x++) {
            // Red below 128 counts as dark: JPEG noise around black stays low, while white text
            // would read near 255.
            for (int y = 60; y < 120; y++) assertTrue(Color.red(stamped.getPixel(x, y)) < 128);
        }
    }

    @Test
    public void flashTimerGridAndFilterControlsChangeTheCamera() {
        // Each click moves the flash on: first to TORCH, then back to OFF.
        activity.controlsBinding.flashButton.performClick();
        assertEquals(Flash.TORCH, activity.cameraBinding.camera.getFlash());
        activity.controlsBinding.flashButton.performClick();
        assertEquals(Flash.OFF, activity.cameraBinding.camera.getFlash());
        // optionView2 selects the 3-second timer.
        activity.controlsBinding.optionView2.performClick();
        assertEquals(3, activity.timerSetting);
        activity.controlsBinding.gridLinesFirstIcon.performClick();
        assertEquals(Grid.DRAW_3X3, activity.cameraBinding.camera.getGrid());
        activity.controlsBinding.gridOffIcon.performClick();
        assertEquals(Grid.OFF, activity.cameraBinding.camera.getGrid());
        // The filter strip shows several filters side by side; a tap on the third applies it.
        activity.controlsBinding.filterButton.performClick();
        // Idling lets the filter strip lay out its rows before getChildAt reads them.
        ShadowLooper.idleMainLooper();
        activity.cameraBinding.rvFilterList.getChildAt(2).findViewById(R.id.effect_root).performClick();
        // Compared by class, because each newInstance call gives a new filter object.
        assertEquals(Filters.values()[2].newInstance().getClass(), activity.cameraBinding.camera.getFilter().getClass());
    }

    @Test
    public void theSelfTimerBlocksTouchesUntilItsCountdownEnds() {
        // The checks below show the touch lock lasts longer than 4 seconds and ends within 7.
        activity.controlsBinding.optionView3.performClick();
        activity.cameraBinding.shutterButton.performClick();
        int notTouchable = android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        assertEquals(notTouchable, activity.getWindow().getAttributes().flags & notTouchable);
        // Given a duration, idleMainLooper moves the looper's clock on by that much and runs
        // whatever falls due.
        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(notTouchable, activity.getWindow().getAttributes().flags & notTouchable);
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(0, activity.getWindow().getAttributes().flags & notTouchable);
    }

    @Test
    public void videoModeRecordsAndMovesTheVideoIntoTheSaveFolder() throws Exception {
        // The wheel's listener is called directly with index 0, which the next assert shows is
        // video mode.
        activity.cameraBinding.horizontalPicker.listener.onWheelItemSelected(activity.cameraBinding.horizontalPicker, 0);
        assertEquals(Mode.VIDEO, activity.cameraBinding.camera.getMode());
        activity.cameraBinding.shutterButton.performClick();
        assertTrue(activity.isVideoRecording);
        // The recording clock reposts itself at once while recording: stop before the looper runs.
        activity.cameraBinding.shutterButton.performClick();
        assertFalse(activity.isVideoRecording);
        assertEquals(View.VISIBLE, activity.cameraBinding.horizontalPicker.getVisibility());
        assertTrue(activity.cameraBinding.imageThumb.isClickable());
        File recording = new File(app.getFilesDir(), "video.mp4");
        // An empty file is enough for the move into the save folder that this test checks.
        recording.createNewFile();
        VideoResult.Stub video = stub(VideoResult.Stub.class);
        video.file = recording;
        dispatch(activity.cameraBinding.camera, "dispatchOnVideoTaken", video);
        assertEquals(1, waitForFiles(folder, "VID").length);
    }

    @Test
    public void panoramaOnTheModeWheelOpensItsScreen() {
        // Index 4 on the mode wheel starts the panorama screen and leaves captureMode at 1.
        activity.cameraBinding.horizontalPicker.listener.onWheelItemSelected(activity.cameraBinding.horizontalPicker, 4);
        assertEquals(PanoramaActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, activity.captureMode);
    }
}
