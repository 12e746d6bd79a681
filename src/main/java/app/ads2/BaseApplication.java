/*
 * Application base that installs MultiDex while the base context is attached and, on create,
 * builds the AppInitializer and restores ad bookkeeping from dd_ad_pref.
 */
package app.ads2;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.io.File;
import java.util.ArrayList;

import androidx.multidex.MultiDex;
import revenue.AdConstants;
import startup.AppInitializer;

public abstract class BaseApplication extends Application {
    public AppInitializer adInitializer;


    /**
     * MultiDex.install needs the attached base context, so super.attachBaseContext must run first.
     */
    public final void installMultiDex(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        new ArrayList<>();


        this.adInitializer = new AppInitializer(this);
        // Install time is written only when none is stored (read as 0), so later launches keep the
        // first value.
        if (getSharedPreferences("dd_ad_pref", 0).getLong("KEY_INSTALL_TIME", 0L) == 0) {
            getSharedPreferences("dd_ad_pref", 0).edit().putLong("KEY_INSTALL_TIME", System.currentTimeMillis()).apply();
        }

        // Restores the saved running revenue total into the static AdConstants.totalRevenue; 0
        // when never saved.
        AdConstants.totalRevenue = getSharedPreferences("dd_ad_pref", 0).getFloat("KEY_CURRENT_TOTAL_REVENUE_001_AD", 0.0f);
    }

    @Override
    public final void attachBaseContext(Context context) {
        installMultiDex(context);
    }
}
