/*
 * Empty abstract base for app open ad load callbacks that adds nothing to the SDK type.
 */
package ads;

import com.google.android.gms.ads.appopen.AppOpenAd;

public abstract class AppOpenLoadCallbackBase extends AppOpenAd.AppOpenAdLoadCallback {
}
