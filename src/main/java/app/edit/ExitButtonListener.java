/*
 * Handles taps on the exit screen's buttons, running one branch chosen by the action code given at
 * construction. Most branches check the runtime permissions they need. When those are granted,
 * they show an interstitial through AdManager and hand it an ExitClickListener with a follow-up
 * code; otherwise they ask the activity to request the missing permissions. Five branches share
 * the activity's startTime field as a tap throttle, one opens SettingActivity directly, and any
 * unlisted code completes a pending in-app update. On API 33 and above the media-read permissions
 * are checked; below it, the external storage pair.
 */
package app.edit;

import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;
import android.view.View;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.bramerel.hd.camera.beauty.filter.activity.SettingActivity;
import com.bramerel.hd.camera.beauty.filter.exit_function.activity.ExitActivity;

import app.viewmodel.MediaViewModel;
import androidx.core.content.ContextCompat;
import app.ads2.AdManager;

/**
 * One instance serves one button, and its fixed action code picks the onClick branch: codes 0
 * through 8 each map to their own branch, and every other value falls to the update branch.
 */
public final class ExitButtonListener implements View.OnClickListener {
    public final int action;
    /**
     * Supplies the permission checks, the shared startTime throttle timestamp and the update
     * manager that the branches read or act on.
     */
    public final ExitActivity activity;

    /**
     * The code is not range-checked, so an out-of-range value is accepted here and later routed to
     * the update branch.
     */
    public ExitButtonListener(ExitActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        ExitActivity activity = this.activity;
        switch (i) {
            case 0:
                MediaViewModel mediaViewModel = ExitActivity.helper;
                // ignore taps that follow the previous one within 800 ms
                if (SystemClock.elapsedRealtime() - activity.startTime >= 800) {
                    // startTime is stamped as soon as a tap passes the throttle, before any
                    // permission check, so a tap that only triggers a permission request still
                    // blocks the next 800 ms. Example: an accepted tap at 10,000 ms sets startTime
                    // to 10,000. A tap at 10,500 gives 500 and is dropped without updating
                    // startTime. A tap at 10,900 gives 900 and is accepted.
                    activity.startTime = SystemClock.elapsedRealtime();
                    // SDK_INT above 32 means API 33 or later, where the granular READ_MEDIA_VIDEO
                    // and READ_MEDIA_IMAGES permissions take the place of the external storage
                    // pair checked further down.
                    if (Build.VERSION.SDK_INT > 32) {
                        int checkSelfPermission = ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_VIDEO");
                        int checkSelfPermission2 = ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_IMAGES");
                        // checkSelfPermission returns PERMISSION_GRANTED (0) or PERMISSION_DENIED
                        // (-1), so the sum is 0 only when both are granted; one granted and one
                        // denied gives 0 + -1 = -1 and takes the request branch.
                        if (checkSelfPermission + checkSelfPermission2 == 0) {
                            // Each button and API path passes its own ExitClickListener code, here
                            // 15 and on the older-API path 16; the code is only handed on, never
                            // examined in this class.
                            AdManager.showInterstitial(activity, new ExitClickListener(activity, 15));
                            return;
                        } else {
                            // With any needed permission missing, no interstitial is shown and no
                            // ExitClickListener is created on this tap.
                            activity.requestStoragePermissions();
                            return;
                        }
                    }
                    // Reached only below API 33, since every path of the block above returns.
                    int checkSelfPermission3 = ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE");
                    int checkSelfPermission4 = ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
                    // Below API 33 both READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE must be
                    // granted, under the same rule that the sum is 0 only when nothing is denied.
                    if (checkSelfPermission3 + checkSelfPermission4 == 0) {
                        AdManager.showInterstitial(activity, new ExitClickListener(activity, 16));
                        return;
                    } else {
                        activity.requestStoragePermissions();
                        return;
                    }
                }
                // A tap rejected by the throttle ends here without any effect.
                return;
            // Same throttle and permission flow as case 0; only the follow-up codes differ, 1 on
            // API 33 and above and 2 below.
            case 1:
                MediaViewModel mediaViewModel2 = ExitActivity.helper;
                if (SystemClock.elapsedRealtime() - activity.startTime >= 800) {
                    activity.startTime = SystemClock.elapsedRealtime();
                    if (Build.VERSION.SDK_INT > 32) {
                        int checkSelfPermission5 = ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_VIDEO");
                        int checkSelfPermission6 = ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_IMAGES");
                        if (checkSelfPermission5 + checkSelfPermission6 == 0) {
                            AdManager.showInterstitial(activity, new ExitClickListener(activity, 1));
                            return;
                        } else {
                            activity.requestStoragePermissions();
                            return;
                        }
                    }
                    int checkSelfPermission7 = ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE");
                    int checkSelfPermission8 = ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
                    if (checkSelfPermission7 + checkSelfPermission8 == 0) {
                        AdManager.showInterstitial(activity, new ExitClickListener(activity, 2));
                        return;
                    } else {
                        activity.requestStoragePermissions();
                        return;
                    }
                }
                return;
            // Same flow as case 0 with follow-up codes 11 and 12.
            case 2:
                MediaViewModel mediaViewModel3 = ExitActivity.helper;
                if (SystemClock.elapsedRealtime() - activity.startTime >= 800) {
                    activity.startTime = SystemClock.elapsedRealtime();
                    if (Build.VERSION.SDK_INT > 32) {
                        int checkSelfPermission9 = ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_VIDEO");
                        int checkSelfPermission10 = ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_IMAGES");
                        if (checkSelfPermission9 + checkSelfPermission10 == 0) {
                            AdManager.showInterstitial(activity, new ExitClickListener(activity, 11));
                            return;
                        } else {
                            activity.requestStoragePermissions();
                            return;
                        }
                    }
                    int checkSelfPermission11 = ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE");
                    int checkSelfPermission12 = ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
                    if (checkSelfPermission11 + checkSelfPermission12 == 0) {
                        AdManager.showInterstitial(activity, new ExitClickListener(activity, 12));
                        return;
                    } else {
                        activity.requestStoragePermissions();
                        return;
                    }
                }
                return;
            // Same flow as case 0 with follow-up codes 5 and 6.
            case 3:
                MediaViewModel mediaViewModel4 = ExitActivity.helper;
                if (SystemClock.elapsedRealtime() - activity.startTime >= 800) {
                    activity.startTime = SystemClock.elapsedRealtime();
                    if (Build.VERSION.SDK_INT > 32) {
                        int checkSelfPermission13 = ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_VIDEO");
                        int checkSelfPermission14 = ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_IMAGES");
                        if (checkSelfPermission13 + checkSelfPermission14 == 0) {
                            AdManager.showInterstitial(activity, new ExitClickListener(activity, 5));
                            return;
                        } else {
                            activity.requestStoragePermissions();
                            return;
                        }
                    }
                    int checkSelfPermission15 = ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE");
                    int checkSelfPermission16 = ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
                    if (checkSelfPermission15 + checkSelfPermission16 == 0) {
                        AdManager.showInterstitial(activity, new ExitClickListener(activity, 6));
                        return;
                    } else {
                        activity.requestStoragePermissions();
                        return;
                    }
                }
                return;
            // Same flow as case 0 with follow-up codes 7 and 8.
            case 4:
                MediaViewModel mediaViewModel5 = ExitActivity.helper;
                if (SystemClock.elapsedRealtime() - activity.startTime >= 800) {
                    activity.startTime = SystemClock.elapsedRealtime();
                    if (Build.VERSION.SDK_INT > 32) {
                        int checkSelfPermission17 = ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_VIDEO");
                        int checkSelfPermission18 = ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_IMAGES");
                        if (checkSelfPermission17 + checkSelfPermission18 == 0) {
                            AdManager.showInterstitial(activity, new ExitClickListener(activity, 7));
                            return;
                        } else {
                            activity.requestStoragePermissions();
                            return;
                        }
                    }
                    int checkSelfPermission19 = ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE");
                    int checkSelfPermission20 = ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
                    if (checkSelfPermission19 + checkSelfPermission20 == 0) {
                        AdManager.showInterstitial(activity, new ExitClickListener(activity, 8));
                        return;
                    } else {
                        activity.requestStoragePermissions();
                        return;
                    }
                }
                return;
            // Not gated by startTime, so every tap runs the checks. All four permissions must be
            // granted: three results are summed into one variable and RECORD_AUDIO is added in the
            // condition, so any single denial makes the total negative, for example 0 + 0 + -1 + 0
            // = -1.
            case 5:
                MediaViewModel mediaViewModel6 = ExitActivity.helper;
                if (Build.VERSION.SDK_INT > 32) {
                    int checkSelfPermission21 = ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA");
                    int checkSelfPermission22 = ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_VIDEO");
                    int checkSelfPermission23 = ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_IMAGES") + checkSelfPermission22 + checkSelfPermission21;
                    int checkSelfPermission24 = ContextCompat.checkSelfPermission(activity, "android.permission.RECORD_AUDIO");
                    if (checkSelfPermission23 + checkSelfPermission24 == 0) {
                        AdManager.showInterstitial(activity, new ExitClickListener(activity, 3));
                        return;
                    }
                    // A missing camera, audio or media permission leads to
                    // requestCameraPermissions rather than the storage request the other branches
                    // use.
                    activity.requestCameraPermissions();
                    return;
                }
                // Below API 33 the same four-way check uses the external storage pair in place of
                // the media permissions, and passes follow-up code 4 instead of 3.
                int checkSelfPermission25 = ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA");
                int checkSelfPermission26 = ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE");
                // WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE and CAMERA are folded into one sum
                // here, and RECORD_AUDIO is added in the test below.
                int checkSelfPermission27 = ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") + checkSelfPermission26 + checkSelfPermission25;
                int checkSelfPermission28 = ContextCompat.checkSelfPermission(activity, "android.permission.RECORD_AUDIO");
                if (checkSelfPermission27 + checkSelfPermission28 == 0) {
                    AdManager.showInterstitial(activity, new ExitClickListener(activity, 4));
                    return;
                }
                activity.requestCameraPermissions();
                return;
            // Opens settings at once, with no throttle, no permission check and no interstitial.
            case 6:
                MediaViewModel mediaViewModel7 = ExitActivity.helper;
                activity.startActivity(new Intent(activity, SettingActivity.class));
                return;
            // Like cases 0 to 4 but without the startTime throttle; the follow-up codes are 9 and
            // 10.
            case 7:
                MediaViewModel mediaViewModel8 = ExitActivity.helper;
                if (Build.VERSION.SDK_INT > 32) {
                    int checkSelfPermission29 = ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_VIDEO");
                    int checkSelfPermission30 = ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_IMAGES");
                    if (checkSelfPermission29 + checkSelfPermission30 == 0) {
                        AdManager.showInterstitial(activity, new ExitClickListener(activity, 9));
                        return;
                    } else {
                        activity.requestStoragePermissions();
                        return;
                    }
                }
                int checkSelfPermission31 = ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE");
                int checkSelfPermission32 = ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
                if (checkSelfPermission31 + checkSelfPermission32 == 0) {
                    AdManager.showInterstitial(activity, new ExitClickListener(activity, 10));
                    return;
                } else {
                    activity.requestStoragePermissions();
                    return;
                }
            // Same unthrottled flow as case 7, with follow-up codes 13 and 14.
            case 8:
                MediaViewModel mediaViewModel9 = ExitActivity.helper;
                if (Build.VERSION.SDK_INT > 32) {
                    int checkSelfPermission33 = ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_VIDEO");
                    int checkSelfPermission34 = ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_IMAGES");
                    if (checkSelfPermission33 + checkSelfPermission34 == 0) {
                        AdManager.showInterstitial(activity, new ExitClickListener(activity, 13));
                        return;
                    } else {
                        activity.requestStoragePermissions();
                        return;
                    }
                }
                int checkSelfPermission35 = ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE");
                int checkSelfPermission36 = ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
                if (checkSelfPermission35 + checkSelfPermission36 == 0) {
                    AdManager.showInterstitial(activity, new ExitClickListener(activity, 14));
                    return;
                } else {
                    activity.requestStoragePermissions();
                    return;
                }
            // Any code outside 0 to 8 lands here. When the activity holds no update manager, the
            // tap does nothing.
            default:
                MediaViewModel mediaViewModel10 = ExitActivity.helper;
                AppUpdateManager updateManager = activity.consentInfo;
                if (updateManager != null) {
                    // The task is not kept, so no listener observes its result here.
                    updateManager.completeUpdate();
                    return;
                }
                return;
        }
    }
}
