package tasks;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import java.util.List;

/**
 * Work run off the main thread. Kind 14: starts the ad SDK for the application (a = context) with
 * its test devices (b).
 */
public final class AdInitTask implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;

    public AdInitTask(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 14: {
                Context context = (Context) a;
                List<String> testDevices = (List<String>) b;
                if (testDevices != null && !testDevices.isEmpty()) {
                    MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(testDevices).build());
                }
                MobileAds.initialize(context);
                return;
            }
            default:
                return;
        }
    }
}
