/*
 * Checks under Robolectric that the application, started with no validated network, registers its
 * networkReceiver for connectivity broadcasts. It then sends one such broadcast and runs the main
 * looper so the receiver's handling executes.
 */
package com.bramerel.hd.camera.beauty.filter.newAds.application;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
    @Test
    public void offlineStartListensForConnectivity() {
        MyApplication application = (MyApplication) RuntimeEnvironment.getApplication();
        // Robolectric's network is not validated, so the app started offline.
        assertFalse(app.ads2.AdManager.isNetworkAvailable(application));
        boolean listening = false;
        // Scans every receiver registered on the application's shadow. A match needs both the very
        // same receiver object and a filter with the connectivity action, so a receiver registered
        // only for other actions does not count.
        for (ShadowApplication.Wrapper wrapper : shadowOf(application).getRegisteredReceivers()) {
            listening |= wrapper.broadcastReceiver == application.networkReceiver
                    && wrapper.intentFilter.hasAction(ConnectivityManager.CONNECTIVITY_ACTION);
        }
        assertTrue(listening);
        application.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // No assertion follows; idling the looper delivers the broadcast so the receiver runs
        // within the test.
        ShadowLooper.idleMainLooper();
    }
}
