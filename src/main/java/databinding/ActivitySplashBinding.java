/*
 * Holds the splash screen's views, found elsewhere and passed in, as final fields.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import callbacks.EditorCallback;

/**
 * View binding of activity_splash. includedLayout wraps the included shimmer placeholder.
 */
public final class ActivitySplashBinding {
    public final RelativeLayout root;
    public final FrameLayout bnrAdview;
    public final EditorCallback includedLayout;
    public final ImageView ivLogo;
    public final FrameLayout relativeBottom1;
    public final TextView tvName;

    /**
     * Only stores the references it is given, with no lookups or checks; arguments are positional,
     * so swapping the two FrameLayouts would compile but bind bnrAdview and relativeBottom1 the
     * wrong way round.
     */
    public ActivitySplashBinding(RelativeLayout root, FrameLayout bnrAdview, EditorCallback includedLayout, ImageView ivLogo, FrameLayout relativeBottom1, TextView tvName) {
        this.root = root;
        this.bnrAdview = bnrAdview;
        this.includedLayout = includedLayout;
        this.ivLogo = ivLogo;
        this.relativeBottom1 = relativeBottom1;
        this.tvName = tvName;
    }
}
