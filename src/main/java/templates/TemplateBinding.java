/*
 * Holds the views of the last intro screen in final fields, set once by the constructor: a native
 * ad view and its container, a Lottie animation, two text lines and a send button. Screen code
 * reads each view from a field instead of searching the layout.
 */
package templates;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.bramerel.hd.camera.beauty.filter.newAds.ads.nativeAds.NativeAdView;

/**
 * View binding of activity_intro_last.
 */
public final class TemplateBinding {
    public final RelativeLayout root;
    public final NativeAdView destinyNativeAds;
    public final RelativeLayout first;
    public final LottieAnimationView ltLottie;
    public final LinearLayout lyTxt;
    public final RelativeLayout relativeAdsViews;
    public final FrameLayout relativeBottom1;
    public final Button send;
    public final TextView txtDetails;
    public final TextView txtInfo;

    /**
     * Each argument goes into the field of the same name. None is checked for null, so a missing
     * view only shows up when its field is first used.
     */
    public TemplateBinding(RelativeLayout root, NativeAdView destinyNativeAds, RelativeLayout first, LottieAnimationView ltLottie, LinearLayout lyTxt, RelativeLayout relativeAdsViews, FrameLayout relativeBottom1, Button send, TextView txtDetails, TextView txtInfo, int variant) {
        this.root = root;
        this.destinyNativeAds = destinyNativeAds;
        this.first = first;
        this.ltLottie = ltLottie;
        this.lyTxt = lyTxt;
        this.relativeAdsViews = relativeAdsViews;
        this.relativeBottom1 = relativeBottom1;
        this.send = send;
        this.txtDetails = txtDetails;
        this.txtInfo = txtInfo;
    }
}
