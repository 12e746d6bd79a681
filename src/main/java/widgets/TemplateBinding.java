/*
 * Groups the views of the poster category screen into final fields set once by the constructor.
 * These are the app bar with its back button and title, the tab strip and the pager that pages
 * through categories, and the banner ad view with the containers that hold it.
 */
package widgets;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.bramerel.hd.camera.beauty.filter.newAds.ads.bannerAds.BannerAdView;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding of activity_template_cat: the poster categories' tabs and pager, the back button
 * and the banner container. variant tells which layout version built it.
 */
public class TemplateBinding {
    public final RelativeLayout root;
    public final RelativeLayout appBar;
    public final BannerAdView bannerView;
    public final RelativeLayout backButton;
    public final ImageView backIcon;
    public final FrameLayout adContainer;
    public final RelativeLayout ryAdss;
    public final TabLayout tabLayout;
    public final TextView toolbarName;
    public final ViewPager viewPager;
    public final int variant;

    /**
     * Fields take the arguments in the order given and none is checked. Two views of the same type
     * passed in swapped order would not be noticed here.
     */
    public TemplateBinding(RelativeLayout root, RelativeLayout appBar, BannerAdView bannerView, RelativeLayout backButton, ImageView backIcon, FrameLayout adContainer, RelativeLayout ryAdss, TabLayout tabLayout, TextView toolbarName, ViewPager viewPager, int variant) {
        this.root = root;
        this.appBar = appBar;
        this.bannerView = bannerView;
        this.backButton = backButton;
        this.backIcon = backIcon;
        this.adContainer = adContainer;
        this.ryAdss = ryAdss;
        this.tabLayout = tabLayout;
        this.toolbarName = toolbarName;
        this.viewPager = viewPager;
        this.variant = variant;
    }
}
