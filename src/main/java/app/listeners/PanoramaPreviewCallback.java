/*
 * Each frame is read using the camera's current preview size and format, compressed to JPEG and
 * decoded back, because BitmapFactory cannot read raw YUV preview bytes. The result is then
 * cropped to a square, rotated, and posted to the UI thread through DelayedWorkRunnable.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;

import com.bramerel.hd.camera.beauty.filter.activity.PanoramaActivity;

import java.io.ByteArrayOutputStream;

/**
 * Converts each preview frame to a square, rotated bitmap and hands it to the
 * UI thread.
 */
public final class PanoramaPreviewCallback implements Camera.PreviewCallback {
	public final PanoramaActivity activity;

	public PanoramaPreviewCallback(PanoramaActivity panoramaActivity) {
		this.activity = panoramaActivity;
	}

	@Override
	public final void onPreviewFrame(byte[] data, Camera camera) {
		Camera.Parameters parameters = camera.getParameters();
		int width = parameters.getPreviewSize().width;
		int height = parameters.getPreviewSize().height;
		YuvImage yuvImage = new YuvImage(data, parameters.getPreviewFormat(), width, height, null);
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		// A quality of 80 out of 100 gives smaller, lossier JPEG data for every frame.
		yuvImage.compressToJpeg(new Rect(0, 0, width, height), 80, byteArrayOutputStream);
		byte[] byteArray = byteArrayOutputStream.toByteArray();
		Bitmap decodeByteArray = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
		Matrix matrix = new Matrix();
		PanoramaActivity panoramaActivity = this.activity;
		// The rotation is taken modulo 360, so for example 450 degrees becomes 90.
		matrix.postRotate(panoramaActivity.rotationDegrees % 360);
		Bitmap bitmap;
		// The crop keeps the shorter side and centers on the longer one. For example, 1280x720
		// gives an x offset of (1280 - 720) / 2 = 280 and a 720x720 square; 720x1280 gives a y
		// offset of 280.
		if (width > height) {
			bitmap = Bitmap.createBitmap(decodeByteArray, (width - height) / 2, 0, height, height, matrix, true);
		} else {
			bitmap = Bitmap.createBitmap(decodeByteArray, 0, (height - width) / 2, width, width, matrix, true);
		}
		decodeByteArray.recycle();
		// All bitmap work stays on the callback thread; only the handoff of the finished bitmap
		// runs on the UI thread.
		panoramaActivity.runOnUiThread(new androidx.appcompat.widget.DelayedWorkRunnable(16, this, bitmap));
	}
}
