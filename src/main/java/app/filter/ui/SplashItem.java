/*
 * Immutable pairing of a BlurMaskFrame with an int index. SplashHolder reads option when a row is
 * tapped.
 */
package app.filter.ui;

import blur.BlurMaskFrame;

public final class SplashItem {
    public final BlurMaskFrame option;
    public final int index;

    public SplashItem(BlurMaskFrame option, int index) {
        this.option = option;
        this.index = index;
    }
}
