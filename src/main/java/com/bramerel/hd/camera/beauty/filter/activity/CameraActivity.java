/*
 * Runs a camera screen on a CameraView. A mode wheel picks video, photo, square or short video.
 * The shutter button, the volume keys or a tap on the preview start a capture that follows the
 * chosen mode, self-timer, flash and burst settings. onCreate binds the views by hand, loads saved
 * preferences into the many public fields and wires listener and task objects that are each built
 * with this activity, so those fields act as state shared with them. Captures, recordings and
 * gallery access go ahead only once the runtime permissions for the running Android version are
 * granted; otherwise a request is made and its result arrives in onRequestPermissionsResult under
 * request code 0, 1 or 2. Starting a recording turns an ON flash into the torch, stopping it
 * switches the torch OFF, and an accelerometer listener registered between onStart and onStop
 * recolours a level indicator from the phone's tilt.
 */
package com.bramerel.hd.camera.beauty.filter.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.media.CameraPrefs;
import app.media.EditorDialogFragment;
import app.media.LocationHelper;
import app.media.WheelState;

import com.bumptech.glide.Glide;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Engine;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Grid;
import com.otaliastudios.cameraview.controls.Hdr;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.controls.Preview;
import com.otaliastudios.cameraview.controls.WhiteBalance;
import com.otaliastudios.cameraview.filter.Filters;
import com.otaliastudios.cameraview.gesture.Gesture;
import com.otaliastudios.cameraview.gesture.GestureAction;
import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.exit_function.activity.ExitActivity;
import com.bramerel.hd.camera.beauty.filter.utils.VerticalSeekBar;
import com.bramerel.hd.camera.beauty.filter.utils.WheelViewPicker;

import de.hdodenhof.circleimageview.CircleImageView;

import app.editor.EditorCallback;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

import app.listeners.RotateRunnable;
import app.listeners.DialogButtonListener;
import app.listeners.CameraDelayedTask;
import app.listeners.GridFilterListener;
import app.listeners.CameraTickTask;
import app.listeners.ActionCountdownTimer;
import app.listeners.CameraEventListener;
import app.listeners.CameraInsetsListener;
import app.listeners.PermissionDialogListener;
import app.listeners.ControlClickListener;
import app.listeners.SeekBarListener;
import app.listeners.ShutterClickForwarder;
import app.listeners.PhotoTask;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.adapter.FilterAdapter;

import jobs.LocaleHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import app.gallery.AdAnalytics;

import util.ListUtils;

import androidx.core.view.ViewCompat;

import app.camera.ActivityCameraBinding;
import app.camera.CameraPanelBinding;

import androidx.viewbinding.ViewBindings;

import app.ads2.AdManager;

import app.toggle.SwitchChangeListener;

/**
 * Acts as three listeners at once: the accelerometer listener, the wheel-selection listener
 * through EditorDialogFragment's onWheelItemSelected, and the click handler for the switcher,
 * shutter, thumbnail and top-bar buttons that onCreate registers with this. Most fields are public
 * because the listener and task objects handed this activity read and change them, so renaming or
 * retyping a field can affect those classes too.
 */
public class CameraActivity extends AppCompatActivity implements SensorEventListener , EditorDialogFragment , View.OnClickListener {

    /**
     * Wheel position that the camera-switcher branch of onClick compares against; position 0 is
     * video in modeNames. It is also the last argument of the self-timer ActionCountdownTimer in
     * takePicture, where the short-video countdown passes 1 instead.
     */
    public static final int ZERO;

    static {
        ZERO = 0;
    }

    /**
     * Binding for the included lyfeature panel: top bar, flash, timer, filter, settings, ratio,
     * grid and white-balance controls. It is assigned in onCreate, and every handler below
     * dereferences it without a null check, so none of them may run before onCreate has finished
     * binding.
     */
    public CameraPanelBinding controlsBinding;
    public String locationText;
    public File photoDir;
    public SensorManager sensorManager;
    /**
     * Cleared at the start of every permission result; nothing in this class ever adds to it.
     */
    public final ArrayList permissionResults = new ArrayList();
    /**
     * Index into modeNames of the current capture mode: 0 video, 1 photo, 2 square, 3 short video.
     * It starts at 1 to match the wheel's initial selection in onCreate. Position 4, panorama, is
     * never stored, because onWheelItemSelected opens another screen for it and returns first.
     */
    public int captureMode = 1;
    /**
     * Set in onCreate, onResume and each time the filter list opens. The rlFilter branch of
     * onClick dereferences it, so it must be non-null before the first filter tap.
     */
    public Date lastTapDate;
    public boolean showOverlay = true;
    public boolean hasFlashControl = true;
    public boolean hasHdrControl = true;
    public boolean hasTimerControl = true;
    public boolean hasFilterControl = true;
    public boolean hasGridControl = true;
    public boolean hasSettingsControl = true;
    public boolean isDebugMode = false;
    /**
     * Coordinates copied from LocationHelper in fetchLocation. A latitude of exactly 0.0 is read
     * there as no fix yet and leads to a delayed retry instead of a PhotoTask.
     */
    public double latitude = 0.0;
    public double longitude = 0.0;
    /**
     * Main-thread handler on which takeCaptureByMode posts the burst task after
     * burstIntervalMillis.
     */
    public final Handler uiHandler = new Handler();
    public int lastCaptureCount = 0;
    /**
     * Every filter constant of the camera library, in declaration order, handed to FilterAdapter
     * so the list positions line up with Filters.values().
     */
    public final Filters[] filterValues = Filters.values();
    public final ArrayList unusedList = new ArrayList();
    /**
     * Seconds of the running self-timer, written together with timerMillis in takePicture; with
     * timerSetting 3 this is 3 while timerMillis is 4000.
     */
    public int timerSeconds;
    /**
     * Drives the recording clock: videoTimerRunnable is posted on this handler when a recording
     * starts and removed from it in every stop path.
     */
    public final Handler videoTimerHandler = new Handler();
    /**
     * Position within the current burst. takeCaptureByMode wraps it to 0 once it equals
     * photoCount, and the label shows it as burstCounter/photoCount, for example 0/3.
     */
    public int burstCounter = 0;
    public final Handler delayHandler = new Handler();
    public SharedPreferences.Editor prefsEditor;
    public SharedPreferences prefs;
    /**
     * Display width in pixels measured once in onCreate; onWheelItemSelected uses it as the side
     * of the square preview.
     */
    public int screenWidth;
    /**
     * Absolute path of the output folder, rebuilt from CameraPrefs on resume, in
     * prepareOutputDirectory and after storage or camera permissions are granted, so a changed
     * folder setting is picked up.
     */
    public String savePath;
    /**
     * Countdown length in milliseconds for the self-timer, always one second more than
     * timerSetting; takePicture passes it to ActionCountdownTimer.
     */
    public int timerMillis;
    /**
     * Obtained once in onCreate; onClick uses it for the shutter buzz when vibrationEnabled is
     * true.
     */
    public Vibrator vibrator;
    /**
     * Localized wheel labels; their order defines the positions that captureMode, ZERO and
     * onWheelItemSelected rely on, so reordering them changes every mode check.
     */
    public String[] modeNames;
    public boolean saveGpsEnabled = false;
    public boolean countDownEnabled = false;
    public boolean volumeKeyControlEnabled = false;
    public boolean vibrationEnabled = false;
    public boolean timerBurstEnabled = false;
    public boolean quickViewEnabled = false;
    public boolean vignetteOn = false;
    public boolean savePictureEnabled = false;
    public boolean shutterSoundEnabled = true;
    public boolean showTimeStamp = false;
    public boolean touchToCapture = false;
    public boolean showLocationStamp = false;
    /**
     * True between the start and stop of a recording. toggleVideoRecording and startVideoRecording
     * flip it, onPause clears it after stopping, and onResume sets it false again.
     * onWheelItemSelected refuses mode changes while it is true.
     */
    public boolean isVideoRecording = false;
    public boolean gpsProviderEnabled = false;
    public boolean networkProviderEnabled = false;
    /**
     * Played before an immediate picture when shutterSoundEnabled is true. MediaPlayer.create
     * returns null when the sound cannot be prepared, which is why onDestroy checks both players
     * for null.
     */
    public MediaPlayer cameraShutterSound;
    public MediaPlayer countDownSound;
    /**
     * Elapsed-realtime stamp of the last gallery open that went ahead; openGallery ignores taps
     * less than 800 ms after it.
     */
    public long lastClickTime = 0L;
    public ActivityCameraBinding cameraBinding;
    /**
     * The same binding as cameraBinding, under the name the camera's tasks and listeners use.
     */
    public ActivityCameraBinding binding;
    /**
     * Self-timer delay in seconds. 0 means takePicture captures at once, possibly after the 500 ms
     * flash delay; any other value routes the shot through a countdown of timerSetting plus one
     * second with touches blocked.
     */
    public int timerSetting = 0;
    /**
     * Flash mode recorded by takePicture before it switches to the torch: 2 for ON, 1 for AUTO, 0
     * for anything else.
     */
    public int flashStateBeforeCapture = 0;
    /**
     * Flash mode kept across a switch to the front camera, using the same 2, 1, 0 coding.
     * restoreFrontCameraControls writes it and restoreBackCameraControls turns it back into a
     * Flash value.
     */
    public int savedFlashState = 0;
    /**
     * The running self-timer, kept so onPause can cancel it. It stays null until the first timed
     * shot and keeps the last finished timer afterwards.
     */
    public CountDownTimer countDownTimer = null;
    /**
     * Recording-time bookkeeping. Every stop path first adds videoElapsedDelta into this total and
     * then zeroes the total, the delta and recordStartTime, so each new recording starts counting
     * from zero.
     */
    public long totalRecordedMillis = 0L;
    public long videoElapsedDelta = 0L;
    /**
     * SystemClock.uptimeMillis() when the current recording began, or 0 when nothing is recording.
     */
    public long recordStartTime = 0L;
    /**
     * Delay between burst shots in milliseconds, mapped in onCreate from the stored interval in
     * seconds: 1, 2, 3, 5, 10, 15 or 20 seconds, and 0 for any other stored number.
     */
    public int burstIntervalMillis = 1000;
    /**
     * Number of shots in one burst, read from preferences in onCreate.
     */
    public int photoCount = 0;
    /**
     * Date and time patterns chosen in onCreate from the stored format indexes, kept for the time
     * stamp.
     */
    public String timeStampFormat;
    public String dateStampFormat;
    public int timeStampFormatIndex = 0;
    /**
     * Length of a short-video clip in milliseconds. startVideoRecording passes it to
     * takeVideoSnapshot as the recording limit and to the ActionCountdownTimer for the progress
     * ring.
     */
    public int videoSnapshotDurationMs = 16000;
    public int ratioTapCount = 0;
    /**
     * Burst task most recently posted on uiHandler by takeCaptureByMode.
     */
    public CameraTickTask pendingTimerRunnable;
    /**
     * Recording clock task, built once with this activity and 0 and reused for every recording.
     * Because Handler.removeCallbacks matches by identity, reusing one instance is what lets the
     * stop paths remove the copy that was posted.
     */
    public final CameraTickTask videoTimerRunnable = new CameraTickTask(this, 0);

    /**
     * Lets the layout draw behind the status and navigation bars: 1792 is 0x700, the stable,
     * hide-navigation and fullscreen layout flags, and both bars are then coloured transparent.
     * onCreate calls it only for the saved full-screen ratio 2.
     */
    public static void makeBarsTransparent(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(1792);
        activity.getWindow().setNavigationBarColor(ContextCompat.getColor(activity, R.color.transparent));
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.transparent));
    }

    // Converts a decimal coordinate into a "deg/1,min/1,sec*1000/1000" rational string.
    public static String formatGpsCoordinate(CameraActivity cameraActivity, double d) {
        // Dereferences the activity argument, so passing null throws NullPointerException before
        // any formatting.
        cameraActivity.getClass();
        // The sign is dropped, so a south or west value gives the same string as its positive.
        // Worked example: -3.25390625 becomes 3.25390625.
        double abs = Math.abs(d);
        // Truncates to whole degrees, 3 in the example, leaving a fraction of 0.25390625 that
        // times 60 is 15.234375 minutes.
        int degrees = (int) abs;
        double minutesFull = (abs - degrees) * 60.0;
        // Whole minutes, 15 in the example; the 0.234375 left over times 60 gives 14.0625 seconds.
        int minutes = (int) minutesFull;
        // Seconds are scaled by 1000 and truncated to an int, 14062 in the example, then paired
        // with the /1000 denominator after the degrees and minutes fields.
        return ListUtils.appendAndBuild(new StringBuilder().append(degrees).append("/1,").append(minutes).append("/1,"), (int) ((minutesFull - minutes) * 60.0 * 1000.0), "/1000");
    }

    /**
     * Starts or stops an open-ended recording for video mode depending on isVideoRecording.
     * takeCaptureByMode calls it on each shutter press in mode 0, so the same button starts and
     * stops the recording.
     */
    public final void toggleVideoRecording() {
        // Locals for the flag, the clock handler and the shared clock task, so the same task
        // instance is posted on start and removed on stop.
        boolean recording = isVideoRecording;
        Handler handler = videoTimerHandler;
        CameraTickTask timerTask = videoTimerRunnable;

        // Stop path: brings back the mode wheel, thumbnail click, switcher and top controls hidden
        // at start, hides the clock row and stops the camera's recording.
        if (recording) {
            cameraBinding.horizontalPicker.setVisibility(0);
            cameraBinding.imageThumb.setClickable(true);
            cameraBinding.llTimer.setVisibility(8);
            cameraBinding.cameraSwitcher.setVisibility(0);
            controlsBinding.settingsButton.setVisibility(0);
            controlsBinding.ratioButton.setVisibility(0);
            isVideoRecording = false;
            controlsBinding.topBar.setVisibility(0);
            // The elapsed time is folded into the total and all three counters are then zeroed, so
            // the next recording's clock begins at 00:00:00.
            totalRecordedMillis += videoElapsedDelta;
            // Removes the clock task posted at start; it is the same videoTimerRunnable instance,
            // so the removal finds it.
            handler.removeCallbacks(timerTask);
            cameraBinding.timerText.setText("00:00:00");
            cameraBinding.shutterButton.setImageResource(R.drawable.video_shutter);
            cameraBinding.camera.stopVideo();
            recordStartTime = 0L;
            videoElapsedDelta = 0L;
            totalRecordedMillis = 0L;
            // Only the torch set at start is undone, and it goes to OFF rather than back to ON;
            // any other flash mode is left as it is.
            if (cameraBinding.camera.getFlash() != Flash.TORCH) {
                return;
            }
            cameraBinding.camera.setFlash(Flash.OFF);
            controlsBinding.flashIcon.setImageResource(R.drawable.flash_off);
            return;
        }
        // Start path: hides the switcher, settings and ratio buttons so they cannot change during
        // the recording, and resets the filter to NONE so the video has no filter applied.
        controlsBinding.settingsButton.setVisibility(8);
        controlsBinding.ratioButton.setVisibility(8);
        cameraBinding.cameraSwitcher.setVisibility(8);
        cameraBinding.camera.setFilter(Filters.NONE.newInstance());
        controlsBinding.topBar.setVisibility(0);
        // INVISIBLE rather than GONE keeps the wheel's space in the layout, so the shutter row
        // does not move while recording.
        cameraBinding.horizontalPicker.setVisibility(4);
        cameraBinding.imageThumb.setClickable(false);
        // A flash set to ON is switched to the continuous torch for the recording; the stop branch
        // later turns a torch OFF.
        if (cameraBinding.camera.getFlash() == Flash.ON) {
            cameraBinding.camera.setFlash(Flash.TORCH);
        }
        isVideoRecording = true;
        // Start time on the uptime clock, taken before the clock task is posted so its first run
        // already has it.
        recordStartTime = SystemClock.uptimeMillis();
        // Posted with no delay, so the clock task runs on the next pass of the main looper.
        handler.postDelayed(timerTask, 0L);
        // No duration is given, so this snapshot recording runs until stopVideo; every recording
        // targets the same video.mp4 path in the app's private files folder.
        cameraBinding.camera.takeVideoSnapshot(new File(getFilesDir(), "video.mp4"));
        cameraBinding.llTimer.setVisibility(0);
        cameraBinding.shutterButton.setImageResource(R.drawable.stop_video);
    }

    /**
     * Checks the capture permissions for the running Android version and either goes on to
     * prepareOutputDirectory or requests them under code 0, which onRequestPermissionsResult
     * handles.
     */
    public final void requestCapturePermissions() {
        String[] permissions;
        // SDK_INT above 32 means API 33 or later, where reading media uses READ_MEDIA_IMAGES and
        // READ_MEDIA_VIDEO instead of the storage permissions.
        if (Build.VERSION.SDK_INT > 32) {
            permissions = new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};
        } else {
            permissions = new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"};
        }

        // All granted: continue with the folder setup, which runs its own permission check before
        // doing anything.
        if (hasAllPermissions(permissions)) {
            prepareOutputDirectory();
        } else {
            ActivityCompat.requestPermissions(this, permissions, 0);
        }
    }

    /**
     * Requires camera, media or storage, and audio permissions. When they are granted it ensures
     * the save folder exists and, if external storage is mounted, starts a PhotoTask built with 0,
     * 0; otherwise it requests the permissions under code 1.
     */
    public final void prepareOutputDirectory() {
        String[] permissions;
        if (Build.VERSION.SDK_INT > 32) {
            permissions = new String[]{"android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.RECORD_AUDIO"};
        } else {
            permissions = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"};
        }
        if (hasAllPermissions(permissions)) {
            // The path comes from CameraPrefs on every call. mkdirs also creates parent folders
            // that mkdir alone cannot, so nested folder settings still end up existing.
            savePath = new File(CameraPrefs.getFolderPath()).getAbsolutePath();
            File file = new File(savePath);
            if (!file.exists()) {
                file.mkdir();
                file.mkdirs();
            }
            // A storage state other than mounted shows a long toast and skips the PhotoTask.
            if (!Environment.getExternalStorageState().equals("mounted")) {
                Toast.makeText(this, getResources().getString(R.string.error_no_sdcard_found), 1).show();
            } else {
                new PhotoTask(this, 0, 0).execute(new Void[0]);
            }
        } else {
            // Request code 1; onRequestPermissionsResult tags a denial here as storage.
            ActivityCompat.requestPermissions(this, permissions, 1);
        }
    }

    /**
     * Dispatches a shutter press by captureMode after closing any open settings, timer and filter
     * UI. Each branch first sets the camera mode and carries on only if the camera then reports
     * that mode.
     */
    public final void takeCaptureByMode() {
        Mode mode;
        // performClick on the toggle buttons goes through onClick, so the panels close with the
        // same side effects as a user tap; checking visibility first keeps a closed panel from
        // being opened.
        if (controlsBinding.settingsPanel.getVisibility() == 0) {
            controlsBinding.settingsButton.performClick();
        }
        if (controlsBinding.timerPanel.getVisibility() == 0) {
            controlsBinding.timerButton.performClick();
        }
        // The filter icon loses its tint and the filter list is hidden before any capture.
        controlsBinding.filterIcon.clearColorFilter();
        cameraBinding.rvFilterList.setVisibility(8);
        try {
            // 0 video and 3 short video record; 1 photo and 2 square both take a picture, square
            // differing only in the preview size set by onWheelItemSelected.
            switch (captureMode) {
                case 0: {
                    CameraView cameraView = cameraBinding.camera;
                    mode = Mode.VIDEO;
                    cameraView.setMode(mode);
                    if (cameraBinding.camera.getMode() == mode) {
                        cameraBinding.camera.setMode(mode);
                        cameraBinding.timerText.setVisibility(0);
                        // The shutter is disabled while the recording starts; a CameraDelayedTask
                        // built with 3 is posted two seconds later.
                        cameraBinding.shutterButton.setEnabled(false);
                        // Without the audio permission no recording starts, and the permission
                        // flow in prepareOutputDirectory runs instead.
                        if (ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") == 0) {
                            toggleVideoRecording();
                        } else {
                            prepareOutputDirectory();
                        }
                        // A new Handler on the main thread posts this task 2000 ms after the
                        // press, whether or not recording started.
                        new Handler().postDelayed(new CameraDelayedTask(this, 3), 2000);
                        return;
                    }
                    return;
                }
                case 1:
                case 2: {
                    CameraView cameraView = cameraBinding.camera;
                    mode = Mode.PICTURE;
                    cameraView.setMode(mode);
                    if (cameraBinding.camera.getMode() == mode) {
                        cameraBinding.camera.setMode(mode);
                        // A finished burst wraps back to the start: with photoCount 3, a counter
                        // of 3 becomes 0 and the label reads 0/3.
                        if (burstCounter == photoCount) {
                            burstCounter = 0;
                        }
                        // Burst mode hides everything except the counter label and locks the
                        // shutter, then posts the first burst task on uiHandler after
                        // burstIntervalMillis; with an interval of 0 it runs on the next looper
                        // pass.
                        if (timerBurstEnabled) {
                            cameraBinding.horizontalPicker.setVisibility(4);
                            cameraBinding.imageThumb.setVisibility(8);
                            cameraBinding.rlSwitcher.setVisibility(4);
                            cameraBinding.llTimer.setVisibility(8);
                            controlsBinding.topBar.setVisibility(4);
                            cameraBinding.tvTimeBText.setVisibility(0);
                            cameraBinding.tvTimeBText.setText(burstCounter + "/" + photoCount);
                            cameraBinding.shutterButton.setEnabled(false);
                            cameraBinding.shutterButton.setClickable(false);
                            // pendingTimerRunnable keeps the posted task.
                            CameraTickTask tick = pendingTimerRunnable = new CameraTickTask(this, 1);
                            uiHandler.postDelayed(tick, (long) burstIntervalMillis);
                        } else {
                            // Single shot: the shutter is disabled before takePicture so a second
                            // press cannot start another capture.
                            cameraBinding.shutterButton.setEnabled(false);
                            takePicture();
                        }
                        break;
                    } else {
                        // Reached only when the camera does not report PICTURE mode right after
                        // setMode.
                        Toast.makeText(this, "Please select Picture mode", 0).show();
                        return;
                    }
                }
                // Short video follows the same checks as video, but startVideoRecording records a
                // fixed-length clip, and a CameraDelayedTask built with 4 follows two seconds
                // later.
                case 3: {
                    CameraView cameraView = cameraBinding.camera;
                    mode = Mode.VIDEO;
                    cameraView.setMode(mode);
                    if (cameraBinding.camera.getMode() == mode) {
                        cameraBinding.camera.setMode(mode);
                        cameraBinding.shutterButton.setEnabled(false);
                        cameraBinding.timerText.setVisibility(0);
                        if (ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") == 0) {
                            startVideoRecording();
                        } else {
                            prepareOutputDirectory();
                        }
                        new Handler().postDelayed(new CameraDelayedTask(this, 4), 2000);
                        break;
                    }
                    break;
                }
            }
        } catch (Exception e) {
            // Any exception thrown by the branches above ends here and is reported with a short
            // toast.
            Toast.makeText(this, getResources().getString(R.string.please_close_all_apps_and_then_try_again), 0).show();
        }
    }

    /**
     * Prepares the gallery step: closes open panels and the filter list, ensures the save folder
     * exists, loads its media list into the shared WheelState.observers and, if that list is not
     * empty, shows an interstitial through AdManager with a CameraInsetsListener built with this
     * activity.
     */
    public final void openGallery() {
        if (controlsBinding.settingsPanel.getVisibility() == 0) {
            controlsBinding.settingsButton.performClick();
        }
        if (controlsBinding.timerPanel.getVisibility() == 0) {
            controlsBinding.timerButton.performClick();
        }
        cameraBinding.rvFilterList.setVisibility(8);
        File file = new File(CameraPrefs.getFolderPath());
        photoDir = file;
        try {
            if (!file.exists()) {
                photoDir.mkdirs();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Shared static state: the counter is reset and the observer list is cleared and
            // refilled in place, so every holder of that same list sees the new contents.
            WheelState.counter = 0;
            ArrayList list = AdAnalytics.listMediaFiles(this, photoDir.getAbsolutePath());
            list.size();
            ArrayList observerList = WheelState.observers;
            observerList.clear();
            observerList.addAll(list);
            // An empty folder shows a short toast and stops before the debounce and the
            // interstitial.
            if (observerList.isEmpty()) {
                Toast.makeText(this, getResources().getString(R.string.no_media_found), 0).show();
                return;
            }
            // Debounce: an open less than 800 ms after the last accepted one is ignored, and the
            // stamp is only updated when the open goes ahead.
            if (SystemClock.elapsedRealtime() - lastClickTime < 800L) {
                return;
            }
            lastClickTime = SystemClock.elapsedRealtime();
            AdManager.showInterstitial(this, new CameraInsetsListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Front-camera layout for every wheel position other than 0: closes the panels, hides the
     * flash button, shows the remaining controls and stores the current flash mode in
     * savedFlashState so the back camera can get it back.
     */
    public final void restoreFrontCameraControls() {
        if (controlsBinding.settingsPanel.getVisibility() == 0) {
            controlsBinding.settingsButton.performClick();
        }
        if (controlsBinding.timerPanel.getVisibility() == 0) {
            controlsBinding.timerButton.performClick();
        }
        controlsBinding.settingsPanel.setVisibility(8);
        controlsBinding.settingsIcon.setImageResource(R.drawable.more);
        controlsBinding.timerPanel.setVisibility(8);
        controlsBinding.timerIcon.setImageResource(R.drawable.off);
        controlsBinding.flashButton.setVisibility(8);
        cameraBinding.rlSwitcher.setVisibility(0);
        controlsBinding.timerButton.setVisibility(0);
        controlsBinding.settingsButton.setVisibility(0);
        controlsBinding.filterButton.setVisibility(0);
        controlsBinding.ratioButton.setVisibility(0);
        // Coding 2 for ON, 1 for AUTO, 0 for OFF or TORCH; restoreBackCameraControls decodes the
        // same values.
        if (cameraBinding.camera.getFlash() == Flash.ON) {
            savedFlashState = 2;
        } else if (cameraBinding.camera.getFlash() == Flash.AUTO) {
            savedFlashState = 1;
        } else {
            savedFlashState = 0;
        }
    }

    /**
     * Front-camera layout for wheel position 0, video: like restoreFrontCameraControls but the
     * timer and filter buttons are hidden too, and savedFlashState is left as it was.
     */
    public final void resetFrontCameraControls() {
        if (controlsBinding.settingsPanel.getVisibility() == 0) {
            controlsBinding.settingsButton.performClick();
        }
        if (controlsBinding.timerPanel.getVisibility() == 0) {
            controlsBinding.timerButton.performClick();
        }
        controlsBinding.settingsPanel.setVisibility(8);
        controlsBinding.settingsIcon.setImageResource(R.drawable.more);
        controlsBinding.timerPanel.setVisibility(8);
        controlsBinding.timerIcon.setImageResource(R.drawable.off);
        controlsBinding.flashButton.setVisibility(8);
        controlsBinding.timerButton.setVisibility(8);
        controlsBinding.settingsButton.setVisibility(0);
        cameraBinding.rlSwitcher.setVisibility(0);
        controlsBinding.filterButton.setVisibility(8);
        controlsBinding.ratioButton.setVisibility(0);
    }

    /**
     * Looks up the platform's navigation_bar_height dimension. getIdentifier returns 0 when the
     * resource does not exist, and the method then returns 0 px, so the ratio margins simply
     * vanish.
     */
    public final int getNavigationBarHeight() {
        Resources resources = getResources();
        int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (identifier > 0) {
            return resources.getDimensionPixelSize(identifier);
        }
        return 0;
    }

    /**
     * True only when every listed permission is granted, checkSelfPermission returning 0 for
     * granted. An empty array gives true, and the loop stops at the first refusal.
     */
    public final boolean hasAllPermissions(String[] permissions) {
        for (String s : permissions) {
            if (ContextCompat.checkSelfPermission(this, s) != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Clears the tint on the white-balance choices so another one can be highlighted.
     */
    public final void clearSetFilterColors() {
        controlsBinding.whiteBalanceFirstIcon.clearColorFilter();
        controlsBinding.whiteBalanceAutoIcon.clearColorFilter();
        controlsBinding.whiteBalanceThirdIcon.clearColorFilter();
        controlsBinding.whiteBalanceFourthIcon.clearColorFilter();
        controlsBinding.whiteBalanceFirstIcon.clearColorFilter();
    }

    /**
     * Clears the tint on the grid-off icon and the three grid-line icons.
     */
    public final void clearExposureColors() {
        controlsBinding.gridOffIcon.clearColorFilter();
        controlsBinding.gridLinesFirstIcon.clearColorFilter();
        controlsBinding.gridLinesSecondIcon.clearColorFilter();
        controlsBinding.gridLinesThirdIcon.clearColorFilter();
    }

    /**
     * Clears the tint on the three timer choices and the timer-off icon.
     */
    public final void clearAspectColors() {
        controlsBinding.timerFirstIcon.clearColorFilter();
        controlsBinding.timerSecondIcon.clearColorFilter();
        controlsBinding.timerThirdIcon.clearColorFilter();
        controlsBinding.timerOffIcon.clearColorFilter();
    }

    /**
     * Resets six of the seven grid preview icons to their default drawables and leaves only the
     * one at index i alone, so the caller can show that one as selected: 0 gridIcon1, 1 gridIcon4,
     * 2 gridIcon7, 3 gridIcon8, 4 gridIcon11, 5 gridIcon9, 6 gridIcon10. An index outside 0 to 6
     * changes nothing.
     */
    public final void updateGridIcons(int i) {
        switch (i) {
            case 0:
                controlsBinding.gridIcon4.setImageResource(R.drawable.grid_4);
                ImageView imageView = controlsBinding.gridIcon7;
                imageView.setImageResource(R.drawable.grid_7);
                ImageView imageView2 = controlsBinding.gridIcon8;
                imageView2.setImageResource(R.drawable.grid_8);
                ImageView imageView3 = controlsBinding.gridIcon11;
                imageView3.setImageResource(R.drawable.grid_11);
                ImageView imageView4 = controlsBinding.gridIcon9;
                imageView4.setImageResource(R.drawable.grid_9);
                ImageView imageView5 = controlsBinding.gridIcon10;
                imageView5.setImageResource(R.drawable.grid_10);

                break;
            case 1:
                controlsBinding.gridIcon1.setImageResource(R.drawable.grid_1);
                ImageView imageView6 = controlsBinding.gridIcon7;
                imageView6.setImageResource(R.drawable.grid_7);
                ImageView imageView7 = controlsBinding.gridIcon8;
                imageView7.setImageResource(R.drawable.grid_8);
                ImageView imageView8 = controlsBinding.gridIcon11;
                imageView8.setImageResource(R.drawable.grid_11);
                ImageView imageView9 = controlsBinding.gridIcon9;
                imageView9.setImageResource(R.drawable.grid_9);
                ImageView imageView10 = controlsBinding.gridIcon10;
                imageView10.setImageResource(R.drawable.grid_10);
                break;
            case 2:
                controlsBinding.gridIcon1.setImageResource(R.drawable.grid_1);
                controlsBinding.gridIcon4.setImageResource(R.drawable.grid_4);
                ImageView imageView11 = controlsBinding.gridIcon8;
                imageView11.setImageResource(R.drawable.grid_8);
                ImageView imageView12 = controlsBinding.gridIcon11;
                imageView12.setImageResource(R.drawable.grid_11);
                ImageView imageView13 = controlsBinding.gridIcon9;
                imageView13.setImageResource(R.drawable.grid_9);
                ImageView imageView14 = controlsBinding.gridIcon10;
                imageView14.setImageResource(R.drawable.grid_10);
                break;
            case 3:
                controlsBinding.gridIcon1.setImageResource(R.drawable.grid_1);
                controlsBinding.gridIcon4.setImageResource(R.drawable.grid_4);
                ImageView imageView15 = controlsBinding.gridIcon7;
                imageView15.setImageResource(R.drawable.grid_7);
                ImageView imageView16 = controlsBinding.gridIcon11;
                imageView16.setImageResource(R.drawable.grid_11);
                ImageView imageView17 = controlsBinding.gridIcon9;
                imageView17.setImageResource(R.drawable.grid_9);
                ImageView imageView18 = controlsBinding.gridIcon10;
                imageView18.setImageResource(R.drawable.grid_10);
                break;
            case 4:
                controlsBinding.gridIcon1.setImageResource(R.drawable.grid_1);
                controlsBinding.gridIcon4.setImageResource(R.drawable.grid_4);
                ImageView imageView19 = controlsBinding.gridIcon7;
                imageView19.setImageResource(R.drawable.grid_7);
                controlsBinding.gridIcon8.setImageResource(R.drawable.grid_8);
                ImageView imageView20 = controlsBinding.gridIcon9;
                imageView20.setImageResource(R.drawable.grid_9);
                ImageView imageView21 = controlsBinding.gridIcon10;
                imageView21.setImageResource(R.drawable.grid_10);
                break;
            case 5:
                controlsBinding.gridIcon1.setImageResource(R.drawable.grid_1);
                controlsBinding.gridIcon4.setImageResource(R.drawable.grid_4);
                controlsBinding.gridIcon7.setImageResource(R.drawable.grid_7);
                controlsBinding.gridIcon8.setImageResource(R.drawable.grid_8);
                controlsBinding.gridIcon11.setImageResource(R.drawable.grid_11);
                controlsBinding.gridIcon10.setImageResource(R.drawable.grid_10);
                break;
            case 6:
                controlsBinding.gridIcon1.setImageResource(R.drawable.grid_1);
                controlsBinding.gridIcon4.setImageResource(R.drawable.grid_4);
                controlsBinding.gridIcon7.setImageResource(R.drawable.grid_7);
                controlsBinding.gridIcon8.setImageResource(R.drawable.grid_8);
                controlsBinding.gridIcon11.setImageResource(R.drawable.grid_11);
                controlsBinding.gridIcon9.setImageResource(R.drawable.grid_9);
                break;

        }
    }

    /**
     * Applies the full-height preview for ratio 3: MATCH_PARENT in both directions, centred, with
     * top and bottom margins equal to the navigation bar height, tinted bars, and ratio 3 written
     * to CameraPrefs. onCreate repeats the same steps when ratio 3 is saved.
     */
    public final void applyRatioSixNine() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
        params.addRule(13);
        // With a 126 px navigation bar on a 2400 px tall parent, the preview keeps 2400 - 2 × 126
        // = 2148 px of height.
        params.setMargins(0, getNavigationBarHeight(), 0, getNavigationBarHeight());
        cameraBinding.camera.setLayoutParams(params);
        controlsBinding.ratioIcon.setImageResource(R.drawable._6_9);
        controlsBinding.topBar.setBackgroundColor(ContextCompat.getColor(this, R.color.controlbg));
        cameraBinding.lyBottom.setBackgroundColor(ContextCompat.getColor(this, R.color.controlbg));
        CameraPrefs.setCameraRatio(3);
    }

    /**
     * The mode wheel settled on position, which indexes modeNames: 0 video, 1 photo, 2 square,
     * 3 short video, 4 panorama. Video and short video switch the camera to VIDEO with the video
     * shutter and hide the timer and filter buttons (short video also shows its 15s/30s label);
     * photo and square switch back to PICTURE, square with a square preview. Panorama has its
     * own screen: it is opened and the wheel goes back to the current mode.
     */
    @Override
    public final void onWheelItemSelected(WheelViewPicker picker, int position) {
        // Panorama is handled before the busy check, so it opens even during a capture; the wheel
        // is moved back to captureMode because this screen's mode does not change.
        if (position == 4) {
            picker.setSelectedItem(captureMode);
            startActivity(new Intent(this, PanoramaActivity.class));
            return;
        }
        // While recording or taking a picture, the wheel snaps back to the current mode and
        // nothing else changes.
        if (isVideoRecording || cameraBinding.camera.isTakingPicture()) {
            picker.setSelectedItem(captureMode);
            return;
        }
        // captureMode is assigned only here, so takeCaptureByMode only ever sees 0 to 3 after
        // startup.
        captureMode = position;
        boolean video = position == 0 || position == 3;
        cameraBinding.camera.setMode(video ? Mode.VIDEO : Mode.PICTURE);
        cameraBinding.shutterButton.setImageResource(video ? R.drawable.video_shutter : R.drawable.camera_shutter);
        cameraBinding.tvShortSecond.setVisibility(position == 3 ? View.VISIBLE : View.GONE);
        // Entering a video mode drops any filter and closes the filter list, matching what both
        // recording starts do.
        if (video) {
            cameraBinding.camera.setFilter(Filters.NONE.newInstance());
            cameraBinding.rvFilterList.setVisibility(View.GONE);
            controlsBinding.filterIcon.clearColorFilter();
        }
        controlsBinding.timerButton.setVisibility(video ? View.GONE : View.VISIBLE);
        controlsBinding.filterButton.setVisibility(video ? View.GONE : View.VISIBLE);
        // Square hides the ratio button because the preview size is fixed right below.
        controlsBinding.ratioButton.setVisibility(position == 2 ? View.GONE : View.VISIBLE);
        RelativeLayout.LayoutParams params;
        if (position == 2) {
            // Falls back to the live display width when screenWidth is 0; on a 1080 px wide
            // display the preview becomes 1080 × 1080, centred by rule 13, CENTER_IN_PARENT.
            int side = screenWidth > 0 ? screenWidth : getResources().getDisplayMetrics().widthPixels;
            params = new RelativeLayout.LayoutParams(side, side);
        } else {
            // Every other mode goes back to MATCH_PARENT without margins, replacing any ratio
            // margins set earlier.
            params = new RelativeLayout.LayoutParams(-1, -1);
        }
        params.addRule(13);
        cameraBinding.camera.setLayoutParams(params);
    }

    /**
     * Shows the denied-permission dialog. Its positive button goes to a DialogButtonListener built
     * with 2, and its cancel button to a PermissionDialogListener carrying str, the tag passed by
     * onRequestPermissionsResult: camera, storage or empty for location.
     */
    public final void showPermissionDeniedDialog(String str) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle(getResources().getString(R.string.permission_denied));
        String message = getResources().getString(R.string.some_permissions_are_permanently_denied_please_enable_them_in_the_app_settings);
        dialogBuilder.setMessage(message);
        String settingLabel = getResources().getString(R.string.setting);
        DialogButtonListener settingsListener = new DialogButtonListener(this, 2);
        dialogBuilder.setPositiveButton(settingLabel, settingsListener);
        String cancelLabel = getResources().getString(R.string.cancel);
        PermissionDialogListener cancelListener = new PermissionDialogListener(this, str);
        dialogBuilder.setNegativeButton(cancelLabel, cancelListener);
        dialogBuilder.create().show();
    }

    /**
     * Takes over both volume keys. On a key-down with volumeKeyControlEnabled and the camera in
     * PICTURE mode, it closes panels and takes a picture like the shutter. Volume events always
     * return true, so they are not passed to the default handling, even when the option is off,
     * and key-ups are consumed as well.
     */
    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        int action = event.getAction();
        int keyCode = event.getKeyCode();
        // Key codes 24 and 25 are VOLUME_UP and VOLUME_DOWN; every other key takes the normal
        // dispatch path.
        if (keyCode != 24 && keyCode != 25) {
            return super.dispatchKeyEvent(event);
        }
        // Action 0 is ACTION_DOWN, so one press captures once rather than again on release.
        if (action == 0 && volumeKeyControlEnabled) {
            if (controlsBinding.settingsPanel.getVisibility() == 0) {
                controlsBinding.settingsButton.performClick();
            }
            if (controlsBinding.timerPanel.getVisibility() == 0) {
                controlsBinding.timerButton.performClick();
            }
            controlsBinding.filterIcon.clearColorFilter();
            cameraBinding.rvFilterList.setVisibility(8);
            Mode current = cameraBinding.camera.getMode();
            Mode modePicture = Mode.PICTURE;
            // Video modes are not started from the volume keys; in VIDEO mode the event is still
            // consumed.
            if (current == modePicture) {
                cameraBinding.camera.setMode(modePicture);

                cameraBinding.shutterButton.setEnabled(false);
                takePicture();
            }
        }
        return true;
    }


    /**
     * Back first closes the settings panel and untints its icon if it is showing; otherwise it
     * opens ExitActivity and finishes this one, so this screen does not stay on the back stack.
     */
    @Override
    public final void onBackPressed() {
        if (controlsBinding.settingsPanel.getVisibility() == 0) {
            controlsBinding.settingsPanel.setVisibility(8);
            controlsBinding.settingsIcon.clearColorFilter();
        } else {
            startActivity(new Intent(getApplicationContext(), ExitActivity.class));
            finish();
        }
    }

    /**
     * Handles clicks for every view registered with this, by comparing view ids: the camera
     * switcher flips the lens, the shutter captures, the thumbnail opens the gallery, and rlTime,
     * rlFilter, rlSetting and rl_grid toggle their panels. Shutter and thumbnail check permissions
     * first and fall back to prepareOutputDirectory when any is refused.
     */
    @Override
    public void onClick(View view) {


        int id = view.getId();
        if (id != R.id.camera_switcher) {
            if (id != R.id.shutter_button) {
                if (id != R.id.image_thumb) {


                    // Timer button: toggles the timer panel and always closes settings; with no
                    // timer set, the off choice is tinted as the current one.
                    if (id == R.id.rlTime) {
                        controlsBinding.settingsIcon.clearColorFilter();
                        if (timerSetting == 0) {
                            ListUtils.applyTint(this, R.color.camera_clor, controlsBinding.timerOffIcon);


                        }
                        controlsBinding.settingsPanel.setVisibility(8);
                        if (controlsBinding.timerPanel.getVisibility() == 0) {
                            controlsBinding.timerPanel.setVisibility(8);

                        } else {
                            controlsBinding.timerPanel.setVisibility(0);

                        }
                    } else {
                        if (id == R.id.rlFilter) {
                            TimeUnit.MILLISECONDS.toSeconds(new Date().getTime() - lastTapDate.getTime());
                            // Filter button toggles the horizontal filter list. Opening it stamps
                            // lastTapDate, closes the settings and grid panels and tints the
                            // filter icon; closing it untints the icon.
                            if (cameraBinding.rvFilterList.getVisibility() == 0) {
                                cameraBinding.rvFilterList.setVisibility(8);
                                controlsBinding.filterIcon.clearColorFilter();
                            } else {
                                lastTapDate = new Date();
                                controlsBinding.settingsPanel.setVisibility(8);
                                cameraBinding.rvFilterList.setVisibility(0);
                                ListUtils.applyTint(this, R.color.camera_clor, controlsBinding.filterIcon);
                                controlsBinding.settingsIcon.clearColorFilter();
                                controlsBinding.gridPanel.setVisibility(8);
                            }
                        } else {
                            // Settings button works in two stages: if a white-balance, grid-lines
                            // or grid sub-panel is open it only closes those, otherwise it toggles
                            // the settings panel itself, closing the timer panel when it opens.
                            if (id == R.id.rlSetting) {
                                cameraBinding.rvFilterList.setVisibility(8);
                                if (controlsBinding.whiteBalancePanel.getVisibility() == 0 || controlsBinding.gridLinesPanel.getVisibility() == 0 || controlsBinding.gridPanel.getVisibility() == 0) {
                                    controlsBinding.whiteBalancePanel.setVisibility(8);
                                    controlsBinding.gridLinesPanel.setVisibility(8);
                                    controlsBinding.gridPanel.setVisibility(8);
                                    controlsBinding.settingsIcon.clearColorFilter();
                                } else {
                                    if (controlsBinding.settingsPanel.getVisibility() == 0) {
                                        controlsBinding.settingsPanel.setVisibility(8);
                                        controlsBinding.whiteBalancePanel.setVisibility(8);
                                        controlsBinding.gridLinesPanel.setVisibility(8);
                                        controlsBinding.gridPanel.setVisibility(8);
                                        controlsBinding.settingsIcon.clearColorFilter();
                                    } else {
                                        controlsBinding.timerPanel.setVisibility(8);
                                        controlsBinding.settingsPanel.setVisibility(0);
                                        ListUtils.applyTint(this, R.color.camera_clor, controlsBinding.settingsIcon);
                                        controlsBinding.filterIcon.clearColorFilter();
                                    }
                                }
                            } else {
                                // Grid button toggles the grid panel and always closes settings.
                                if (id == R.id.rl_grid) {
                                    controlsBinding.settingsPanel.setVisibility(8);
                                    if (controlsBinding.gridPanel.getVisibility() == 0) {
                                        controlsBinding.gridPanel.setVisibility(8);

                                    } else {
                                        controlsBinding.gridPanel.setVisibility(0);

                                    }
                                }
                            }
                        }
                    }
                } else if (Build.VERSION.SDK_INT > 32) {
                    // Thumbnail on API 33 and later needs camera, both media reads and audio. A
                    // refused check returns -1 and a granted one 0, so the sum is 0 only when all
                    // four are granted; one refusal already gives -1.
                    int cameraPerm = ContextCompat.checkSelfPermission(this, "android.permission.CAMERA");
                    int videoPerm = ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_VIDEO") + cameraPerm;
                    int imagesPerm = ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") + videoPerm;
                    if (ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") + imagesPerm == 0) {
                        openGallery();
                    } else {
                        prepareOutputDirectory();
                    }
                } else {
                    // Before API 33 the storage read and write permissions take the place of the
                    // media ones, with the same sum test.
                    int cameraPerm = ContextCompat.checkSelfPermission(this, "android.permission.CAMERA");
                    int readPerm = ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") + cameraPerm;
                    int writePerm = ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") + readPerm;
                    if (ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") + writePerm == 0) {
                        openGallery();
                    } else {
                        prepareOutputDirectory();
                    }
                }
            } else {
                // Shutter check: unlike the thumbnail, audio is not part of it, because the video
                // branches in takeCaptureByMode check it themselves.
                int i = Build.VERSION.SDK_INT;
                if (i > 32) {
                    int cameraPerm = ContextCompat.checkSelfPermission(this, "android.permission.CAMERA");
                    int videoPerm = ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_VIDEO") + cameraPerm;
                    if (ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") + videoPerm == 0) {
                        takeCaptureByMode();
                        if (vibrationEnabled) {
                            // Vibration runs after the capture has been dispatched, and only when
                            // enabled in settings.
                            vibrator.vibrate(com.google.android.gms.internal.ads.PlatformCompat.shutterVibration());
                        }
                    } else {
                        prepareOutputDirectory();
                    }

                } else {
                    int cameraPerm = ContextCompat.checkSelfPermission(this, "android.permission.CAMERA");
                    int videoPerm = ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") + cameraPerm;
                    if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") + videoPerm == 0) {
                        takeCaptureByMode();
                        if (vibrationEnabled) {
                            // Before API 26 only the millisecond vibrate call exists, so a fixed
                            // 100 ms buzz is used there.
                            if (i >= 26) {
                                vibrator.vibrate(com.google.android.gms.internal.ads.PlatformCompat.shutterVibration());
                                return;
                            } else {
                                vibrator.vibrate(100);
                                return;
                            }
                        }
                        return;
                    }
                    prepareOutputDirectory();
                }
            }
        } else {
            // The lens is not flipped while a picture or video is in progress; toggleFacing
            // returns the facing now in use.
            if (!cameraBinding.camera.isTakingPicture() && !cameraBinding.camera.isTakingVideo()) {
                switch (cameraBinding.camera.toggleFacing()) {
                    case BACK:
                        // Back camera: wheel position 0 gets the reduced control set, any other
                        // position also gets the saved flash mode applied again.
                        if (cameraBinding.horizontalPicker.getSelectedPosition() == ZERO) {
                            resetBackCameraControls();
                        } else {
                            restoreBackCameraControls();
                        }

                        break;
                    case FRONT:
                        // Front camera: position 0 gets the reduced control set, others store the
                        // current flash mode first.
                        if (cameraBinding.horizontalPicker.getSelectedPosition() == ZERO) {
                            resetFrontCameraControls();
                        } else {
                            restoreFrontCameraControls();
                        }
                        break;

                }
            }
        }
    }

    /**
     * Toggles the grid-lines chooser, closing settings and, when opening, the white-balance panel
     * and its icon. When the grid is off, its off choice is tinted as current, and closing untints
     * the grid-lines icon. The View parameter lets it serve as a click handler.
     */
    public void setOnCameraGridClick(View view) {
        if (cameraBinding.camera.getGrid() == Grid.OFF) {
            ListUtils.applyTint(this, R.color.camera_clor, controlsBinding.gridOffIcon);
        }
        controlsBinding.settingsPanel.setVisibility(8);
        if (controlsBinding.gridLinesPanel.getVisibility() == 0) {
            controlsBinding.gridLinesPanel.setVisibility(8);
            controlsBinding.gridLinesIcon.clearColorFilter();
            return;
        }
        controlsBinding.gridLinesPanel.setVisibility(0);
        controlsBinding.whiteBalancePanel.setVisibility(8);
        controlsBinding.whiteBalanceIcon.setImageResource(R.drawable.white_bal_);
    }

    /**
     * Toggles the white-balance chooser, closing settings and, when opening, the grid-lines panel.
     * With AUTO white balance the auto choice is tinted as current and the panel icon is untinted.
     */
    public void setOnCameraWhiteBlance(View view) {
        controlsBinding.settingsPanel.setVisibility(8);
        if (cameraBinding.camera.getWhiteBalance() == WhiteBalance.AUTO) {
            ListUtils.applyTint(this, R.color.camera_clor, controlsBinding.whiteBalanceAutoIcon);
            controlsBinding.whiteBalanceIcon.clearColorFilter();
        }
        if (controlsBinding.whiteBalancePanel.getVisibility() == 0) {
            controlsBinding.whiteBalancePanel.setVisibility(8);
            return;
        }
        controlsBinding.whiteBalancePanel.setVisibility(0);
        controlsBinding.gridLinesPanel.setVisibility(8);
    }

    /**
     * Builds the screen: colours the bars, applies the saved language, binds every view by id,
     * then configures the camera engine, gestures and listeners and loads the saved settings into
     * fields. The nested lookups stop at the first view that is not found, and the
     * NullPointerException at the end then names that view.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Bar colours are set before super.onCreate; the full-screen ratio later replaces them
        // through makeBarsTransparent.
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.black));
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.black));
        super.onCreate(savedInstanceState);
        // The language is applied before the layout is inflated, so the inflated views and
        // modeNames use its strings.
        LocaleHelper.setLocale(this, getSharedPreferences("language_change", 0).getString("check_language", ""));
        View inflate = getLayoutInflater().inflate(R.layout.activity_camera, null, false);
        // i always holds the id being looked up, so the error at the end can name it.
        int i = R.id.aaaa;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.aaaa);
        if (linearLayout != null) {
            i = R.id.bbbb;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.bbbb);
            if (linearLayout2 != null) {
                i = R.id.camera;
                CameraView cameraView = (CameraView) ViewBindings.findChildViewById(inflate, R.id.camera);
                if (cameraView != null) {
                    i = R.id.camera_switcher;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.camera_switcher);
                    if (imageView != null) {
                        i = R.id.circularProgressBar;
                        CircularProgressBar circularProgressBar = (CircularProgressBar) ViewBindings.findChildViewById(inflate, R.id.circularProgressBar);
                        if (circularProgressBar != null) {
                            i = R.id.exposureSeekbar;
                            VerticalSeekBar verticalSeekBar = (VerticalSeekBar) ViewBindings.findChildViewById(inflate, R.id.exposureSeekbar);
                            if (verticalSeekBar != null) {
                                i = R.id.horizontalPicker;
                                WheelViewPicker wheelViewPicker = (WheelViewPicker) ViewBindings.findChildViewById(inflate, R.id.horizontalPicker);
                                if (wheelViewPicker != null) {
                                    i = R.id.image_thumb;
                                    CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(inflate, R.id.image_thumb);
                                    if (circleImageView != null) {
                                        i = R.id.ivTimeB;
                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivTimeB);
                                        if (imageView2 != null) {
                                            i = R.id.layLoader;
                                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layLoader);
                                            if (linearLayout3 != null) {
                                                i = R.id.llTimer;
                                                LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llTimer);
                                                if (linearLayout4 != null) {
                                                    i = R.id.lyBottom;
                                                    LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.lyBottom);
                                                    if (linearLayout5 != null) {
                                                        i = R.id.lyMain1;
                                                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.lyMain1);
                                                        if (relativeLayout != null) {
                                                            i = R.id.lyShutter;
                                                            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.lyShutter);
                                                            if (relativeLayout2 != null) {
                                                                i = R.id.lyfeature;
                                                                View n = ViewBindings.findChildViewById(inflate, R.id.lyfeature);
                                                                if (n != null) {
                                                                    // The included feature panel is bound here for the
                                                                    // binding object; controlsBinding is bound again
                                                                    // from the same root further down.
                                                                    CameraPanelBinding featureBinding = CameraPanelBinding.bind(n);
                                                                    i = R.id.rlSwitcher;
                                                                    RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rlSwitcher);
                                                                    if (relativeLayout3 != null) {
                                                                        i = R.id.rvFilterList;
                                                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvFilterList);
                                                                        if (recyclerView != null) {
                                                                            i = R.id.shutter_button;
                                                                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.shutter_button);
                                                                            if (imageView3 != null) {
                                                                                i = R.id.straighten_line;
                                                                                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.straighten_line);
                                                                                if (imageView4 != null) {
                                                                                    i = R.id.timerCounter;
                                                                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.timerCounter);
                                                                                    if (textView != null) {
                                                                                        i = R.id.timerText;
                                                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.timerText);
                                                                                        if (textView2 != null) {
                                                                                            i = R.id.tvShortSecond;
                                                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvShortSecond);
                                                                                            if (textView3 != null) {
                                                                                                i = R.id.tvTimeBText;
                                                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTimeBText);
                                                                                                if (textView4 != null) {
                                                                                                    RelativeLayout relativeLayout4 = (RelativeLayout) inflate;
                                                                                                    // Every view was found, so the binding is built and
                                                                                                    // its root becomes the content view; binding holds
                                                                                                    // the same object for the listener and task classes.
                                                                                                    cameraBinding = new ActivityCameraBinding(relativeLayout4, cameraView, imageView, circularProgressBar, verticalSeekBar, wheelViewPicker, circleImageView, imageView2, linearLayout3, linearLayout4, linearLayout5, relativeLayout, relativeLayout2, featureBinding, relativeLayout3, recyclerView, imageView3, imageView4, textView, textView2, textView3, textView4);
                                                                                                    binding = cameraBinding;
                                                                                                    setContentView(relativeLayout4);

                                                                                                    // controlsBinding is set before any line below
                                                                                                    // touches the panel controls.
                                                                                                    controlsBinding = CameraPanelBinding.bind(cameraBinding.lyfeature.root);
                                                                                                    RelativeLayout feedLayout = cameraBinding.lyMain1;
                                                                                                    CameraInsetsListener insetsListener = new CameraInsetsListener(this);
                                                                                                    // Window insets for the main layout go to a
                                                                                                    // CameraInsetsListener built with this activity.
                                                                                                    ViewCompat.setOnApplyWindowInsetsListener(feedLayout, insetsListener);
                                                                                                    String folderPath = CameraPrefs.getFolderPath();
                                                                                                    // The save folder is created up front; a failure is
                                                                                                    // only printed.
                                                                                                    File file = photoDir = new File(folderPath);
                                                                                                    try {
                                                                                                        if (!file.exists()) {
                                                                                                            photoDir.mkdirs();
                                                                                                        }
                                                                                                    } catch (Exception e) {
                                                                                                        e.printStackTrace();
                                                                                                    }
                                                                                                    // Order matches wheel positions and captureMode
                                                                                                    // values 0 to 4.
                                                                                                    modeNames = new String[]{getResources().getString(R.string.video), getResources().getString(R.string.photo), getResources().getString(R.string.square), getResources().getString(R.string.short_video), getResources().getString(R.string.panorama)};
                                                                                                    vibrator = (Vibrator) getSystemService("vibrator");
                                                                                                    DisplayMetrics displayMetrics = new DisplayMetrics();
                                                                                                    getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                                                                                                    // Width measured once; the square preview later uses
                                                                                                    // it as its side.
                                                                                                    this.screenWidth = displayMetrics.widthPixels;
                                                                                                    SharedPreferences sharedPreferences = getSharedPreferences("MyHdCamera", 0);
                                                                                                    this.prefs = sharedPreferences;
                                                                                                    this.prefsEditor = sharedPreferences.edit();
                                                                                                    // A stored camera_error flag forces the older
                                                                                                    // CAMERA1 engine; otherwise Samsung devices above
                                                                                                    // API 29 also use CAMERA1 and all others CAMERA2. An
                                                                                                    // exception from setEngine is caught and its message
                                                                                                    // discarded.
                                                                                                    boolean z = this.prefs.getBoolean("camera_error", false);
                                                                                                    try {
                                                                                                        if (z) {
                                                                                                            cameraBinding.camera.setEngine(Engine.CAMERA1);
                                                                                                        } else if (Build.VERSION.SDK_INT > 29) {
                                                                                                            if (Build.MANUFACTURER.equalsIgnoreCase("samsung")) {
                                                                                                                cameraBinding.camera.setEngine(Engine.CAMERA1);
                                                                                                            } else {
                                                                                                                cameraBinding.camera.setEngine(Engine.CAMERA2);
                                                                                                            }
                                                                                                        } else {
                                                                                                            cameraBinding.camera.setEngine(Engine.CAMERA2);
                                                                                                        }
                                                                                                    } catch (Exception e2) {
                                                                                                        e2.getMessage();
                                                                                                    }
                                                                                                    this.sensorManager = (SensorManager) getSystemService("sensor");
                                                                                                    // Both sounds are prepared once here and released in
                                                                                                    // onDestroy.
                                                                                                    cameraShutterSound = MediaPlayer.create(this, R.raw.camera);
                                                                                                    countDownSound = MediaPlayer.create(this, R.raw.count_down);
                                                                                                    AudioManager audioManager = (AudioManager) getApplicationContext().getSystemService("audio");
                                                                                                    // Stream 3 is STREAM_MUSIC; its current volume is
                                                                                                    // written back unchanged with no flags, so no volume
                                                                                                    // UI appears.
                                                                                                    int streamVolume = audioManager.getStreamVolume(3);
                                                                                                    audioManager.setStreamVolume(3, streamVolume, 0);
                                                                                                    // Binding the CameraView to this activity's
                                                                                                    // lifecycle lets it open and close the camera along
                                                                                                    // with the activity, so no explicit open or close
                                                                                                    // calls appear elsewhere.
                                                                                                    cameraBinding.camera.setLifecycleOwner(this);
                                                                                                    cameraBinding.camera.setFacing(Facing.BACK);
                                                                                                    // Pinch zooms, while horizontal and vertical scrolls
                                                                                                    // and long taps are mapped to NONE so they do
                                                                                                    // nothing.
                                                                                                    cameraBinding.camera.mapGesture(Gesture.PINCH, GestureAction.ZOOM);
                                                                                                    CameraView cameraView2 = cameraBinding.camera;
                                                                                                    Gesture gesture = Gesture.SCROLL_HORIZONTAL;
                                                                                                    GestureAction gestureAction = GestureAction.NONE;
                                                                                                    cameraView2.mapGesture(gesture, gestureAction);
                                                                                                    cameraBinding.camera.mapGesture(Gesture.SCROLL_VERTICAL, gestureAction);
                                                                                                    cameraBinding.camera.mapGesture(Gesture.LONG_TAP, gestureAction);
                                                                                                    cameraBinding.camera.addCameraListener(new CameraEventListener(this));
                                                                                                    // Frame format 35 is ImageFormat.YUV_420_888.
                                                                                                    cameraBinding.camera.setFrameProcessingFormat(35);
                                                                                                    CameraView cameraView3 = cameraBinding.camera;
                                                                                                    // AUTO is applied first, then night_mode, when
                                                                                                    // stored as true, switches to DAYLIGHT.
                                                                                                    WhiteBalance whiteBalance = WhiteBalance.AUTO;
                                                                                                    cameraView3.setWhiteBalance(whiteBalance);
                                                                                                    cameraBinding.camera.setDrawHardwareOverlays(true);
                                                                                                    cameraBinding.circularProgressBar.setProgressMax(100.0f);
                                                                                                    cameraBinding.circularProgressBar.setVisibility(8);
                                                                                                    controlsBinding.hdrIcon.setImageResource(R.drawable.no_hdr);
                                                                                                    if (CameraPrefs.getBoolean2("night_mode", false)) {
                                                                                                        cameraBinding.camera.setWhiteBalance(WhiteBalance.DAYLIGHT);
                                                                                                    } else {
                                                                                                        cameraBinding.camera.setWhiteBalance(whiteBalance);
                                                                                                    }
                                                                                                    // The level indicator is shown only when the
                                                                                                    // straighten setting is on, though onSensorChanged
                                                                                                    // updates it either way.
                                                                                                    if (CameraPrefs.getBoolean2("straighten", false)) {
                                                                                                        cameraBinding.straightenLine.setVisibility(0);
                                                                                                    } else {
                                                                                                        cameraBinding.straightenLine.setVisibility(8);
                                                                                                    }
                                                                                                    // The row's clicks go to a ShutterClickForwarder
                                                                                                    // built with this activity.
                                                                                                    controlsBinding.touchCaptureRow.setOnClickListener(new ShutterClickForwarder(this));
                                                                                                    // Touch-to-capture maps a tap on the preview to
                                                                                                    // TAKE_PICTURE and tints its icon; otherwise a tap
                                                                                                    // focuses and the icon is untinted.
                                                                                                    boolean booleanValue = CameraPrefs.getBoolean2("touch_to_capture", false);
                                                                                                    this.touchToCapture = booleanValue;
                                                                                                    controlsBinding.touchCaptureSwitch.setChecked(booleanValue);
                                                                                                    controlsBinding.touchCaptureSwitch.setOnCheckedChangeListener(new SwitchChangeListener(this, 1));
                                                                                                    if (this.touchToCapture) {
                                                                                                        ListUtils.applyTint(this, R.color.camera_clor, controlsBinding.touchCaptureIcon);
                                                                                                        cameraBinding.camera.mapGesture(Gesture.TAP, GestureAction.TAKE_PICTURE);
                                                                                                    } else {
                                                                                                        cameraBinding.camera.mapGesture(Gesture.TAP, GestureAction.AUTO_FOCUS);
                                                                                                        controlsBinding.touchCaptureIcon.clearColorFilter();
                                                                                                    }
                                                                                                    // Each option view gets a ControlClickListener
                                                                                                    // holding this activity and its own number.
                                                                                                    controlsBinding.optionView23.setOnClickListener(new ControlClickListener(this, 23));
                                                                                                    this.quickViewEnabled = CameraPrefs.getBoolean2("quick_view", false);
                                                                                                    this.showTimeStamp = CameraPrefs.getBoolean2("show_time_stamp", false);
                                                                                                    controlsBinding.optionView24.setOnClickListener(new ControlClickListener(this, 24));
                                                                                                    this.savePictureEnabled = CameraPrefs.getBoolean2("save_picture", false);
                                                                                                    // GPS saving needs both fine and coarse location: if
                                                                                                    // granted the location is fetched now, otherwise
                                                                                                    // both are requested under code 2, whose success
                                                                                                    // also calls fetchLocation.
                                                                                                    boolean booleanValue2 = CameraPrefs.getBoolean2("save_gps_location", false);
                                                                                                    this.saveGpsEnabled = booleanValue2;
                                                                                                    if (booleanValue2) {
                                                                                                        int locationPerm = ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION");
                                                                                                        int coarseLocation = ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION");
                                                                                                        if (locationPerm + coarseLocation == 0) {
                                                                                                            fetchLocation();
                                                                                                        } else {
                                                                                                            String[] strArr = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
                                                                                                            if (hasAllPermissions(strArr)) {
                                                                                                                fetchLocation();
                                                                                                            } else {
                                                                                                                ActivityCompat.requestPermissions(this, strArr, 2);
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                    // The location stamp follows the same permission
                                                                                                    // path as GPS saving, so with both options on
                                                                                                    // fetchLocation can run twice.
                                                                                                    boolean booleanValue3 = CameraPrefs.getBoolean2("show_location_stamp", false);
                                                                                                    this.showLocationStamp = booleanValue3;
                                                                                                    if (booleanValue3) {
                                                                                                        int locationPerm = ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION");
                                                                                                        int coarseLocation = ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION");
                                                                                                        if (locationPerm + coarseLocation == 0) {
                                                                                                            fetchLocation();
                                                                                                        } else {
                                                                                                            String[] strArr2 = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
                                                                                                            if (hasAllPermissions(strArr2)) {
                                                                                                                fetchLocation();
                                                                                                            } else {
                                                                                                                ActivityCompat.requestPermissions(this, strArr2, 2);
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                    // Volume-key capture is read here; dispatchKeyEvent
                                                                                                    // consumes the volume keys either way.
                                                                                                    this.volumeKeyControlEnabled = CameraPrefs.getBoolean2("volume_key_control", false);
                                                                                                    this.photoCount = CameraPrefs.getInt2(2, "number_photo");
                                                                                                    // The stored interval in seconds becomes
                                                                                                    // burstIntervalMillis: 1 gives 1000, 2 gives 2000,
                                                                                                    // and so on up to 20 giving 20000; a number not
                                                                                                    // listed, such as 4, gives 0, so burst shots are
                                                                                                    // posted without delay.
                                                                                                    int intValue = Integer.valueOf(CameraPrefs.getInt2(1, "interval")).intValue();
                                                                                                    if (intValue != 1) {
                                                                                                        if (intValue == 2) {
                                                                                                            this.burstIntervalMillis = 2000;
                                                                                                        } else if (intValue != 3) {
                                                                                                            if (intValue != 5) {
                                                                                                                if (intValue != 10) {
                                                                                                                    if (intValue != 15) {
                                                                                                                        if (intValue == 20) {
                                                                                                                            this.burstIntervalMillis = 20000;
                                                                                                                        } else {
                                                                                                                            this.burstIntervalMillis = 0;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        this.burstIntervalMillis = 15000;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    this.burstIntervalMillis = 10000;
                                                                                                                }
                                                                                                            } else {
                                                                                                                this.burstIntervalMillis = 5000;
                                                                                                            }
                                                                                                        } else {
                                                                                                            this.burstIntervalMillis = 3000;
                                                                                                        }
                                                                                                    } else {
                                                                                                        this.burstIntervalMillis = 1000;
                                                                                                    }
                                                                                                    // The burst indicator icon is visible only when
                                                                                                    // timer_burst is on; its clicks go to
                                                                                                    // ControlClickListener 25.
                                                                                                    boolean booleanValue4 = CameraPrefs.getBoolean2("timer_burst", false);
                                                                                                    this.timerBurstEnabled = booleanValue4;
                                                                                                    if (booleanValue4) {
                                                                                                        cameraBinding.ivTimeB.setVisibility(0);
                                                                                                    } else {
                                                                                                        cameraBinding.ivTimeB.setVisibility(8);
                                                                                                    }
                                                                                                    cameraBinding.ivTimeB.setOnClickListener(new ControlClickListener(this, 25));
                                                                                                    // Vibration and count_down are read now and used
                                                                                                    // later by the shutter and timer paths.
                                                                                                    this.vibrationEnabled = CameraPrefs.getBoolean2("vibration", false);
                                                                                                    this.countDownEnabled = CameraPrefs.getBoolean2("count_down", false);
                                                                                                    this.timeStampFormatIndex = CameraPrefs.getInt2(0, "time_stamp_format");
                                                                                                    int intValue5 = CameraPrefs.getInt2(0, "date_stamp_format");
                                                                                                    // Time pattern: index 1 is 12-hour with AM/PM, every
                                                                                                    // other index 24-hour.
                                                                                                    int i2 = this.timeStampFormatIndex;
                                                                                                    if (i2 == 1) {
                                                                                                        this.timeStampFormat = "hh:mm:ss a";
                                                                                                    } else if (i2 == 2) {
                                                                                                        this.timeStampFormat = "HH:mm:ss";
                                                                                                    } else {
                                                                                                        this.timeStampFormat = "HH:mm:ss";
                                                                                                    }
                                                                                                    // Date pattern: 1 puts the year first with slashes,
                                                                                                    // 2 the day first, 3 the month first, and any other
                                                                                                    // index gives yyyy-MM-dd.
                                                                                                    if (intValue5 == 1) {
                                                                                                        this.dateStampFormat = "yyyy/MM/dd";
                                                                                                    } else if (intValue5 == 2) {
                                                                                                        this.dateStampFormat = "dd/MM/yyyy";
                                                                                                    } else if (intValue5 == 3) {
                                                                                                        this.dateStampFormat = "MM/dd/yyyy";
                                                                                                    } else {
                                                                                                        this.dateStampFormat = "yyyy-MM-dd";
                                                                                                    }
                                                                                                    // Each grid icon gets a listener holding this
                                                                                                    // activity and its own number; gridIcon11 and
                                                                                                    // gridIcon9 use GridFilterListener with 0 and 1
                                                                                                    // instead.
                                                                                                    controlsBinding.gridIcon1.setOnClickListener(new ControlClickListener(this, 26));
                                                                                                    controlsBinding.gridIcon4.setOnClickListener(new ControlClickListener(this, 27));
                                                                                                    controlsBinding.gridIcon7.setOnClickListener(new ControlClickListener(this, 28));
                                                                                                    controlsBinding.gridIcon8.setOnClickListener(new ControlClickListener(this, 29));
                                                                                                    controlsBinding.gridIcon11.setOnClickListener(new GridFilterListener(this, 0));
                                                                                                    controlsBinding.gridIcon9.setOnClickListener(new GridFilterListener(this, 1));
                                                                                                    controlsBinding.gridIcon10.setOnClickListener(new ControlClickListener(this, 20));
                                                                                                    controlsBinding.optionView21.setOnClickListener(new ControlClickListener(this, 21));
                                                                                                    controlsBinding.optionView22.setOnClickListener(new ControlClickListener(this, 22));
                                                                                                    // The wheel starts on position 1, photo, matching
                                                                                                    // captureMode's initial value, and the listener is
                                                                                                    // attached after that selection is made.
                                                                                                    cameraBinding.horizontalPicker.setItems(Arrays.asList(this.modeNames));
                                                                                                    // 2 is OVER_SCROLL_NEVER.
                                                                                                    cameraBinding.horizontalPicker.setOverScrollMode(2);
                                                                                                    cameraBinding.horizontalPicker.setSelectedItem(1);
                                                                                                    cameraBinding.horizontalPicker.setOnWheelItemSelectedListener(this);
                                                                                                    cameraBinding.shutterButton.setImageResource(R.drawable.camera_shutter);
                                                                                                    // HDR starts off here regardless of saved settings,
                                                                                                    // matching the no-HDR icon set above.
                                                                                                    cameraBinding.camera.setHdr(Hdr.OFF);
                                                                                                    cameraBinding.cameraSwitcher.setOnClickListener(this);
                                                                                                    controlsBinding.flashButton.setOnClickListener(new ControlClickListener(this, 0));
                                                                                                    controlsBinding.optionView11.setOnClickListener(new ControlClickListener(this, 11));
                                                                                                    cameraBinding.shutterButton.setOnClickListener(this);
                                                                                                    cameraBinding.imageThumb.setOnClickListener(this);
                                                                                                    controlsBinding.timerButton.setOnClickListener(this);
                                                                                                    controlsBinding.filterButton.setOnClickListener(this);
                                                                                                    controlsBinding.settingsButton.setOnClickListener(this);
                                                                                                    controlsBinding.gridButton.setOnClickListener(this);
                                                                                                    controlsBinding.optionView12.setOnClickListener(new ControlClickListener(this, 12));
                                                                                                    controlsBinding.optionView13.setOnClickListener(new ControlClickListener(this, 13));
                                                                                                    controlsBinding.optionView14.setOnClickListener(new ControlClickListener(this, 14));
                                                                                                    controlsBinding.optionView15.setOnClickListener(new ControlClickListener(this, 15));
                                                                                                    controlsBinding.optionView16.setOnClickListener(new ControlClickListener(this, 16));
                                                                                                    controlsBinding.optionView17.setOnClickListener(new ControlClickListener(this, 17));
                                                                                                    controlsBinding.optionView18.setOnClickListener(new ControlClickListener(this, 18));
                                                                                                    controlsBinding.optionView19.setOnClickListener(new ControlClickListener(this, 19));
                                                                                                    // Shutter sound defaults to on when no volume
                                                                                                    // setting is stored.
                                                                                                    this.shutterSoundEnabled = CameraPrefs.getBoolean2("volume", true);
                                                                                                    controlsBinding.optionView1.setOnClickListener(new ControlClickListener(this, 1));
                                                                                                    controlsBinding.optionView2.setOnClickListener(new ControlClickListener(this, 2));
                                                                                                    controlsBinding.optionView3.setOnClickListener(new ControlClickListener(this, 3));
                                                                                                    controlsBinding.optionView4.setOnClickListener(new ControlClickListener(this, 4));
                                                                                                    controlsBinding.gridOffIcon.setOnClickListener(new ControlClickListener(this, 5));
                                                                                                    controlsBinding.gridLinesFirstIcon.setOnClickListener(new ControlClickListener(this, 6));
                                                                                                    controlsBinding.gridLinesSecondIcon.setOnClickListener(new ControlClickListener(this, 7));
                                                                                                    controlsBinding.gridLinesThirdIcon.setOnClickListener(new ControlClickListener(this, 8));
                                                                                                    // Saved ratio: 3 is full height with navigation-bar
                                                                                                    // margins, 1 a wrap-content preview between the aaaa
                                                                                                    // and bbbb layouts, 2 full screen behind transparent
                                                                                                    // bars. Any other value leaves the layout as
                                                                                                    // inflated and writes nothing back.
                                                                                                    int intValue6 = CameraPrefs.getInt2(3, "camera_ratio");
                                                                                                    if (intValue6 == 3) {
                                                                                                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
                                                                                                        params.addRule(13);
                                                                                                        params.setMargins(0, getNavigationBarHeight(), 0, getNavigationBarHeight());
                                                                                                        cameraBinding.camera.setLayoutParams(params);
                                                                                                        controlsBinding.ratioIcon.setImageResource(R.drawable._6_9);
                                                                                                        controlsBinding.topBar.setBackgroundColor(ContextCompat.getColor(this, R.color.controlbg));
                                                                                                        cameraBinding.lyBottom.setBackgroundColor(ContextCompat.getColor(this, R.color.controlbg));
                                                                                                        CameraPrefs.setCameraRatio(3);
                                                                                                    } else if (intValue6 == 1) {
                                                                                                        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(-1, -2);
                                                                                                        // Rules 2 and 3 are ABOVE and BELOW, and 15 is
                                                                                                        // CENTER_VERTICAL.
                                                                                                        params2.addRule(2, R.id.aaaa);
                                                                                                        params2.addRule(3, R.id.bbbb);
                                                                                                        params2.addRule(15);
                                                                                                        cameraBinding.camera.setLayoutParams(params2);
                                                                                                        controlsBinding.ratioIcon.setImageResource(R.drawable.__4);
                                                                                                        controlsBinding.topBar.setBackgroundColor(ContextCompat.getColor(this, R.color.controlbg));
                                                                                                        cameraBinding.lyBottom.setBackgroundColor(ContextCompat.getColor(this, R.color.controlbg));
                                                                                                        CameraPrefs.setCameraRatio(1);
                                                                                                    } else if (intValue6 == 2) {
                                                                                                        // Only this ratio makes the bars transparent; the
                                                                                                        // other two keep the black bars set at the top of
                                                                                                        // onCreate.
                                                                                                        makeBarsTransparent(this);
                                                                                                        RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(-1, -1);
                                                                                                        cameraBinding.camera.setLayoutParams(params3);
                                                                                                        controlsBinding.ratioIcon.setImageResource(R.drawable.ratio_full);
                                                                                                        controlsBinding.topBar.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
                                                                                                        cameraBinding.lyBottom.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
                                                                                                        CameraPrefs.setCameraRatio(2);
                                                                                                    }
                                                                                                    // Ratio changes after startup go through
                                                                                                    // ControlClickListener 9.
                                                                                                    controlsBinding.ratioButton.setOnClickListener(new ControlClickListener(this, 9));
                                                                                                    // Orientation 0 is HORIZONTAL, so the filters scroll
                                                                                                    // sideways.
                                                                                                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                                                                                                    linearLayoutManager.setOrientation(0);
                                                                                                    cameraBinding.rvFilterList.setLayoutManager(linearLayoutManager);
                                                                                                    FilterAdapter filterAdapter = new FilterAdapter(this, this.filterValues);
                                                                                                    cameraBinding.rvFilterList.setAdapter(filterAdapter);
                                                                                                    // The adapter's dataList field is set to an
                                                                                                    // EditorCallback built with 21, this activity and
                                                                                                    // the adapter.
                                                                                                    filterAdapter.dataList = new EditorCallback(21, this, filterAdapter);
                                                                                                    this.lastTapDate = new Date();
                                                                                                    // The short-video label's clicks go to
                                                                                                    // ControlClickListener 10.
                                                                                                    cameraBinding.tvShortSecond.setOnClickListener(new ControlClickListener(this, 10));
                                                                                                    // The exposure slider runs from 0 to 160 and starts
                                                                                                    // at 100; changes go to a SeekBarListener built with
                                                                                                    // 0.
                                                                                                    cameraBinding.exposureSeekbar.setMax(160);
                                                                                                    cameraBinding.exposureSeekbar.setProgress(100);
                                                                                                    cameraBinding.exposureSeekbar.setOnSeekBarChangeListener(new SeekBarListener(this, 0));
                                                                                                    return;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }

                                                        }

                                                    }

                                                }

                                            }

                                        }

                                    }

                                }

                            }

                        }

                    }

                }

            }

        }

        // Reached only when a lookup above returned null; getResourceName turns the id kept in i
        // into its resource name for the message.
        String concat = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i));
        throw new NullPointerException(concat);


    }

    /**
     * Stops a recording in progress the same way the stop paths do, also hiding the progress ring
     * and making the shutter clickable again, then cancels a running self-timer and blanks its
     * counter.
     */
    @Override
    public final void onPause() {
        // Only a recording started by this screen is stopped here, as tracked by isVideoRecording.
        if (isVideoRecording) {
            cameraBinding.horizontalPicker.setVisibility(0);
            cameraBinding.imageThumb.setClickable(true);
            cameraBinding.cameraSwitcher.setVisibility(0);
            controlsBinding.settingsButton.setVisibility(0);
            controlsBinding.ratioButton.setVisibility(0);
            cameraBinding.circularProgressBar.setVisibility(8);
            cameraBinding.shutterButton.setClickable(true);
            isVideoRecording = false;
            controlsBinding.topBar.setVisibility(0);
            totalRecordedMillis += videoElapsedDelta;
            videoTimerHandler.removeCallbacks(videoTimerRunnable);
            cameraBinding.timerText.setText("00:00:00");
            cameraBinding.shutterButton.setImageResource(R.drawable.video_shutter);
            cameraBinding.camera.stopVideo();
            recordStartTime = 0L;
            videoElapsedDelta = 0L;
            totalRecordedMillis = 0L;
            // The torch turned on for the recording is switched OFF.
            if (cameraBinding.camera.getFlash() == Flash.TORCH) {
                cameraBinding.camera.setFlash(Flash.OFF);
                controlsBinding.flashIcon.setImageResource(R.drawable.flash_off);
            }
        }
        // Cancel stops further ticks, and the counter text is blanked so no leftover number stays
        // on screen.
        CountDownTimer countDownTimer2 = this.countDownTimer;
        if (countDownTimer2 != null) {
            countDownTimer2.cancel();
            cameraBinding.timerCounter.setText("");
        }

        super.onPause();
    }

    /**
     * Handles request code 0 and 1, the capture and folder permissions, and 2, the location
     * permissions. An empty grantResults array, as given for an interrupted request, counts as a
     * denial and shows the dialog.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Cleared on every result.
        this.permissionResults.clear();

        switch (requestCode) {
            case 0:
                if (grantResults.length > 0) {
                    ArrayList deniedList = new ArrayList();
                    // Collects every permission not granted; only an empty list counts as success.
                    for (int i = 0; i < permissions.length; i += 1) {
                        if (grantResults[i] != 0) {
                            deniedList.add(permissions[i]);
                        }
                    }
                    if (deniedList.isEmpty()) {
                        // Same folder setup and PhotoTask start as prepareOutputDirectory, without
                        // checking the permissions again.
                        this.savePath = new File(CameraPrefs.getFolderPath()).getAbsolutePath();
                        File file = new File(this.savePath);
                        if (!file.exists()) {
                            file.mkdir();
                            file.mkdirs();
                        }

                        if (!Environment.getExternalStorageState().equals("mounted")) {
                            Toast.makeText(this, getResources().getString(R.string.error_no_sdcard_found), 1).show();
                        } else {
                            new PhotoTask(this, 0, 0).execute(new Void[0]);
                        }
                    } else {
                        // The tag names the permission group for the dialog's cancel handler.
                        showPermissionDeniedDialog("camera");
                    }
                } else {
                    showPermissionDeniedDialog("camera");
                }
                break;
            // Same handling as code 0, but a denial is tagged storage.
            case 1:
                if (grantResults.length > 0) {
                    ArrayList deniedList = new ArrayList();
                    for (int i = 0; i < permissions.length; i += 1) {
                        if (grantResults[i] != 0) {
                            deniedList.add(permissions[i]);
                        }
                    }
                    if (deniedList.isEmpty()) {
                        this.savePath = new File(CameraPrefs.getFolderPath()).getAbsolutePath();
                        File file2 = new File(this.savePath);
                        if (!file2.exists()) {
                            file2.mkdir();
                            file2.mkdirs();
                        }

                        if (!Environment.getExternalStorageState().equals("mounted")) {
                            Toast.makeText(this, getResources().getString(R.string.error_no_sdcard_found), 1).show();
                        } else {
                            new PhotoTask(this, 0, 0).execute(new Void[0]);
                        }
                    } else {
                        showPermissionDeniedDialog("storage");
                    }
                } else {
                    showPermissionDeniedDialog("storage");
                }
                break;
            // Location: success calls fetchLocation and returns; a denial shows the dialog with an
            // empty tag.
            case 2:
                if (grantResults.length > 0) {
                    ArrayList arrayList3 = new ArrayList();
                    for (int i3 = 0; i3 < permissions.length; i3++) {
                        if (grantResults[i3] != 0) {
                            arrayList3.add(permissions[i3]);
                        }
                    }
                    if (arrayList3.isEmpty()) {
                        fetchLocation();
                        return;
                    }

                    showPermissionDeniedDialog("");
                } else {
                    showPermissionDeniedDialog("");
                }
                break;
        }
    }

    /**
     * When every capture permission for this Android version is granted, resets the capture UI,
     * makes touches and the shutter work again, recreates the output folder if needed and starts
     * the PhotoTask with 0, 0. With any permission refused it does nothing further.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (Build.VERSION.SDK_INT > 32) {
            int cameraPerm = ContextCompat.checkSelfPermission(this, "android.permission.CAMERA");
            int videoPerm = ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_VIDEO") + cameraPerm;
            if (ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") + videoPerm + ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") == 0) {
                this.lastTapDate = new Date();
                // Flag 16 is FLAG_NOT_TOUCHABLE, which takePicture sets during a self-timer;
                // clearing it here brings touch back after returning to the screen.
                getWindow().clearFlags(16);
                cameraBinding.shutterButton.setEnabled(true);
                boolean z = true;
                cameraBinding.rvFilterList.setVisibility(8);
                // onPause has already ended a running recording, so the flag is set false to
                // match.
                this.isVideoRecording = false;
                controlsBinding.topBar.setVisibility(0);
                this.savePath = new File(CameraPrefs.getFolderPath()).getAbsolutePath();
                File file = new File(this.savePath);
                if (!file.exists()) {
                    file.mkdir();
                    file.mkdirs();
                }

                // Anything other than mounted storage shows a long toast instead of starting the
                // task.
                if (!Environment.getExternalStorageState().equals("mounted")) {
                    z = false;
                }

                if (!z) {
                    Toast.makeText(this, getResources().getString(R.string.error_no_sdcard_found), 1).show();
                } else {
                    new PhotoTask(this, 0, 0).execute(new Void[0]);
                }
            }
        } else {
            // Pre-API 33 form of the same reset, with the storage read and write permissions in
            // place of the media ones.
            int cameraPerm = ContextCompat.checkSelfPermission(this, "android.permission.CAMERA");
            int videoPerm = ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") + cameraPerm;
            if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") + videoPerm + ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") == 0) {
                this.lastTapDate = new Date();

                getWindow().clearFlags(16);
                cameraBinding.shutterButton.setEnabled(true);
                boolean z = true;
                cameraBinding.rvFilterList.setVisibility(8);
                this.isVideoRecording = false;
                controlsBinding.topBar.setVisibility(0);
                this.savePath = new File(CameraPrefs.getFolderPath()).getAbsolutePath();
                File file = new File(this.savePath);
                if (!file.exists()) {
                    file.mkdir();
                    file.mkdirs();
                }

                if (!Environment.getExternalStorageState().equals("mounted")) {
                    z = false;
                }

                if (!z) {
                    Toast.makeText(this, getResources().getString(R.string.error_no_sdcard_found), 1).show();
                } else {
                    new PhotoTask(this, 0, 0).execute(new Void[0]);
                }
            }
        }
    }

    /**
     * Consumes every key that reaches it: back, key code 4, goes to onBackPressed, and all others
     * return true without any action. Volume keys never arrive here because dispatchKeyEvent
     * consumes them first.
     */
    @Override
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        if (i != 4) {
            return true;
        }
        onBackPressed();
        return true;
    }

    /**
     * Accuracy changes are ignored.
     */
    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    /**
     * Colours the level indicator from the accelerometer's z value and hands that value to a
     * RotateRunnable on the UI thread.
     */
    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        // Type 1 is TYPE_ACCELEROMETER; values[2] is acceleration along the axis out of the
        // screen, near 0 when the phone stands upright and near 9.8 when it lies face up.
        if (sensorEvent.sensor.getType() == 1) {
            float f = sensorEvent.values[2];
            // Outside ±0.5 the indicator turns white, except between 9.5 and 9.9, nearly flat face
            // up, where it gets the accent colour. Inside ±0.5, upright, it gets the accent colour
            // too. For example, z 9.7 gives accent, z 4.0 white, z 0.2 accent.
            if (f < -0.5f || f > 0.5f) {
                cameraBinding.straightenLine.setImageResource(R.drawable.camera_straighten);
                cameraBinding.straightenLine.setColorFilter(-1);
                double d = f;
                if (d >= 9.5d && d <= 9.9d) {
                    cameraBinding.straightenLine.setColorFilter(getApplicationContext().getResources().getColor(R.color.camera_clor));
                } else {
                    // Glide loads the drawable into the view again, and the white tint is then
                    // applied once more.
                    Glide.with(this).load(R.drawable.camera_straighten).into(cameraBinding.straightenLine);
                    cameraBinding.straightenLine.setColorFilter(-1);
                }
            } else {
                cameraBinding.straightenLine.setColorFilter(getApplicationContext().getResources().getColor(R.color.camera_clor));
            }
            // The same z value is handed to a RotateRunnable run on the UI thread.
            runOnUiThread(new RotateRunnable(this, f));
        }
    }

    /**
     * Accelerometer updates arrive at rate 3, SENSOR_DELAY_NORMAL, and only while the activity is
     * started; onStop unregisters.
     */
    @Override
    public final void onStart() {
        super.onStart();
        this.sensorManager.registerListener(this, this.sensorManager.getDefaultSensor(1), 3);
    }

    /**
     * Unregistered before super.onStop so no sensor events arrive once the screen is stopped.
     */
    @Override
    public final void onStop() {
        this.sensorManager.unregisterListener(this);
        super.onStop();
    }

    /**
     * Releases both players; the null checks cover MediaPlayer.create having returned null in
     * onCreate.
     */
    @Override
    public final void onDestroy() {
        if (cameraShutterSound != null) {
            cameraShutterSound.release();
        }
        if (countDownSound != null) {
            countDownSound.release();
        }
        super.onDestroy();
    }




    // fetch location
    public final void fetchLocation() {
        // z ends true when either provider is enabled. A provider check that throws leaves its
        // field as it was before, so a previous value can still count.
        boolean z = false;
        LocationManager locationManager = (LocationManager) getSystemService("location");
        try {
            this.gpsProviderEnabled = locationManager.isProviderEnabled("gps");
        } catch (Exception unused) {
        }

        try {
            this.networkProviderEnabled = locationManager.isProviderEnabled("network");
        } catch (Exception unused2) {
        }

        if (this.gpsProviderEnabled || this.networkProviderEnabled) {
            z = true;
        }
        if (z) {
            // LocationHelper is built with this activity and must report both canGetLocation and
            // locationEnabled before its values are used. Without a Location object its latitude
            // and longitude fields keep whatever the helper set.
            LocationHelper locationHelper = new LocationHelper(this);
            if (locationHelper.canGetLocation && locationHelper.locationEnabled) {
                Location location = locationHelper.location;
                if (location != null) {
                    locationHelper.latitude = location.getLatitude();
                }

                // latitude and longitude are both copied before the fix test below.
                this.latitude = locationHelper.latitude;
                Location location2 = locationHelper.location;
                if (location2 != null) {
                    locationHelper.longitude = location2.getLongitude();
                }

                this.longitude = locationHelper.longitude;
                // A latitude of exactly 0.0 is taken as no fix: a CameraDelayedTask built with 2
                // is posted after 700 ms. Any other value starts a PhotoTask built with 1, 0.
                if (this.latitude == 0.0d) {
                    new Handler().postDelayed(new CameraDelayedTask(this, 2), 700);
                } else {
                    new PhotoTask(this, 1, 0).execute(new Void[0]);
                }
            }
        }
    }

    /**
     * Back-camera layout for every wheel position other than 0: shows the flash and all other
     * controls and sets the flash back from savedFlashState.
     */
    public final void restoreBackCameraControls() {
        if (controlsBinding.settingsPanel.getVisibility() == 0) {
            controlsBinding.settingsButton.performClick();
        }
        if (controlsBinding.timerPanel.getVisibility() == 0) {
            controlsBinding.timerButton.performClick();
        }

        controlsBinding.settingsPanel.setVisibility(8);
        controlsBinding.settingsIcon.setImageResource(R.drawable.more);
        controlsBinding.timerPanel.setVisibility(8);
        controlsBinding.timerIcon.setImageResource(R.drawable.off);
        controlsBinding.optionView11.setVisibility(0);
        controlsBinding.flashButton.setVisibility(0);
        cameraBinding.rlSwitcher.setVisibility(0);
        controlsBinding.timerButton.setVisibility(0);
        controlsBinding.settingsButton.setVisibility(0);
        controlsBinding.filterButton.setVisibility(0);
        controlsBinding.ratioButton.setVisibility(0);

        // Decodes the stored value: 2 ON, 1 AUTO, anything else OFF with the off icon; a saved
        // TORCH came through as 0 and so comes back as OFF.
        int i = this.savedFlashState;
        if (i == 2) {
            cameraBinding.camera.setFlash(Flash.ON);
        } else if (i == 1) {
            cameraBinding.camera.setFlash(Flash.AUTO);
        } else {
            cameraBinding.camera.setFlash(Flash.OFF);
            controlsBinding.flashIcon.setImageResource(R.drawable.flash_off);
        }
    }


    /**
     * Back-camera layout for wheel position 0: shows the flash button but hides timer and filter,
     * and leaves the flash mode as it is.
     */
    public final void resetBackCameraControls() {
        if (controlsBinding.settingsPanel.getVisibility() == 0) {
            controlsBinding.settingsButton.performClick();
        }
        if (controlsBinding.timerPanel.getVisibility() == 0) {
            controlsBinding.timerButton.performClick();
        }

        controlsBinding.settingsPanel.setVisibility(8);
        controlsBinding.settingsIcon.setImageResource(R.drawable.more);
        controlsBinding.timerPanel.setVisibility(8);
        controlsBinding.timerIcon.setImageResource(R.drawable.off);
        controlsBinding.flashButton.setVisibility(0);
        controlsBinding.timerButton.setVisibility(8);
        controlsBinding.settingsButton.setVisibility(0);
        cameraBinding.rlSwitcher.setVisibility(0);
        controlsBinding.filterButton.setVisibility(8);
        controlsBinding.ratioButton.setVisibility(0);
    }

    /**
     * Takes one picture, either at once or after the self-timer. With no timer, a flash set to ON
     * or AUTO is first turned into the torch and the capture is left to a CameraDelayedTask posted
     * 500 ms later, built with 0 for ON and 1 for AUTO. With the flash off, the shutter sound
     * plays and the snapshot is taken now.
     */
    public final void takePicture() {

        System.currentTimeMillis();
        if (this.timerSetting == 0) {
            if (cameraBinding.camera.getFlash() == Flash.ON) {
                this.flashStateBeforeCapture = 2;
                cameraBinding.camera.setFlash(Flash.TORCH);
                new Handler().postDelayed(new CameraDelayedTask(this, 0), 500);
            } else if (cameraBinding.camera.getFlash() == Flash.AUTO) {
                this.flashStateBeforeCapture = 1;
                cameraBinding.camera.setFlash(Flash.TORCH);
                new Handler().postDelayed(new CameraDelayedTask(this, 1), 500);
            } else {

                this.flashStateBeforeCapture = 0;
                // Any mode other than ON or AUTO, including a leftover TORCH, is forced OFF before
                // the snapshot.
                cameraBinding.camera.setFlash(Flash.OFF);
                controlsBinding.flashIcon.setImageResource(R.drawable.flash_off);
                if (this.shutterSoundEnabled) {
                    this.cameraShutterSound.start();
                }
                takePictureSnapshot();
            }
        } else {

            // Touches are blocked for the countdown with FLAG_NOT_TOUCHABLE; onResume clears the
            // flag.
            getWindow().setFlags(16, 16);
            int i = this.timerSetting;
            // One extra second is added: timerSetting 3 gives timerMillis 4000 and timerSeconds 3;
            // timerSetting 10 gives 11000.
            int i2 = (i * 1000) + 1000;
            this.timerMillis = i2;
            this.timerSeconds = i;
            // The started timer is kept in countDownTimer so onPause can cancel it.
            this.countDownTimer = new ActionCountdownTimer(this, i2, ZERO).start();
        }
    }

    /**
     * Snapshots need the GL_SURFACE preview; with any other preview a short toast shows and
     * nothing is captured.
     */
    public final void takePictureSnapshot() {


        if (cameraBinding.camera.getPreview() != Preview.GL_SURFACE) {
            Toast.makeText(this, "No table to take photo", 0).show();
            return;
        }
        cameraBinding.camera.takePictureSnapshot();


    }

    /**
     * Starts or stops a short-video clip. Stopping restores the controls, untracks the clock and
     * switches the torch OFF. Starting drops the filter, then records only when no video is
     * running and the preview is GL_SURFACE, for videoSnapshotDurationMs with a matching progress
     * countdown.
     */
    public final void startVideoRecording() {
        if (isVideoRecording) {
            // Here the progress ring becomes INVISIBLE, while onPause makes it GONE.
            cameraBinding.llTimer.setVisibility(8);
            cameraBinding.circularProgressBar.setVisibility(4);
            cameraBinding.imageThumb.setClickable(true);
            isVideoRecording = false;
            controlsBinding.topBar.setVisibility(0);
            totalRecordedMillis += videoElapsedDelta;
            videoTimerHandler.removeCallbacks(videoTimerRunnable);
            cameraBinding.timerText.setText("00:00:00");
            cameraBinding.shutterButton.setImageResource(R.drawable.video_shutter);
            cameraBinding.camera.stopVideo();
            recordStartTime = 0L;
            videoElapsedDelta = 0L;
            totalRecordedMillis = 0L;
            cameraBinding.cameraSwitcher.setVisibility(0);
            controlsBinding.settingsButton.setVisibility(0);
            controlsBinding.ratioButton.setVisibility(0);
            cameraBinding.horizontalPicker.setVisibility(0);
            if (cameraBinding.camera.getFlash() != Flash.TORCH) {
                return;
            }
            cameraBinding.camera.setFlash(Flash.OFF);
            controlsBinding.flashIcon.setImageResource(R.drawable.flash_off);
            return;
        }
        // The filter is reset to NONE before the checks, so it stays cleared even when the
        // recording is refused.
        cameraBinding.camera.setFilter(Filters.NONE.newInstance());
        controlsBinding.topBar.setVisibility(0);

        // A recording already in progress or a preview other than GL_SURFACE shows a toast and
        // leaves isVideoRecording false.
        if (cameraBinding.camera.isTakingVideo()) {
            Toast.makeText(this, getResources().getString(R.string.video_recording_is_going_on), 0).show();
        } else if (cameraBinding.camera.getPreview() != Preview.GL_SURFACE) {
            Toast.makeText(this, getResources().getString(R.string.video_snapshots_are_allowed_on_glsurface_preview_only), 0).show();
        } else {
            cameraBinding.llTimer.setVisibility(0);
            cameraBinding.horizontalPicker.setVisibility(4);
            cameraBinding.imageThumb.setClickable(false);
            if (cameraBinding.camera.getFlash() == Flash.ON) {
                cameraBinding.camera.setFlash(Flash.TORCH);
            }
            isVideoRecording = true;
            recordStartTime = SystemClock.uptimeMillis();
            cameraBinding.cameraSwitcher.setVisibility(8);
            controlsBinding.settingsButton.setVisibility(8);
            controlsBinding.ratioButton.setVisibility(8);
            // Unlike the open-ended recording, the shutter is made unclickable for the clip's
            // length; the stop path and onPause do not make it clickable except onPause.
            cameraBinding.shutterButton.setClickable(false);
            cameraBinding.circularProgressBar.setVisibility(0);
            // The library ends this snapshot on its own after the given length, 16000 ms unless
            // the field was changed; it uses the same video.mp4 path as the open-ended recording.
            cameraBinding.camera.takeVideoSnapshot(new File(getFilesDir(), "video.mp4"), this.videoSnapshotDurationMs);
            cameraBinding.shutterButton.setImageResource(R.drawable.stop_video);

            // Countdown of the same length, built with 1 where the self-timer passes ZERO; it is
            // not stored in countDownTimer, so onPause does not cancel it.
            new ActionCountdownTimer(this, this.videoSnapshotDurationMs, 1).start();

        }
    }

    /**
     * Hands a finished bitmap to a PhotoTask built with 2, 0; all the work happens in that task,
     * not on this call.
     */
    public final void saveBitmap(Bitmap bitmap) {
        new PhotoTask(this, 2, 0).execute(new Bitmap[]{bitmap});
    }
}
