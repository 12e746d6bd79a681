package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

import com.bramerel.hd.camera.beauty.filter.activity.SettingActivity;

/**
 * Kind 2: the settings screen's "update available" pulse. When one fade-in/fade-out pass ends, the
 * set starts again while the screen is open, so the label keeps blinking.
 */
public final class SequenceAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final SettingActivity activity;
    public final AnimatorSet set;

    public SequenceAnimatorListener(int kind, SettingActivity activity, AnimatorSet set) {
        this.kind = kind;
        this.activity = activity;
        this.set = set;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            set.start();
        }
    }
}
