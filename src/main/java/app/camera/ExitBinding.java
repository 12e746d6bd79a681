/*
 * Holds the home screen's views as final fields, each filled once by the constructor, so callers
 * reach a view by name without looking it up again. Every parameter but the last is stored under
 * its own name. The last one, relativeBottom1, is stored only as adContainer, so the bottom ad
 * frame is reached through that field alone.
 */
package app.camera;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding of activity_exit, the home screen. adContainer is the bottom ad frame
 * (relative_bottom1).
 */
public final class ExitBinding {
    public final RelativeLayout root;
    public final FrameLayout coordinatorLayoutMain;
    public final LottieAnimationView ivCamera;
    public final ImageView ivGallery;
    public final ImageView ivSetting;
    public final LinearLayout ly1111;
    public final LinearLayout ly22222;
    public final FrameLayout lyBottom;
    public final LinearLayout lyCollage;
    public final LinearLayout lyEditor;
    public final LinearLayout lyFrame;
    public final LinearLayout lyFreeStyle;
    public final LinearLayout lyMultiFit;
    public final LinearLayout lyTemplate;
    /**
     * There is no relativeBottom1 field; this is the only reference the holder keeps to that
     * frame.
     */
    public final FrameLayout adContainer;

    public ExitBinding(RelativeLayout root, FrameLayout coordinatorLayoutMain, LottieAnimationView ivCamera, ImageView ivGallery, ImageView ivSetting, LinearLayout ly1111, LinearLayout ly22222, FrameLayout lyBottom, LinearLayout lyCollage, LinearLayout lyEditor, LinearLayout lyFrame, LinearLayout lyFreeStyle, LinearLayout lyMultiFit, LinearLayout lyTemplate, FrameLayout relativeBottom1) {
        this.root = root;
        this.coordinatorLayoutMain = coordinatorLayoutMain;
        this.ivCamera = ivCamera;
        this.ivGallery = ivGallery;
        this.ivSetting = ivSetting;
        this.ly1111 = ly1111;
        this.ly22222 = ly22222;
        this.lyBottom = lyBottom;
        this.lyCollage = lyCollage;
        this.lyEditor = lyEditor;
        this.lyFrame = lyFrame;
        this.lyFreeStyle = lyFreeStyle;
        this.lyMultiFit = lyMultiFit;
        this.lyTemplate = lyTemplate;
        // Stored last under its role name, so callers use adContainer for the bottom frame rather
        // than the layout name.
        this.adContainer = relativeBottom1;
    }
}
