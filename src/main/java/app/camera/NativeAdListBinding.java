/*
 * Holds a root RelativeLayout, four LinearLayout sections, a NativeAdView with an image and a
 * FrameLayout container, and a RecyclerView. The constructor stores each argument in the field of
 * the same name and performs no lookup, so the caller must find every view and pass it in
 * parameter order.
 */
package app.camera;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.hd.camera.beauty.filter.newAds.ads.nativeAds.NativeAdView;

public final class NativeAdListBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * sectionOne to sectionFour share the LinearLayout type, so their argument order alone decides
     * which section is which.
     */
    @NonNull
    public final LinearLayout sectionOne;
    @NonNull
    public final LinearLayout sectionTwo;
    @NonNull
    public final LinearLayout sectionThree;
    @NonNull
    public final LinearLayout sectionFour;
    @NonNull
    public final NativeAdView adView;
    @NonNull
    public final ImageView adImage;
    @NonNull
    public final FrameLayout adContainer;
    /**
     * Stored as given; this class attaches neither an adapter nor a layout manager.
     */
    @NonNull
    public final RecyclerView recyclerView;


    public NativeAdListBinding(@NonNull RelativeLayout rootLayout,
                               @NonNull LinearLayout sectionOne,
                               @NonNull LinearLayout sectionTwo,
                               @NonNull LinearLayout sectionThree,
                               @NonNull LinearLayout sectionFour,
                               @NonNull NativeAdView adView,
                               @NonNull ImageView adImage,
                               @NonNull FrameLayout adContainer,
                               @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.adView = adView;
        this.adImage = adImage;
        this.adContainer = adContainer;
        this.recyclerView = recyclerView;
    }

}
