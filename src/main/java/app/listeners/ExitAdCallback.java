/*
 * One ad callback class serves two uses, chosen by the type code. With 9 the target is an
 * ExitActivity, and its ad container is hidden once the ad closes or fails. With 11 the target is
 * an app.ads2.AdCallback, which is told to finish when the ad is dismissed, and AdManager.loading
 * is then set. With any other type, each event handled here does nothing. Load and impression
 * events are ignored for every type.
 */
package app.listeners;

import android.view.View;
import android.widget.FrameLayout;

import app.adevents.AdCallback;
import app.aderrors.AdErrorWrapper;
import app.ads2.AdManager;
import app.camera.ExitBinding;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.bramerel.hd.camera.beauty.filter.exit_function.activity.ExitActivity;

public final class ExitAdCallback extends AdCallback {
    /**
     * Selects the behaviour and decides how target is cast; only 9 and 11 have handlers.
     */
    public final int type;
    /**
     * Typed as Object because its class depends on type; a mismatched pair throws
     * ClassCastException at the first handled event.
     */
    public final Object target;

    public ExitAdCallback(Object target, int type) {
        super();
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdDismissed() {
        switch (type) {
            case 11: {
                app.ads2.AdCallback callback = (app.ads2.AdCallback) this.target;
                if (callback != null) {
                    // A null callback is skipped, but loading is still set to true below.
                    callback.onFinished();
                }
                AdManager.loading = true;
                break;
            }
        }
    }

    @Override
    public final void onAdClosed() {
        switch (type) {
            case 9: {
                ExitActivity exitActivity = (ExitActivity) this.target;
                ExitBinding exitBinding = exitActivity.viewBinding;
                ((FrameLayout) exitBinding.adContainer).setVisibility(View.GONE);
                break;
            }
        }
    }

    @Override
    public final void onAdFailed(AdErrorWrapper wrapper) {
        switch (type) {
            case 9: {
                ExitActivity exitActivity = (ExitActivity) this.target;
                ExitBinding extra = exitActivity.viewBinding;
                ((FrameLayout) extra.adContainer).setVisibility(View.GONE);
                break;
            }
            case 11: {
                LoadAdError loadError = (LoadAdError) wrapper.loadError;
                if (loadError != null) {
                    loadError.getMessage();
                } else {
                    AdError adError = (AdError) wrapper.adError;
                    if (adError != null) {
                        adError.getMessage();
                    } else {
                        ((String) wrapper.message).getClass();
                    }
                }
                break;
            }
        }
    }
}
