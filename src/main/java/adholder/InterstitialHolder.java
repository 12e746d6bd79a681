package adholder;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Holds the interstitial that is loaded and not shown yet; null while there is none.
 */
public final class InterstitialHolder {
    public InterstitialAd ad;

    public final void setInterstitialAd(InterstitialAd interstitialAd) {
        this.ad = interstitialAd;
    }
}
