package tasks;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.animation.AnimationUtils;

import app.edit.ExitStateRunnable;
import app.listeners.PhotoTask;
import app.multifit.MultiFitManager;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.activity.CameraActivity;
import com.bramerel.hd.camera.beauty.filter.exit_function.activity.ExitActivity;
import com.bumptech.glide.Glide;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import java.io.File;
import java.util.Iterator;
import java.util.List;

/**
 * Work run later or off the main thread. Kind 11: the camera's quick view shows the photo just
 * saved (a = the PhotoTask, b = the file) over the preview. Kind 12: from the home screen's worker
 * thread, posts to the main handler (a) the start of the four web loads of the home screen (b).
 * Kind 13: MultiFit's background blurs: each photo path of the list (a) that decodes gives one
 * blurred square bitmap, added in order to the results list (b). Kind 14: starts the ad SDK for the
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
            case 12: {
                Handler mainHandler = (Handler) a;
                ExitActivity activity = (ExitActivity) b;
                mainHandler.post(new ExitStateRunnable(activity, 1));
                return;
            }
            case 13: {
                List imagePaths = (List) a;
                List blurredBitmaps = (List) b;
                Iterator it = imagePaths.iterator();
                while (it.hasNext()) {
                    Bitmap decoded = BitmapFactory.decodeFile((String) it.next());
                    if (decoded != null) {
                        // The blur is written into a mutable copy of the centred square.
                        Bitmap cropped = MultiFitManager.crop(decoded);
                        Bitmap copy = cropped.copy(Bitmap.Config.ARGB_8888, true);
                        MultiFitManager.applyBlur(cropped, copy);
                        blurredBitmaps.add(copy);
                    }
                }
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
