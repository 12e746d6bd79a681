package app.adevents;

import app.aderrors.AdErrorWrapper;

/**
 * The screens' ad callback. Subclasses override the events they act on; the others do nothing.
 */
public abstract class AdCallback {
    public void onAdLoaded() {
    }

    public void onAdImpression() {
    }

    // The ad step is over and the screen goes on.
    public void onAdDismissed() {
    }

    public void onAdClosed() {
    }

    public void onAdFailed(AdErrorWrapper adErrorWrapper) {
    }
}
