package tasks;

import android.app.Activity;
import android.content.Context;
import android.view.animation.AnimationUtils;

import app.listeners.PhotoTask;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.activity.CameraActivity;
import com.bumptech.glide.Glide;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import java.io.File;
import java.util.List;

/**
 * Work run later or off the main thread. Kind 11: the camera's quick view shows the photo just
 * saved (a = the PhotoTask, b = the file) over the preview. Kind 14: starts the ad SDK for the
 * application (a = context) with its test devices (b). Kind 15: once the interstitial is up, the
 * "loading ad" dialog of the ad manager (a) is closed, unless the screen (b) is gone.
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
            case 11: {
                CameraActivity activity = ((PhotoTask) a).activity;
                File file = (File) b;
                Glide.with(activity.getApplicationContext()).load(file.getAbsolutePath()).into(activity.cameraBinding.capturedImage);
                activity.cameraBinding.capturedImage.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.fade_out));
                return;
            }
            case 14: {
                Context context = (Context) a;
                List<String> testDevices = (List<String>) b;
                if (testDevices != null && !testDevices.isEmpty()) {
                    MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(testDevices).build());
                }
                MobileAds.initialize(context);
                return;
            }
            case 15: {
                ads.AdManager adManager = (ads.AdManager) a;
                Activity activity = (Activity) b;
                if (adManager.config != null && adManager.config.isShowing() && !activity.isDestroyed()) {
                    adManager.config.dismiss();
                }
                return;
            }
            default:
                return;
        }
    }
}
