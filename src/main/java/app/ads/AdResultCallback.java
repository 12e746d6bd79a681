/*
 * Handles the outcome of an interstitial load for one of two owners picked by kind. Kinds 0 and 1
 * act on an InterstitialController: a loaded ad goes into its holder, and failures or closure go
 * to its callback. Any other kind treats the target as a SplashActivity and only hides its bottom
 * area. Kind 0 differs from kind 1 only in u, where it also clears the holder's ad before
 * notifying. InterstitialController creates kind 0 from t and kind 1 from v when it reloads.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.bramerel.hd.camera.beauty.filter.activity.SplashActivity;

import databinding.ActivitySplashBinding;

import kotlin.jvm.internal.Intrinsics;

import app.aderrors.AdErrorWrapper;

public final class AdResultCallback extends com.bumptech.glide.AdEventCallback {
    public final int kind;
    public final Object target;

    @Override
    public final void u(LoadAdError adError) {
        int currentKind = kind;
        Object obj = target;
        switch (currentKind) {
            case 0:
                InterstitialController controller = (InterstitialController) obj;
                // The holder is cleared first, so anything reacting to onAdClosed already sees no
                // ad in it.
                controller.holder.setInterstitialAd(null);
                controller.callback.onAdClosed();
                break;
            case 1:
                ((InterstitialController) obj).callback.onAdClosed();
                break;
            default:
                // Every kind other than 0 or 1 lands here, so the target must be a SplashActivity.
                ActivitySplashBinding splashBinding = ((SplashActivity) obj).binding;
                if (splashBinding == null) {
                    // binding is a late-initialised property. If the activity has not set it yet,
                    // this throws UninitializedPropertyAccessException, and the following throw is
                    // never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 8 is View.GONE, so the bottom area stops taking up layout space.
                splashBinding.relativeBottom1.setVisibility(8);
                break;
        }
    }

    @Override
    public final void v(AdError adError) {
        int currentKind = kind;
        Object obj = target;
        switch (currentKind) {
            case 0:
                // Kinds 0 and 1 report the same way, and the controller's holder is left unchanged
                // on this path.
                AdErrorWrapper error = new AdErrorWrapper(adError);
                ((InterstitialController) obj).callback.onAdFailed(error);
                break;
            case 1:
                AdErrorWrapper retryError = new AdErrorWrapper(adError);
                ((InterstitialController) obj).callback.onAdFailed(retryError);
                break;
            default:
                ActivitySplashBinding splashBinding = ((SplashActivity) obj).binding;
                if (splashBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                splashBinding.relativeBottom1.setVisibility(8);
                break;
        }
    }

    @Override
    public final void y(InterstitialAd interstitialAd) {
        int currentKind = kind;
        Object obj = target;
        switch (currentKind) {
            case 0:
                InterstitialController controller = (InterstitialController) obj;
                controller.holder.setInterstitialAd(interstitialAd);
                // This is only a null check on the callback; no success notification is sent.
                controller.callback.getClass();
                break;
            case 1:
                InterstitialController retryController = (InterstitialController) obj;
                retryController.holder.setInterstitialAd(interstitialAd);
                retryController.callback.getClass();
                break;
            // The splash activity takes no action when an interstitial loads.
            default:
                break;
        }
    }

    public AdResultCallback(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }
}
