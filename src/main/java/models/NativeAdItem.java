package models;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * A native ad with the layout it is shown in.
 */
public final class NativeAdItem {
    public final int layoutId;
    public final NativeAd nativeAd;

    public NativeAdItem(int layoutId, NativeAd nativeAd) {
        this.layoutId = layoutId;
        this.nativeAd = nativeAd;
    }
}
