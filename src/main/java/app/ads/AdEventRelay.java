/*
 * Relays ad events to a target picked by kind. For kind 0 the target is an AdCallback: u becomes
 * onAdClosed, w becomes onAdImpression, and s and x only check the target's type. For kind 1 the
 * target is an InterstitialHolder that receives each interstitial delivered through y. Events that
 * do not match the kind fall into the empty default branch and are ignored.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

import app.ads2.AdManager;

import app.adevents.AdCallback;

import adholder.InterstitialHolder;

public final class AdEventRelay extends com.bumptech.glide.AdEventCallback {
    public final int kind;
    public final Object target;

    @Override
    public final void s() {
        switch (kind) {
            case 0:
                ((AdCallback) target).getClass();
                break;
            default:
                break;
        }
    }

    @Override
    public final void x() {
        switch (kind) {
            case 0:
                ((AdCallback) target).getClass();
                break;
            default:
                break;
        }
    }

    @Override
    public final void u(LoadAdError adError) {
        switch (kind) {
            case 0:
                ((AdCallback) target).onAdClosed();
                break;
            default:
                break;
        }
    }

    @Override
    public final void v(AdError adError) {
        // Both branches are empty, so an AdError is dropped for every kind.
        switch (kind) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void w() {
        switch (kind) {
            case 0:
                ((AdCallback) target).onAdImpression();
                break;
            default:
                break;
        }
    }

    @Override
    public final void y(InterstitialAd interstitialAd) {
        switch (kind) {
            case 1:
                NativeAd nativeAd = AdManager.nativeAd;
                ((InterstitialHolder) target).setInterstitialAd(interstitialAd);
                break;
            default:
                break;
        }
    }

    /**
     * Arguments arrive as (target, kind), the reverse of field order. Kind decides what target is
     * cast to, so a mismatch shows up only as a ClassCastException when an event arrives.
     */
    public AdEventRelay(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }
}
