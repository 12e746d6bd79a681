/*
 * Holds the language screen's views exactly as passed in. These are the app bar with its back
 * button, icon, title and save text, the language list, the native ad view with its containers,
 * and the main layout.
 */
package language;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.hd.camera.beauty.filter.newAds.ads.nativeAds.NativeAdView;

/**
 * View binding of activity_langugage. The root is also the view with id main.
 */
public final class LanguageBinding {
    public final RelativeLayout root;
    public final RelativeLayout appBar;
    /**
     * destinyNativeAds is the ad view itself; lyAddss and relativeBottom1 are layouts passed in
     * separately.
     */
    public final NativeAdView destinyNativeAds;
    public final RelativeLayout ivBack;
    public final AppCompatImageView ivBackIcon;
    public final RecyclerView languageListView;
    public final RelativeLayout lyAddss;
    public final RelativeLayout main;
    public final FrameLayout relativeBottom1;
    public final TextView tvSave;
    public final TextView tvToolbarName;

    /**
     * Each view argument goes straight into the field of the same name. No lookup or inflation
     * happens here.
     */
    public LanguageBinding(RelativeLayout root, RelativeLayout appBar, NativeAdView destinyNativeAds, RelativeLayout ivBack, AppCompatImageView ivBackIcon, RecyclerView languageListView, RelativeLayout lyAddss, RelativeLayout main, FrameLayout relativeBottom1, TextView tvSave, TextView tvToolbarName, int variant) {
        this.root = root;
        this.appBar = appBar;
        this.destinyNativeAds = destinyNativeAds;
        this.ivBack = ivBack;
        this.ivBackIcon = ivBackIcon;
        this.languageListView = languageListView;
        this.lyAddss = lyAddss;
        this.main = main;
        this.relativeBottom1 = relativeBottom1;
        this.tvSave = tvSave;
        this.tvToolbarName = tvToolbarName;
    }
}
