package app.anim;

import android.animation.ValueAnimator;

import com.bramerel.hd.camera.beauty.filter.activity.PhotoViewActivity;

/**
 * Animator update listener chosen by kind. Kind 2 pulses the photo viewer's "new" marker on the
 * edit button: the animated value is its scale.
 */
public final class PhotoAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final PhotoViewActivity activity;
    public final int kind;

    public PhotoAnimatorListener(PhotoViewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (kind) {
            case 2: {
                float scale = (Float) animation.getAnimatedValue();
                activity.editNewIcon.setScaleX(scale);
                activity.editNewIcon.setScaleY(scale);
                return;
            }
            default:
                return;
        }
    }
}
