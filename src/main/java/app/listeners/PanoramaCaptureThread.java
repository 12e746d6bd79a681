/*
 * Runs panorama work off the UI thread, with the mode given at construction choosing one of three
 * jobs. Mode 0 polls mosaic progress roughly every 50 ms while the activity's
 * progressThreadRunning flag is set, posting each value back to the UI thread. Mode 1 builds the
 * final mosaic under processingLock, saves it with an orientation angle, decodes a downsampled
 * bitmap and announces the new file. Any other mode builds a preview mosaic. Results reach
 * mainHandler as codes: 1 carries a preview bitmap, 2 follows a save attempt, 3 reports a failed
 * final mosaic, and 4 a missing one (or, for previews, any failure).
 */
package app.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.view.Surface;

import app.broadcast.TaskRunnable;
import app.camera.ActiveCamera;
import app.camera.SavedPicture;
import app.media.CameraPrefs;
import app.panorama.CapturedFrame;
import app.panorama.PanoramaState;
import tasks.ActivityInit;
import com.bramerel.hd.camera.beauty.filter.activity.PanoramaActivity;

public final class PanoramaCaptureThread
        extends Thread {
    /**
     * 0 polls progress, 1 saves the final panorama, and any other value builds a preview.
     */
    public final int mode;
    public final PanoramaActivity activity;

    public PanoramaCaptureThread(PanoramaActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // The loop ends only when progressThreadRunning turns false. Progress is read
                // before the wait, so the posted value can be up to one wait old.
                while (true) {
                    if (activity.progressThreadRunning) {
                        PanoramaState state = activity.panoramaState;
                        boolean cancelRequested = activity.cancelRequested;
                        // Passes the current cancelRequested flag, which PanoramaStartListener
                        // sets, into the progress query.
                        final int complete = state.mosaic.reportProgress(true, cancelRequested);
                        try {
                            synchronized (activity.progressLock) {
                                // Waits at most 50 ms; a notify on progressLock, as
                                // PanoramaStartListener sends on cancel, wakes it early. If the
                                // thread is interrupted, that pass posts nothing and the loop goes
                                // round again.
                                activity.progressLock.wait(50L);
                            }
                            activity.runOnUiThread(new ActivityInit(complete, 3, this));
                        } catch (InterruptedException interruptedException) {
                        }
                        continue;
                    }
                    return;
                }
            case 1:
                // processingLock is held for the whole final save and released in finally,
                // including on the early returns or an exception.
                activity.processingLock.acquireUninterruptibly();
                try {
                    CapturedFrame frame = activity.generateMosaic(true);

                    if (frame == null) {
                        activity.mainHandler.sendEmptyMessage(4);
                    } else {
                        Object data = frame.data;
                        if(!frame.success){
                            activity.mainHandler.sendEmptyMessage(3);
                        }
                        else{
                            // The saved angle combines the active camera's sensor orientation with
                            // the current display rotation.
                            int cameraId = ActiveCamera.get().cameraId;
                            Camera.CameraInfo info = new Camera.CameraInfo();
                            Camera.getCameraInfo(cameraId, info);

                            int rotation = activity.getWindowManager().getDefaultDisplay()
                                    .getRotation();
                            int degreesRotated = 0;
                            switch (rotation) {
                                case Surface.ROTATION_0:
                                    degreesRotated = 0;
                                    break;
                                case Surface.ROTATION_90:
                                    degreesRotated = 90;
                                    break;
                                case Surface.ROTATION_180:
                                    degreesRotated = 180;
                                    break;
                                case Surface.ROTATION_270:
                                    degreesRotated = 270;
                                    break;
                            }
                            int correctedAngle;
                            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                                // Front camera example: orientation 270 with ROTATION_90 gives
                                // (270+90)%360 = 0, then (360-0)%360 = 0. With ROTATION_0 it gives
                                // 270, then 90, since the second step reverses the angle's
                                // direction.
                                correctedAngle = (info.orientation + degreesRotated) % 360;
                                correctedAngle = (360 - correctedAngle) % 360;
                            } else { // back-facing
                                // Back camera example: orientation 90 with ROTATION_0 gives 90,
                                // then 90-90 = 0. With ROTATION_90 it gives 0, then (0-90+360)%360
                                // = 270. Adding 360 before each % keeps results within 0–359.
                                correctedAngle = (info.orientation - degreesRotated + 360) % 360;
                                correctedAngle = (correctedAngle - 90 + 360) % 360;
                            }
                            // savePanorama takes width, JPEG bytes, height and angle in that
                            // order. On a null Uri the decode and broadcasts are skipped, but
                            // message 2 is still sent below.
                            Uri contentUri = activity.savePanorama(frame.width, (byte[]) data, frame.height, correctedAngle);
                            if (contentUri != null) {
                                int squash = (int) Math.ceil(frame.width / activity.previewArea.getWidth());
                                int scale = (int) Math.ceil(frame.height / activity.previewArea.getHeight());
                                // The sample size is the larger of the two frame-to-preview
                                // ratios, rounded down to a power of two: ratios 5 and 3 give 4. A
                                // ratio of 0 gives 0, which BitmapFactory treats like 1.
                                int sampleSize = Integer.highestOneBit(squash > scale ? squash : scale);
                                byte[] jpegData = (byte[]) data;
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inSampleSize = sampleSize;
                                Bitmap bitmap = BitmapFactory.decodeByteArray(jpegData, 0, jpegData.length, options);
                                SavedPicture picture;
                                // A decode that returns null, or a SavedPicture constructor that
                                // throws IllegalArgumentException, leaves lastSavedPicture null.
                                if (bitmap != null) {
                                    try {
                                        picture = new SavedPicture(contentUri, bitmap, correctedAngle);
                                    } catch (IllegalArgumentException e) {
                                        picture = null;
                                    }
                                } else {
                                    picture = null;
                                }
                                activity.lastSavedPicture = picture;
                                // Two broadcasts announce the new picture by its Uri, and the
                                // media scanner is pointed at the configured folder path.
                                activity.sendBroadcast(new Intent("android.hardware.action.NEW_PICTURE", contentUri));
                                activity.sendBroadcast(new Intent("com.hd.camera.photo.myapplication.camera.NEW_PICTURE", contentUri));
                                MediaScannerConnection.scanFile(activity, new String[]{CameraPrefs.getFolderPath()}, null, null);
                                activity.runOnUiThread(new TaskRunnable(this,22));
                            }
                            Handler handler = activity.mainHandler;
                            handler.sendMessage(handler.obtainMessage(2));

                        }
                    }
                    return;
                } finally {
                    activity.processingLock.release();
                }
            default:
                CapturedFrame frame = activity.generateMosaic(false);

                // A null frame and one with success false both send message 4. A JPEG that fails
                // to decode still sends message 1, with a null bitmap.
                if (frame != null && frame.success) {
                    byte[] jpegData = (byte[]) frame.data;
                    Bitmap bitmap = BitmapFactory.decodeByteArray(jpegData, 0, jpegData.length);
                    Handler handler = activity.mainHandler;
                    handler.sendMessage(handler.obtainMessage(1, bitmap));
                } else {
                    Handler handler = activity.mainHandler;
                    handler.sendMessage(handler.obtainMessage(4));
                }
        }
    }
}
