/*
 * Holds the mutable state of one panorama capture: frame and sample counters, timing, start and
 * offset positions, the latest three-axis sensor readings, tilt, and the mosaic being built.
 */
package app.panorama;

import app.camera.util.CallbackAdapter;

import com.android.camera.Mosaic;

public final class PanoramaState {
	public boolean started = false;
	public final long[] timestamps = new long[2];
	public int frameCount = 0;
	public int sampleCount = 0;
	public long lastTime = 0;
	public int lastIndex = -1;
	public float startX, startY;
	public float offsetX, offsetY;
	public final float[] accelValues = new float[3], gyroValues = new float[3], magValues = new float[3];
	public int sensorIndex = 0;
	public float tiltX = 0, tiltY = 0, tiltZ = 0;
	public final Mosaic mosaic = new Mosaic();
	public CallbackAdapter callbackAdapter;
	public final int width, height;

	public PanoramaState(int width, int height, int orientation) {
		this.width = width;
		this.height = height;
	}

	/**
	 * Zeroes every counter, position, tilt and sensor value, restores lastIndex to -1, and resets
	 * the mosaic; started, timestamps, sensorIndex and callbackAdapter are left as they are.
	 */
	public void reset()
	{
		sampleCount = frameCount = 0;
		lastTime = 0;
		tiltX = startX = tiltY = startY = tiltZ = 0;
		offsetX =  offsetY = 0;
		lastIndex = -1;
		for (int i = 0; i < 3; i++) accelValues[i] = gyroValues[i] = magValues[i] = 0;
		mosaic.reset();
	}
}
