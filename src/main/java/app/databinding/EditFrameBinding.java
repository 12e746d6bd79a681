/*
 * Holds the frame editing screen's views, passed in once through the constructor and exposed as
 * final fields for its handlers to read. Nothing here looks views up; whoever builds the binding
 * supplies every view.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.bramerel.hd.camera.beauty.filter.newAds.ads.bannerAds.BannerAdView;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding of activity_edit_frame: the photo, the frame laid over it, the frame category tabs and
 * their pager. tabLayout and viewPager name the tabs and the pager for the category observer.
 */
public class EditFrameBinding {
    public final RelativeLayout root;
    public final BannerAdView bannerView;
    public final RelativeLayout bottomSheetParent;
    public final TabLayout frameTabLayout;
    public final ViewPager fviewPager;
    public final RelativeLayout ivEBack;
    public final ImageView ivFrame;
    public final ImageView ivPhoto;
    public final RelativeLayout ivappBar;
    public final FrameLayout relativeBottom1;
    public final RelativeLayout rvScreens;
    public final RelativeLayout ryAdss;
    public final TextView tvSaveFrame;
    /**
     * Set from frameTabLayout, so tabLayout and frameTabLayout are the same TabLayout; likewise
     * viewPager and fviewPager are the same ViewPager.
     */
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    /**
     * The arguments must come in exactly this order; several neighbours share a type (six
     * RelativeLayouts, two ImageViews), so a swap still compiles but binds the wrong view.
     */
    public EditFrameBinding(RelativeLayout root, BannerAdView bannerView, RelativeLayout bottomSheetParent, TabLayout frameTabLayout, ViewPager fviewPager, RelativeLayout ivEBack, ImageView ivFrame, ImageView ivPhoto, RelativeLayout ivappBar, FrameLayout relativeBottom1, RelativeLayout rvScreens, RelativeLayout ryAdss, TextView tvSaveFrame) {
        this.root = root;
        this.bannerView = bannerView;
        this.bottomSheetParent = bottomSheetParent;
        this.frameTabLayout = frameTabLayout;
        this.fviewPager = fviewPager;
        this.ivEBack = ivEBack;
        this.ivFrame = ivFrame;
        this.ivPhoto = ivPhoto;
        this.ivappBar = ivappBar;
        this.relativeBottom1 = relativeBottom1;
        this.rvScreens = rvScreens;
        this.ryAdss = ryAdss;
        this.tvSaveFrame = tvSaveFrame;
        this.tabLayout = frameTabLayout;
        this.viewPager = fviewPager;
    }
}
