/*
 * Handles a broadcast according to its int kind. Kind 10 only runs AdManager's network check. Kind
 * 11, when the network is available, has the target profile-frame activity load its profile data
 * if that list is empty, or otherwise set up its adapter. A NullPointerException in either case is
 * printed and the broadcast ends; any other kind does nothing.
 */
package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.ads2.AdManager;
import com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities.HD_ProfileFrameActivity;

public final class SwitchReceiver extends BroadcastReceiver {

    public static final int DEFAULT_KIND;

    // selects which broadcast this receiver handles and what target is
    public int kind;
    public Object target;

    public SwitchReceiver(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    public SwitchReceiver(Object target, int kind, int ignored) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 10:
                try {
                    AdManager.isNetworkAvailable(context);
                    return;
                } catch (NullPointerException e2) {
                    e2.getMessage();
                    e2.printStackTrace();
                    return;
                }
            case 11:
                try {
                    if (AdManager.isNetworkAvailable(context)) {
                        // For kind 11 the target must be an HD_ProfileFrameActivity; any other
                        // type throws ClassCastException, which this handler does not catch.
                        if ((((HD_ProfileFrameActivity) this.target).profileData.isEmpty())) {
                            ((HD_ProfileFrameActivity) this.target).loadProfileData();
                        } else {
                            ((HD_ProfileFrameActivity) this.target).setupAdapter();
                        }
                    }
                    return;
                } catch (NullPointerException e2) {
                    e2.getMessage();
                    e2.printStackTrace();
                    return;
                }
        }

    }


    static {
        // Zero matches neither case, so a receiver with this kind ignores every broadcast.
        DEFAULT_KIND = 0;
    }
}
