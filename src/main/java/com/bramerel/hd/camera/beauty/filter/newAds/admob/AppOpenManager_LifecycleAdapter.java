/*
 * Dispatches lifecycle events to an ActivityTracker: ON_START calls its onResume, ON_STOP its
 * onStop and ON_PAUSE its onPause, and any other event does nothing.
 */
package com.bramerel.hd.camera.beauty.filter.newAds.admob;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;

import ads.ActivityTracker;

public class AppOpenManager_LifecycleAdapter  {
    public final ActivityTracker target;

    public AppOpenManager_LifecycleAdapter(ActivityTracker activityTracker) {
        this.target = activityTracker;
    }

    /**
     * Nothing runs when hasLastMessage is true. With a null logger each matched method is called
     * directly, and with a logger approveCall decides for each method name whether the call goes
     * ahead.
     */
    public final void callMethods(Lifecycle.Event event, boolean hasLastMessage, MethodCallsLogger logger) {
        boolean hasCallMethod = logger != null;
        if (hasLastMessage) {
            return;
        }
        Lifecycle.Event startEvent = Lifecycle.Event.ON_START;
        ActivityTracker activityTracker = this.target;
        // ON_START is routed to onResume, not to an onStart method.
        if (event == startEvent) {
            if (!hasCallMethod || logger.approveCall("onResume", 1)) {
                activityTracker.onResume();
                return;
            }
            return;
        } else if (event == Lifecycle.Event.ON_STOP) {
            if (!hasCallMethod || logger.approveCall("onStop", 1)) {
                activityTracker.onStop();
                return;
            }
            return;
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasCallMethod || logger.approveCall("onPause", 1)) {
                activityTracker.onPause();
                return;
            }
            return;
        }
    }
}
