package bindings;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.bramerel.hd.camera.beauty.filter.newAds.ads.bannerAds.BannerAdView;

/**
 * View binding of activity_edit_template: the poster being composed (templateLayout, the area that is
 * saved), the save and back buttons and the banner container. variant tells which layout version built it.
 */
public class EditTemplateBinding {
    public final RelativeLayout root;
    public final BannerAdView bannerView;
    public final RelativeLayout backButton;
    public final RelativeLayout appBar;
    public final RelativeLayout templateLayout;
    public final FrameLayout adContainer;
    public final RelativeLayout rvMain;
    public final RelativeLayout ryAdss;
    public final TextView saveButton;
    public final int variant;

    public EditTemplateBinding(RelativeLayout root, BannerAdView bannerView, RelativeLayout backButton, RelativeLayout appBar, RelativeLayout templateLayout, FrameLayout adContainer, RelativeLayout rvMain, RelativeLayout ryAdss, TextView saveButton, int variant) {
        this.root = root;
        this.bannerView = bannerView;
        this.backButton = backButton;
        this.appBar = appBar;
        this.templateLayout = templateLayout;
        this.adContainer = adContainer;
        this.rvMain = rvMain;
        this.ryAdss = ryAdss;
        this.saveButton = saveButton;
        this.variant = variant;
    }
}
