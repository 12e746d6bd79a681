package com.bramerel.hd.camera.beauty.filter.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.exifinterface.media.ExifInterface;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.panorama.MosaicRendererSurfaceView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Semaphore;

import app.camera.ActiveCamera;
import app.camera.SavedPicture;
import app.listeners.FlashToggleListener;
import app.listeners.GalleryOpenListener;
import app.listeners.PanoramaBackListener;
import app.listeners.PanoramaCaptureThread;
import app.listeners.PanoramaOrientationListener;
import app.listeners.PanoramaPreviewCallback;
import app.listeners.PanoramaStartListener;
import app.listeners.PanoramaTask;
import app.media.CameraPrefs;
import app.panorama.CapturedFrame;
import app.panorama.PanoramaListener;
import app.panorama.PanoramaState;

/**
 * Panorama screen, opened from the camera's mode wheel. The camera preview runs on a texture that
 * MosaicRendererSurfaceView draws. The shutter starts a capture: each new frame is handed to the
 * mosaic (captureFrame) and its progress reported through the frame processor's callback, which
 * stops the capture once the sweep is wide enough (finishPanorama). The final mosaic is then built
 * and saved on a worker (PanoramaCaptureThread mode 1) while another worker (mode 0) reports the
 * progress; the cancel button (PanoramaStartListener) stops it. The flash button toggles the torch
 * and the thumbnail opens the saved pictures.
 */
public class PanoramaActivity extends AppCompatActivity
        implements PanoramaListener, SurfaceTexture.OnFrameAvailableListener, View.OnClickListener {

    /**
     * 0 while the preview runs, 1 while a sweep is being captured.
     */
    public static int sMode = 0;

    public MosaicRendererSurfaceView mosaicView;
    public View previewArea;
    public TextView alertText;
    public LinearProgressIndicator progressIndicator;
    public SeekBar directionBar;
    public View directionMarker;
    public ImageView flashButton;
    public ImageView previewImage;
    public ImageView shutterButton;
    public ImageView livePreview;
    public View savingPanel;
    public LinearProgressIndicator savingProgress;
    public int alertColor;
    public int indicatorColor;

    /**
     * Degrees of view per pixel of mosaic movement, across and up.
     */
    public float horizontalScale = 1f;
    public float verticalScale = 1f;
    public int directionProgress;
    public boolean movingBackwards;

    /**
     * The capture state and its mosaic; frameProcessor is the same object.
     */
    public PanoramaState panoramaState;
    public PanoramaState frameProcessor;
    public SurfaceTexture surfaceTexture;
    public final float[] transformMatrix = new float[16];
    public Camera camera;
    public boolean hasFlash;
    public boolean isFlashOff = true;
    public int previewWidth;
    public int previewHeight;

    public File mediaFolder;
    public final ArrayList mediaList = new ArrayList();
    public File[] mediaFiles = new File[0];
    public String[] mediaNames = new String[0];

    public volatile boolean progressThreadRunning;
    public volatile boolean cancelRequested;
    public final Object progressLock = new Object();
    public final Semaphore processingLock = new Semaphore(1);
    public Thread processingTask;
    public Handler mainHandler;
    public SavedPicture lastSavedPicture;

    public PanoramaOrientationListener orientationListener;
    public int lastOrientation = -1;
    public int totalRotation;
    public int rotationDegrees = 90;
    public boolean paused;
    public boolean isPaused;
    public boolean isCompleted;
    private float lastX;
    private float lastY;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_panorama);
        previewArea = findViewById(R.id.pano_preview_area);
        mosaicView = findViewById(R.id.pano_mosaic_view);
        livePreview = findViewById(R.id.pano_live_preview);
        alertText = findViewById(R.id.pano_alert_text);
        progressIndicator = findViewById(R.id.pano_progress_indicator);
        directionBar = findViewById(R.id.pano_direction_bar);
        directionMarker = findViewById(R.id.pano_direction_marker);
        flashButton = findViewById(R.id.pano_flash_button);
        previewImage = findViewById(R.id.pano_preview_image);
        shutterButton = findViewById(R.id.pano_shutter_button);
        savingPanel = findViewById(R.id.pano_saving_panel);
        savingProgress = findViewById(R.id.pano_saving_progress);
        alertColor = ContextCompat.getColor(this, R.color.pano_alert);
        indicatorColor = ContextCompat.getColor(this, R.color.camera_clor);
        progressIndicator.setMax(160);
        directionBar.setMax(320);
        directionBar.setEnabled(false);

        mosaicView.renderer.listener = this;
        mainHandler = new Handler(Looper.getMainLooper(), this::handleWorkerMessage);
        orientationListener = new PanoramaOrientationListener(this, this);
        findViewById(R.id.pano_back_button).setOnClickListener(new PanoramaBackListener(this));
        flashButton.setOnClickListener(new FlashToggleListener(this));
        previewImage.setOnClickListener(new GalleryOpenListener(this));
        findViewById(R.id.pano_cancel_button).setOnClickListener(new PanoramaStartListener(this));
        shutterButton.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        isPaused = false;
        mosaicView.onResume();
        orientationListener.enable();
        openCamera();
    }

    @Override
    public void onPause() {
        paused = true;
        isPaused = true;
        if (sMode == 1) {
            stopCapture();
            resetCapture();
        }
        orientationListener.disable();
        releaseCamera();
        mosaicView.onPause();
        super.onPause();
    }

    /**
     * Opens the back camera with a preview size near 640x480 and records its view angle, which
     * turns mosaic movement into degrees.
     */
    public void openCamera() {
        if (camera != null) {
            return;
        }
        try {
            int cameraId = 0;
            camera = Camera.open(cameraId);
            ActiveCamera.get().cameraId = cameraId;
            Camera.Parameters parameters = camera.getParameters();
            Camera.Size best = null;
            List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
            if (sizes != null) {
                for (Camera.Size size : sizes) {
                    if (best == null || Math.abs(size.width * size.height - 640 * 480) < Math.abs(best.width * best.height - 640 * 480)) {
                        best = size;
                    }
                }
            }
            if (best != null) {
                parameters.setPreviewSize(best.width, best.height);
            }
            List<String> flashModes = parameters.getSupportedFlashModes();
            hasFlash = flashModes != null && flashModes.contains(Camera.Parameters.FLASH_MODE_TORCH);
            camera.setParameters(parameters);
            Camera.Size size = camera.getParameters().getPreviewSize();
            previewWidth = size.width;
            previewHeight = size.height;
            // A camera that reports no view angle gets the usual 60 by 45 degrees.
            float angle = parameters.get("horizontal-view-angle") != null ? parameters.getHorizontalViewAngle() : 0f;
            horizontalScale = (angle > 0 ? angle : 60f) / Math.max(1, previewWidth);
            float verticalAngle = parameters.get("vertical-view-angle") != null ? parameters.getVerticalViewAngle() : 0f;
            verticalScale = (verticalAngle > 0 ? verticalAngle : 45f) / Math.max(1, previewHeight);
            if (processingTask == null) {
                panoramaState = new PanoramaState(previewWidth, previewHeight, rotationDegrees);
                frameProcessor = panoramaState;
                panoramaState.mosaic.allocateMosaicMemory(previewWidth, previewHeight);
            }
            camera.setDisplayOrientation(rotationDegrees);
            camera.setPreviewCallback(new PanoramaPreviewCallback(this));
            if (surfaceTexture != null) {
                camera.setPreviewTexture(surfaceTexture);
            }
            camera.startPreview();
        } catch (Exception e) {
            releaseCamera();
            Toast.makeText(this, getResources().getString(R.string.pano_camera_unavailable), Toast.LENGTH_SHORT).show();
        }
    }

    public void releaseCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        if (panoramaState != null && processingTask == null) {
            panoramaState.mosaic.freeMosaicMemory();
        }
    }

    /**
     * The renderer made the texture the camera draws on (ActivityInit kind 4).
     */
    public void startPreviewOnTexture(int textureId) {
        surfaceTexture = new SurfaceTexture(textureId);
        surfaceTexture.setOnFrameAvailableListener(this);
        if (camera != null) {
            try {
                camera.stopPreview();
                camera.setPreviewTexture(surfaceTexture);
                camera.startPreview();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A new camera frame is on the texture: latch it on the GL thread and draw it; while a sweep
     * is captured, the frame also goes to the mosaic.
     */
    @Override
    public void onFrameAvailable(SurfaceTexture texture) {
        mosaicView.queueEvent(new PanoramaTask(this, 1));
        mosaicView.preprocess();
        mosaicView.requestRender();
        if (sMode == 1) {
            runOnUiThread(new PanoramaTask(this, 0));
        }
    }

    /**
     * A small copy of the current frame from the preview callback, shown while no texture is
     * drawn.
     */
    public void showPreviewFrame(Bitmap bitmap) {
        if (surfaceTexture == null && !isPaused) {
            livePreview.setImageBitmap(bitmap);
        }
    }

    /**
     * Hands the frame on screen to the mosaic and reports how far the sweep has come.
     */
    public void captureFrame() {
        PanoramaState state = panoramaState;
        if (state == null || sMode != 1) {
            return;
        }
        if (!mosaicView.transferGPUtoCPU(1000L)) {
            return;
        }
        float[] frame = state.mosaic.setSourceImageFromGPU();
        state.frameCount++;
        float x = frame != null && frame.length > 5 ? frame[2] : 0f;
        float y = frame != null && frame.length > 5 ? frame[5] : 0f;
        float rateX = x - lastX;
        float rateY = y - lastY;
        lastX = x;
        lastY = y;
        if (state.callbackAdapter != null) {
            state.callbackAdapter.onMosaicProgress(false, rateX, rateY, x, y);
        }
    }

    @Override
    public void onClick(View view) {
        if (sMode == 1) {
            finishPanorama(false);
        } else {
            startCapture();
        }
    }

    /**
     * Starts a sweep: the mosaic is emptied and every following frame goes to it.
     */
    public void startCapture() {
        if (camera == null || panoramaState == null || processingTask != null) {
            return;
        }
        panoramaState.reset();
        lastX = 0f;
        lastY = 0f;
        directionProgress = 0;
        movingBackwards = false;
        isCompleted = false;
        sMode = 1;
        shutterButton.setImageResource(R.drawable.stop_video);
        progressIndicator.setProgress(0);
        progressIndicator.setVisibility(View.VISIBLE);
        directionBar.setVisibility(View.VISIBLE);
    }

    /**
     * Stops taking frames; what was captured stays in the mosaic.
     */
    public void stopCapture() {
        sMode = 0;
        shutterButton.setImageResource(R.drawable.camera_shutter);
        progressIndicator.setVisibility(View.GONE);
        directionBar.setVisibility(View.GONE);
        hideAlert();
    }

    /**
     * Forgets the sweep and goes back to the preview, ready for the next one.
     */
    public void resetCapture() {
        if (panoramaState != null) {
            panoramaState.reset();
        }
        if (surfaceTexture != null) {
            surfaceTexture.setOnFrameAvailableListener(this);
        }
        directionProgress = 0;
        movingBackwards = false;
        isCompleted = false;
        cancelRequested = false;
        savingPanel.setVisibility(View.GONE);
    }

    public void hideAlert() {
        alertText.setVisibility(View.GONE);
        progressIndicator.setIndicatorColor(indicatorColor);
    }

    /**
     * The sweep is over: unless discard is set, the final mosaic is built and saved on a worker
     * while another one reports the progress.
     */
    public void finishPanorama(boolean discard) {
        stopCapture();
        if (discard || panoramaState == null || panoramaState.frameCount == 0) {
            resetCapture();
            return;
        }
        isCompleted = true;
        cancelRequested = false;
        savingProgress.setProgress(0);
        savingPanel.setVisibility(View.VISIBLE);
        progressThreadRunning = true;
        new PanoramaCaptureThread(this, 0).start();
        processingTask = new PanoramaCaptureThread(this, 1);
        processingTask.start();
    }

    /**
     * The progress of building the final mosaic, in percent (ActivityInit kind 3).
     */
    public void updateSavingProgress(int percent) {
        savingProgress.setProgress(percent);
    }

    /**
     * Builds the mosaic of the frames taken so far, as JPEG. Returns null when it was cancelled,
     * and a frame with success false when it failed.
     */
    public CapturedFrame generateMosaic(boolean highRes) {
        int result = panoramaState.mosaic.createMosaic(highRes);
        if (cancelRequested || result == 1) {
            return null;
        }
        if (result != 0) {
            return new CapturedFrame(null, false, 0, 0);
        }
        byte[] mosaic = panoramaState.mosaic.getFinalMosaicNV21();
        if (mosaic == null || mosaic.length <= 8) {
            return new CapturedFrame(null, false, 0, 0);
        }
        int length = mosaic.length - 8;
        int width = ByteBuffer.wrap(mosaic, length, 4).getInt();
        int height = ByteBuffer.wrap(mosaic, length + 4, 4).getInt();
        if (width <= 0 || height <= 0 || width * height * 3 / 2 > length) {
            return new CapturedFrame(null, false, 0, 0);
        }
        YuvImage yuvImage = new YuvImage(mosaic, android.graphics.ImageFormat.NV21, width, height, null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        yuvImage.compressToJpeg(new Rect(0, 0, width, height), 100, out);
        return new CapturedFrame(out.toByteArray(), true, width, height);
    }

    /**
     * Writes the JPEG to the save folder as PANO_yyyyMMdd_HHmmss.jpg, tagged with its size and
     * orientation. Returns its Uri, or null when it could not be written.
     */
    public Uri savePanorama(int width, byte[] jpegData, int height, int orientation) {
        File folder = new File(CameraPrefs.getFolderPath());
        if (!folder.exists()) {
            folder.mkdirs();
        }
        String name = "PANO_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".jpg";
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(jpegData);
        } catch (Exception e) {
            return null;
        }
        try {
            ExifInterface exif = new ExifInterface(file.getAbsolutePath());
            exif.setAttribute(ExifInterface.TAG_IMAGE_WIDTH, String.valueOf(width));
            exif.setAttribute(ExifInterface.TAG_IMAGE_LENGTH, String.valueOf(height));
            int tag = orientation == 90 ? ExifInterface.ORIENTATION_ROTATE_90
                    : orientation == 180 ? ExifInterface.ORIENTATION_ROTATE_180
                    : orientation == 270 ? ExifInterface.ORIENTATION_ROTATE_270
                    : ExifInterface.ORIENTATION_NORMAL;
            exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(tag));
            exif.saveAttributes();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Uri.fromFile(file);
    }

    /**
     * Messages of the workers: 1 a preview mosaic (obj, a Bitmap or null), 2 the panorama was
     * saved, 3 the mosaic could not be built, 4 there was nothing to build.
     */
    public boolean handleWorkerMessage(Message message) {
        switch (message.what) {
            case 1:
                if (message.obj instanceof Bitmap) {
                    livePreview.setImageBitmap((Bitmap) message.obj);
                }
                return true;
            case 2:
                endProcessing();
                if (lastSavedPicture != null) {
                    previewImage.setImageBitmap(lastSavedPicture.thumbnail);
                }
                Toast.makeText(this, getResources().getString(R.string.pano_saved), Toast.LENGTH_SHORT).show();
                return true;
            case 3:
                endProcessing();
                Toast.makeText(this, getResources().getString(R.string.pano_failed), Toast.LENGTH_SHORT).show();
                return true;
            case 4:
                endProcessing();
                return true;
            default:
                return false;
        }
    }

    private void endProcessing() {
        progressThreadRunning = false;
        synchronized (progressLock) {
            progressLock.notifyAll();
        }
        processingTask = null;
        resetCapture();
        if (camera == null && panoramaState != null) {
            panoramaState.mosaic.freeMosaicMemory();
        }
    }

    /**
     * Back during a sweep or while saving only stops it; otherwise the camera screen comes back.
     */
    @Override
    public void onBackPressed() {
        if (sMode == 1) {
            stopCapture();
            resetCapture();
            return;
        }
        if (processingTask != null) {
            cancelRequested = true;
            synchronized (progressLock) {
                progressLock.notifyAll();
            }
            return;
        }
        finish();
        startActivity(new Intent(this, CameraActivity.class));
    }
}
