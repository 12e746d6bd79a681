/*
 * Holds shared ad state in one lazily created instance: the blocked and dialogShown flags, the
 * config dialog and the context that the listeners in this package read.
 */
package ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import dialogs.AdConfig;

public final class AdManager {
    public static AdManager instance;
    public AdConfig config;
    public Context context;

    public boolean blocked = false;
    public boolean dialogShown = false;

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * The retry loads in this package build their request here, with no extras set.
     */
    public static AdRequest createAdRequest() {
        return new AdRequest.Builder().build();
    }
}
