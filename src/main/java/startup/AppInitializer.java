package startup;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

/**
 * The application's ad settings: environment 0 is production, test devices are passed to the ad
 * SDK, and appResumeEnabled turns on app open ads on resume.
 */
public final class AppInitializer {
    public final Application application;
    public int environment;
    public String nativeAdId;
    public boolean appResumeEnabled;
    public List<String> testDevices = new ArrayList<>();

    public AppInitializer(Application application) {
        this(application, 0);
    }

    public AppInitializer(Application application, int environment) {
        this.application = application;
        this.environment = environment;
    }
}
