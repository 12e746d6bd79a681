package app.aderrors;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;

/**
 * Carries one ad error: a load error, a show error or a plain message. Only one of them is set.
 */
public final class AdErrorWrapper {
    public LoadAdError loadError;
    public AdError adError;
    public String message;

    public AdErrorWrapper(AdError adError) {
        this.adError = adError;
    }

    public AdErrorWrapper(LoadAdError loadError) {
        this.loadError = loadError;
    }

    public AdErrorWrapper(String message) {
        this.message = message;
    }
}
