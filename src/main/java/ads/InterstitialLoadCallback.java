/*
 * Finishes the retry load of an interstitial that InterstitialPreloader started. Either outcome
 * clears app.ads2.AdManager.loadRequested. A failure goes to the preloader's callback through u()
 * and is not retried again. A loaded ad goes to y() and gets revenue reporting of kind 1.
 */
package ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;


public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    /**
     * The preloader whose callback and context this retry reuses.
     */
    public final InterstitialPreloader owner;

    public InterstitialLoadCallback(InterstitialPreloader interstitialPreloader) {
        super();
        this.owner = interstitialPreloader;
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        app.ads2.AdManager.loadRequested = false;
        loadAdError.getMessage();
        com.bumptech.glide.AdEventCallback adCallback = this.owner.callback;
        if (adCallback != null) {
            adCallback.u(loadAdError);
        }
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdLoaded(InterstitialAd obj) {
        InterstitialAd interstitialAd = (InterstitialAd) obj;
        app.ads2.AdManager.loadRequested = false;
        InterstitialPreloader interstitialPreloader = this.owner;
        com.bumptech.glide.AdEventCallback adCallback = interstitialPreloader.callback;
        if (adCallback != null) {
            adCallback.y(interstitialAd);
        }
        // Revenue reporting is attached after y() has run. Kind 1 marks retry loads and kind 0
        // first attempts, and both log the same way.
        interstitialAd.setOnPaidEventListener(new InterstitialPaidEventReporter(interstitialPreloader.context, interstitialAd, 1));
    }
}
