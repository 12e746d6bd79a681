/*
 * Receives the Google Mobile Ads initialization-complete callback. The constructor stores a mode,
 * and the callback switches on it, but in every mode it returns without reading the status or
 * changing any state.
 */
package app.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsInitListener implements OnInitializationCompleteListener {
    public final int mode;

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
            default:
                break;
        }
    }

    public AdsInitListener(int i) {
        mode = i;
    }
}
