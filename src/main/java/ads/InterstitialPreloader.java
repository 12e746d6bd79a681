/*
 * Load callback for an interstitial ad that tries once more on failure. A failed first attempt
 * starts a second load with the same context and ad unit, and its InterstitialLoadCallback reports
 * back through this object's callback. On success the ad goes to the callback through y() and gets
 * a revenue reporter of kind 0.
 */
package ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;


public final class InterstitialPreloader extends InterstitialAdLoadCallback {
    /**
     * The same unit id is reused for the retry load.
     */
    public final String adUnitId;
    public final com.bumptech.glide.AdEventCallback callback;
    public final Context context;
    public final AdManager manager;

    public InterstitialPreloader(AdManager adManager, com.bumptech.glide.AdEventCallback adCallback, Context context, String str) {
        super();
        this.manager = adManager;
        this.callback = adCallback;
        this.context = context;
        this.adUnitId = str;
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // The first failure is not reported to the callback; only the retry's outcome reaches it,
        // through InterstitialLoadCallback.
        this.manager.getClass();
        AdRequest adRequestCreateAdRequest = AdManager.createAdRequest();
        InterstitialLoadCallback interstitialLoadCallback = new InterstitialLoadCallback(this);
        InterstitialAd.load(this.context, this.adUnitId, adRequestCreateAdRequest, interstitialLoadCallback);
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdLoaded(InterstitialAd obj) {
        InterstitialAd interstitialAd = (InterstitialAd) obj;
        // Only success clears app.ads2.AdManager.loadRequested here. After a failure the flag stays set until
        // the retry finishes and clears it.
        app.ads2.AdManager.loadRequested = false;
        com.bumptech.glide.AdEventCallback adCallback = this.callback;
        if (adCallback != null) {
            adCallback.y(interstitialAd);
        }
        // Revenue reporting is attached only after the callback has received the ad.
        interstitialAd.setOnPaidEventListener(new InterstitialPaidEventReporter(this.context, interstitialAd, 0));
    }
}
