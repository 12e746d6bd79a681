/*
 * Self-reposting animation that moves a crop image by (targetX, targetY) with a cubic ease-out
 * and, unless skipScale is set, zooms it from startScale by deltaScale about the crop rectangle's
 * centre. It stops once the image covers the crop area, once the view is gone, or when the
 * duration is reached.
 */
package app.crop;

import android.graphics.RectF;

import java.lang.ref.WeakReference;

import common.AdAnalytics;

public final class ZoomAnimation implements Runnable {
    public final long duration;
    public final float startScale;
    public final long startTime;
    public final WeakReference viewRef;
    /**
     * startX and startY are the image centre at the start; each frame compares the current centre
     * with them to learn how far the image has already moved.
     */
    public final float startX;
    public final float startY;
    public final float targetX;
    public final float targetY;
    public final float deltaScale;
    public final boolean skipScale;

    public ZoomAnimation(CropImageBase view, long duration, float startX, float startY, float targetX, float targetY, float startScale, float deltaScale, boolean skipScale) {
        this.viewRef = new WeakReference<>(view);
        this.duration = duration;
        this.startTime = System.currentTimeMillis();
        this.startX = startX;
        this.startY = startY;
        this.targetX = targetX;
        this.targetY = targetY;
        this.startScale = startScale;
        this.deltaScale = deltaScale;
        this.skipScale = skipScale;
    }

    @Override
    public final void run() {
        CropImageBase view = (CropImageBase) this.viewRef.get();
        if (view == null) {
            return;
        }
        long elapsedMillis = System.currentTimeMillis() - this.startTime;
        long durationMillis = this.duration;
        float elapsed = Math.min(durationMillis, elapsedMillis);
        float total = (float) durationMillis;
        float current = elapsed;
        // Cubic ease-out of the translation
        float progress = (current / total) - 1.0f;
        // At time 0 progress is -1 and eased is 0; at half the duration progress is -0.5 and eased
        // is 0.875; at the full duration eased is 1.
        float eased = (progress * progress * progress) + 1.0f;
        float offsetX = this.targetX * eased;
        float offsetY = this.targetY * eased;
        float scale = this.startScale;
        float interpolate = AdAnalytics.interpolate(current, this.deltaScale, total);
        // Once the clamped time equals the duration nothing is applied and no repost happens; a
        // zero duration ends on the first frame.
        if (current < total) {
            float[] center = view.imageCenter;
            // Translates only by the gap between the eased offset and the distance already moved:
            // with targetX 100, eased 0.875 and the centre 60 past startX, the step is 27.5.
            view.translateImage(offsetX - (center[0] - this.startX), offsetY - (center[1] - this.startY));
            if (!this.skipScale) {
                RectF cropRect = view.cropRect;
                view.zoomImage(scale + interpolate, cropRect.centerX(), cropRect.centerY());
            }
            // Stops reposting as soon as the image covers the crop rectangle, even before the
            // duration ends.
            if (view.isCropCovered(view.imageCorners)) {
                return;
            }
            view.post(this);
        }
    }
}
