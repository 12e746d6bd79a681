/*
 * Animation listener whose three callbacks do nothing, for callers that need a listener object but
 * no reaction to start, repeat or end.
 */
package com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities;

import android.view.animation.Animation;

public final class EmptyAnimationListener implements Animation.AnimationListener {
    @Override
    public final void onAnimationEnd(final Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(final Animation animation) {
    }

    @Override
    public final void onAnimationStart(final Animation animation) {
    }
}
