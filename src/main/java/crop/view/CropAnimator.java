/*
 * Animates a CropImageView. Start sets the view's P to true. Each update moves x and c linearly
 * with progress, calls m() and invalidates the view. End writes the final values, clears K, calls
 * n(a, b) and sets P back to false.
 */
package crop.view;

import com.isseiaoki.simplecropview.CropImageView;

import animation.AnimationCallback;

public final class CropAnimator implements AnimationCallback {

    public final CropImageView cropView;
    public final float startX;
    public final float deltaX;
    public final float startY;
    public final float deltaY;
    public final float targetAngle;
    public final float targetScale;

    public CropAnimator(CropImageView cropView, float startX, float deltaX,
                 float startY, float deltaY, float targetAngle, float targetScale) {
        this.cropView = cropView;
        this.startX = startX;
        this.deltaX = deltaX;
        this.startY = startY;
        this.deltaY = deltaY;
        this.targetAngle = targetAngle;
        this.targetScale = targetScale;
    }

    @Override
    public void onAnimationStart() {
        cropView.P = true;
    }

    @Override
    public void onAnimationUpdate(float progress) {
        // For example, with startX 0 and deltaX 90, a progress of 0.5 gives x = 45.
        cropView.x = startX + deltaX * progress;
        cropView.c = startY + deltaY * progress;
        cropView.m();
        cropView.invalidate();
    }

    @Override
    public void onAnimationEnd() {
        // A target of 450 is stored as 90. A negative target stays negative, because Java's %
        // keeps the sign.
        cropView.x = targetAngle % 360f;
        cropView.c = targetScale;
        cropView.K = null;
        cropView.n(cropView.a, cropView.b);
        cropView.P = false;
    }
}
