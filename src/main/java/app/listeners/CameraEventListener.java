/*
 * Receives CameraView events for a CameraActivity and applies them to that activity's fields and
 * views. A camera error is saved in preferences and, on the Camera2 engine, restarts the screen on
 * Camera1. A taken picture rereads the stamp formats, turns the flash off and, unless video is
 * recording, is decoded to a bitmap handed to a ResultDispatcher. A taken video file goes to
 * MediaStoreTask, and the other callbacks only call the superclass.
 */
package app.listeners;

import android.graphics.PointF;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Engine;
import com.otaliastudios.cameraview.controls.Flash;
import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.activity.CameraActivity;

import app.media.CameraPrefs;
import app.ui.dispatch.ResultDispatcher;

public final class CameraEventListener extends CameraListener {
    public final CameraActivity activity;

    public CameraEventListener(CameraActivity cameraActivity) {
        this.activity = cameraActivity;
    }

    public final void onCameraError(CameraException cameraException) {
        super.onCameraError(cameraException);
        CameraActivity cameraActivity = this.activity;
        // apply stores the flag in the in-memory preferences at once and writes it to disk in the
        // background.
        cameraActivity.prefsEditor.putBoolean("camera_error", true);
        cameraActivity.prefsEditor.apply();
        // Fall back to the Camera1 engine and restart the activity
        if (cameraActivity.cameraBinding.cameraView.getEngine() == Engine.CAMERA2) {
            cameraActivity.cameraBinding.cameraView.setEngine(Engine.CAMERA1);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, and rule 13 is
            // RelativeLayout.CENTER_IN_PARENT.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -2);
            layoutParams.addRule(13, R.id.aaaa);
            cameraActivity.cameraBinding.cameraView.setLayoutParams(layoutParams);
            // Finishing and restarting with the same intent and no transition animations reopens
            // the screen in place, with the preview now on the new engine.
            cameraActivity.finish();
            cameraActivity.overridePendingTransition(0, 0);
            cameraActivity.startActivity(cameraActivity.getIntent());
            cameraActivity.overridePendingTransition(0, 0);
        }
    }

    public final void onExposureCorrectionChanged(float f, float[] fArr, PointF[] pointFArr) {
        super.onExposureCorrectionChanged(f, fArr, pointFArr);
    }

    public final void onPictureTaken(PictureResult pictureResult) {
        super.onPictureTaken(pictureResult);
        CameraActivity cameraActivity;
        // Both formats are reread for every picture, so a change in preferences applies to the
        // next capture without reopening the camera.
        this.activity.timeStampFormatIndex = CameraPrefs.getInt2(0, "time_stamp_format");
        int a = CameraPrefs.getInt2(0, "date_stamp_format");
        cameraActivity = this.activity;
        // Index 1 gives a 12-hour clock with AM/PM; every other value, including the default 0,
        // gives the 24-hour pattern.
        int i = cameraActivity.timeStampFormatIndex;
        if (i == 1) {
            cameraActivity.timeStampFormat = "hh:mm:ss a";
        } else if (i == 2) {
            cameraActivity.timeStampFormat = "HH:mm:ss";
        } else {
            cameraActivity.timeStampFormat = "HH:mm:ss";
        }
        // Indices 1 to 3 pick slash-separated orders; anything else, including 0, falls back to
        // the dash-separated year-month-day form.
        if (a == 1) {
            this.activity.dateStampFormat = "yyyy/MM/dd";
        } else if (a == 2) {
            this.activity.dateStampFormat = "dd/MM/yyyy";
        } else if (a == 3) {
            this.activity.dateStampFormat = "MM/dd/yyyy";
        } else {
            this.activity.dateStampFormat = "yyyy-MM-dd";
        }
        // All three branches turn the flash off and show the off icon; the earlier mode stays in
        // flashStateBeforeCapture for PhotoTask to restore after saving.
        int i2 = this.activity.flashStateBeforeCapture;
        if (i2 == 1) {
            this.activity.cameraBinding.cameraView.setFlash(Flash.OFF);
            this.activity.controlsBinding.flashIcon.setImageResource(R.drawable.flash_off);
        } else if (i2 == 2) {
            this.activity.cameraBinding.cameraView.setFlash(Flash.OFF);
            this.activity.controlsBinding.flashIcon.setImageResource(R.drawable.flash_off);
        } else {
            this.activity.cameraBinding.cameraView.setFlash(Flash.OFF);
            this.activity.controlsBinding.flashIcon.setImageResource(R.drawable.flash_off);
        }
        this.activity.cameraBinding.shutterButton.setEnabled(true);
        // A picture taken during recording only shows its size in a short toast and is neither
        // converted nor saved.
        if (this.activity.cameraBinding.cameraView.isTakingVideo()) {
            cameraActivity = this.activity;
            Toast.makeText(cameraActivity, cameraActivity.getResources().getString(R.string.captured_while_taking_video_size) + pictureResult.getSize(), 0).show();
            return;
        }
        // The decoded bitmap is delivered to ResultDispatcher mode 2, which holds this listener.
        pictureResult.toBitmap(new ResultDispatcher(this, 2));
    }

    public final void onVideoRecordingEnd() {
        super.onVideoRecordingEnd();
    }

    public final void onVideoRecordingStart() {
        super.onVideoRecordingStart();
    }

    public final void onVideoTaken(VideoResult videoResult) {
        super.onVideoTaken(videoResult);
        // The recorded file is handed to MediaStoreTask together with the activity.
        new com.facebook.internal.MediaStoreTask(this.activity, videoResult.getFile()).execute(new Void[0]);
    }

    public final void onZoomChanged(float f, float[] fArr, PointF[] pointFArr) {
        super.onZoomChanged(f, fArr, pointFArr);
    }

    /**
     * Does nothing when the camera opens, not even the superclass call.
     */
    public final void onCameraOpened(CameraOptions cameraOptions) {
    }
}
