/*
 * Frame-by-frame crop view animation that reposts itself until 200 ms have passed, then asks the
 * view to wrap the image to the crop bounds. Each frame calls zoomImage with startX plus
 * AdAnalytics.interpolate of the elapsed time, startY and the duration, about the point (targetX,
 * targetY).
 */
package app.crop;

import com.yalantis.ucrop.view.GestureCropImageView;

import java.lang.ref.WeakReference;

import common.AdAnalytics;

public final class MoveAnimation implements Runnable {
    public final long duration;
    public final long startTime;
    public final float startX;
    public final float startY;
    public final float targetX;
    public final float targetY;
    /**
     * Weak reference so a pending frame does not keep the view alive; run stops once the view has
     * been collected.
     */
    public final WeakReference viewRef;

    public MoveAnimation(GestureCropImageView gestureCropImageView, float startX, float startY, float targetX, float targetY) {
        this.viewRef = new WeakReference<>(gestureCropImageView);
        this.startTime = System.currentTimeMillis();
        this.duration = 200L;
        this.startX = startX;
        this.startY = startY;
        this.targetX = targetX;
        this.targetY = targetY;
    }

    @Override
    public final void run() {
        CropImageBase view = (CropImageBase) this.viewRef.get();
        if (view == null) {
            return;
        }
        long elapsedMillis = System.currentTimeMillis() - this.startTime;
        long durationMillis = this.duration;
        // Elapsed time is capped at the duration, so a frame 260 ms after start counts as 200 ms
        // and takes the finishing branch.
        float elapsed = Math.min(durationMillis, elapsedMillis);
        float interpolate = AdAnalytics.interpolate(elapsed, this.startY, (float) durationMillis);
        if (elapsed >= ((float) durationMillis)) {
            // The finishing frame calls no zoomImage and does not repost, which ends the
            // animation.
            view.setImageToWrapCropBounds(true);
        } else {
            view.zoomImage(this.startX + interpolate, this.targetX, this.targetY);
            view.post(this);
        }
    }
}
