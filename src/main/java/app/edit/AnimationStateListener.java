/*
 * Animation listener that stores an integer type given at construction and leaves the start,
 * repeat and end callbacks empty.
 */
package app.edit;

import android.view.animation.Animation;

public final class AnimationStateListener implements Animation.AnimationListener {
	public final int type;

	public AnimationStateListener(int i) {
		this.type = i;
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}

	@Override
	public final void onAnimationStart(Animation animation) {
	}
}
