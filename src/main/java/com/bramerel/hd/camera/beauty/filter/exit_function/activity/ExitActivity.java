/*
 * Runs the app's home screen. It binds the main layout, connects its tiles and buttons to numbered
 * click handlers and starts ad setup on a background thread. When a network is reachable, it also
 * checks for an app update and shows a native ad. Back presses go through two stages: while the
 * stored "Rate" flag is false, the first press opens a rating/exit bottom sheet, and after that
 * each press goes through a double-press exit that ends the process. Storage and camera permission
 * requests share one request code, so one result handler reports any denial for both.
 */
package com.bramerel.hd.camera.beauty.filter.exit_function.activity;

import app.viewmodel.MediaViewModel;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.internal.ScreenClickListener;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.review.ReviewManager;
import com.bramerel.hd.camera.beauty.filter.R;

import app.listeners.ExitAdCallback;
import app.listeners.DialogDismissListener;

import jobs.LocaleHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.camera.ExitBinding;

import app.edit.ExitClickListener;
import app.edit.RatingStarListener;
import app.edit.ExitDialogListener;
import app.edit.InstallStateListener;
import app.edit.ExitButtonListener;
import app.edit.ExitStateRunnable;

import app.ads.NativeAdManager;
import app.ads2.AdManager;
import models.NativeAdItem;
import tasks.AdInitTask;

public class ExitActivity extends AppCompatActivity {
    /**
     * Created in onCreate only when a network is available and left null otherwise, which is why
     * onDestroy checks it before unregistering.
     */
    public AppUpdateManager consentInfo;
    public ExitBinding viewBinding;


    public static final MediaViewModel helper = new MediaViewModel();
    /**
     * These lists are static, so all instances share them and they outlive any single activity;
     * onCreate empties all six each time it runs.
     */
    public static final ArrayList fileList = new ArrayList();
    public static ArrayList selectedItems = new ArrayList();
    public static final ArrayList recentItems = new ArrayList();
    public static final ArrayList cachedItems = new ArrayList();
    public static final ArrayList pendingItems = new ArrayList();
    public static ArrayList tempItems = new ArrayList();

    public long startTime;

    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;

    /**
     * Used by both requestStoragePermissions and requestCameraPermissions and matched in
     * onRequestPermissionsResult, so their results are handled identically.
     */
    public final int permissionRequestCode = 1;
    public final ArrayList deniedPermissions = new ArrayList();

    public int counter;

    public ReviewManager nativeAdLoader;

    public final int updateRequestCode = 11;

    // Set once the rate/exit dialog has been offered
    public boolean rateDialogShown;

    @Override
    public final void onBackPressed() {
        // The sheet is offered at most once per activity instance, and only while the "Rate"
        // preference is false; every other press falls through to exitOnDoubleBack.
        if (!rateDialogShown) {
            // The preferences file "RateDialog" holds the "Rate" flag; an editor is kept in a
            // field, but nothing is written through it here.
            SharedPreferences sharedPreferences = getSharedPreferences("RateDialog", 0);
            prefs = sharedPreferences;
            SharedPreferences.Editor edit = sharedPreferences.edit();
            prefsEditor = edit;
            SharedPreferences sharedPreferences2 = prefs;
            if (!sharedPreferences2.getBoolean("Rate", false)) {
                rateDialogShown = true;
                SharedPreferences sharedPreferences3 = getSharedPreferences("RateDialog", 0);
                prefs = sharedPreferences3;
                prefsEditor = sharedPreferences3.edit();
                SharedPreferences sharedPreferences4 = prefs;
                // This branch is entered only after "Rate" read as false, so z re-reads that same
                // flag from the same file.
                boolean z = sharedPreferences4.getBoolean("Rate", false);
                BottomSheetDialog progressDialogHolder = new BottomSheetDialog(this);
                progressDialogHolder.setContentView(R.layout.dialog_exit_bottom);
                progressDialogHolder.setCancelable(true);
                ImageView img1 = (ImageView)progressDialogHolder.findViewById(R.id.star_1);
                ImageView img2 = (ImageView)progressDialogHolder.findViewById(R.id.star_2);
                ImageView img3 = (ImageView)progressDialogHolder.findViewById(R.id.star_3);
                ImageView img4 = (ImageView)progressDialogHolder.findViewById(R.id.star_4);
                ImageView img5 = (ImageView)progressDialogHolder.findViewById(R.id.star_5);
                RelativeLayout relativeLayout = (RelativeLayout)progressDialogHolder.findViewById(R.id.lyBtnYesNo);
                RelativeLayout relativeLayout2 = (RelativeLayout)progressDialogHolder.findViewById(R.id.lyrateLAter);
                LinearLayout linearLayout = (LinearLayout)progressDialogHolder.findViewById(R.id.lin_start);
                LinearLayout linearLayout2 = (LinearLayout)progressDialogHolder.findViewById(R.id.lyrateImg);
                TextView textView = (TextView)progressDialogHolder.findViewById(R.id.text11);
                TextView textView2 = (TextView)progressDialogHolder.findViewById(R.id.text22);
                TextView textView3 = (TextView)progressDialogHolder.findViewById(R.id.btn_No);
                TextView textView4 = (TextView)progressDialogHolder.findViewById(R.id.btn_Yes);
                final ImageView imageView = (ImageView)progressDialogHolder.findViewById(R.id.ratee);
                // The fifth star starts the next_btn_pressed animation as soon as the sheet is
                // built, before it is shown.
                img5.startAnimation(AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.next_btn_pressed));
                // A false flag shows the rate-later and star rows and hides Yes/No; a true flag
                // shows Yes/No and swaps the title, text and image to the exit message.
                if (!z) {
                    relativeLayout2.setVisibility(View.VISIBLE);
                    relativeLayout.setVisibility(View.GONE);
                    linearLayout.setVisibility(View.VISIBLE);
                } else {
                    relativeLayout2.setVisibility(View.GONE);
                    relativeLayout.setVisibility(View.VISIBLE);
                    linearLayout.setVisibility(View.GONE);
                    linearLayout2.setVisibility(View.GONE);
                    textView.setText(this.getResources().getString(R.string.exit));
                    textView2.setText(this.getResources().getString(R.string.exit_app_des));
                    imageView.setImageResource(R.drawable.app_exit);
                }

                TextView textView6 = (TextView)progressDialogHolder.findViewById(R.id.btn_later);
                TextView textView5 = (TextView)progressDialogHolder.findViewById(R.id.btn_rate);
                // The rate button starts disabled; it is passed to every star listener below.
                textView5.setEnabled(false);

                // Each of the first four stars gets a listener with its index 0 to 3 and
                // references to all five stars and the rate button; the fifth star uses a separate
                // constructor with no index.
                img1.setOnClickListener(new RatingStarListener(this, img1, img2, img3, img4, img5, textView5, 0));
                img2.setOnClickListener(new RatingStarListener(this, img1, img2, img3, img4, img5, textView5, 1));
                img3.setOnClickListener(new RatingStarListener(this, img1, img2, img3, img4, img5, textView5, 2));
                img4.setOnClickListener(new RatingStarListener(this, img1, img2, img3, img4, img5, textView5, 3));
                img5.setOnClickListener(new RatingStarListener(this, textView5, img1, img2, img3, img4, img5));

                TextView textView8 = (TextView)progressDialogHolder.findViewById(R.id.tv);

                // Later and Yes use ExitDialogListener with modes 0 and 2, and rate uses its
                // two-argument form; No gets a listener holding the sheet with code 7.
                textView6.setOnClickListener(new ExitDialogListener(progressDialogHolder, this, 0));
                textView5.setOnClickListener(new ExitDialogListener(this, progressDialogHolder));
                textView4.setOnClickListener(new ExitDialogListener(progressDialogHolder, this, 2));
                textView3.setOnClickListener(new ScreenClickListener(progressDialogHolder, 7));

                progressDialogHolder.show();
            } else {
                // "Rate" is already true, so back goes straight to the double-press exit.
                exitOnDoubleBack();
            }
        } else {
            exitOnDoubleBack();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Window flags and the transparent status bar color are set before super.onCreate and
        // before any content is attached.
        getWindow().addFlags(Integer.MIN_VALUE);
        getWindow().clearFlags(67108864);
        getWindow().setStatusBarColor(getResources().getColor(R.color.transparent));

        super.onCreate(savedInstanceState);
        this.getWindow();

        // The saved language code defaults to an empty string and is applied through LocaleHelper
        // before the layout is inflated.
        SharedPreferences sharedPreferences = this.getSharedPreferences("language_change", 0);
        String string = sharedPreferences.getString("check_language", "");
        sharedPreferences.getBoolean("checkkk", false);

        LocaleHelper.setLocale(this, string);

        // Bind the layout by hand; the first missing view aborts with its id
        View view = getLayoutInflater().inflate(R.layout.activity_exit, null, false);
        // The labeled block binds views by hand: missingId is set before each lookup, so breaking
        // out leaves it naming the first view that was not found.
        ExitBinding binding = null;
        int missingId;
        findViews:
        {
            missingId = R.id.coordinatorLayout_main;
            FrameLayout coordinatorLayoutMain = (FrameLayout) ViewBindings.findChildViewById(view, R.id.coordinatorLayout_main);
            if (coordinatorLayoutMain == null) break findViews;
            missingId = R.id.imageTrash;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.imageTrash) == null) break findViews;
            missingId = R.id.ivCamera;
            LottieAnimationView ivCamera = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.ivCamera);
            if (ivCamera == null) break findViews;
            missingId = R.id.ivGallery;
            ImageView ivGallery = (ImageView) ViewBindings.findChildViewById(view, R.id.ivGallery);
            if (ivGallery == null) break findViews;
            missingId = R.id.ivSetting;
            ImageView ivSetting = (ImageView) ViewBindings.findChildViewById(view, R.id.ivSetting);
            if (ivSetting == null) break findViews;
            missingId = R.id.ly1111;
            LinearLayout ly1111 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ly1111);
            if (ly1111 == null) break findViews;
            missingId = R.id.ly22222;
            LinearLayout ly22222 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ly22222);
            if (ly22222 == null) break findViews;
            missingId = R.id.lyBottom;
            FrameLayout lyBottom = (FrameLayout) ViewBindings.findChildViewById(view, R.id.lyBottom);
            if (lyBottom == null) break findViews;
            missingId = R.id.lyCenter;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.lyCenter) == null) break findViews;
            missingId = R.id.lyCollage;
            LinearLayout lyCollage = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lyCollage);
            if (lyCollage == null) break findViews;
            missingId = R.id.lyEditor;
            LinearLayout lyEditor = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lyEditor);
            if (lyEditor == null) break findViews;
            missingId = R.id.lyFrame;
            LinearLayout lyFrame = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lyFrame);
            if (lyFrame == null) break findViews;
            missingId = R.id.lyFreeStyle;
            LinearLayout lyFreeStyle = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lyFreeStyle);
            if (lyFreeStyle == null) break findViews;
            missingId = R.id.lyMultiFit;
            LinearLayout lyMultiFit = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lyMultiFit);
            if (lyMultiFit == null) break findViews;
            missingId = R.id.lyTemplate;
            LinearLayout lyTemplate = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lyTemplate);
            if (lyTemplate == null) break findViews;
            missingId = R.id.lyTop;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.lyTop) == null) break findViews;
            missingId = R.id.relative_bottom1;
            FrameLayout relativeBottom1 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.relative_bottom1);
            if (relativeBottom1 == null) break findViews;
            missingId = R.id.tvTitleTime;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.tvTitleTime) == null) break findViews;
            missingId = R.id.txtCollage;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.txtCollage) == null) break findViews;
            // lyCenter, lyTop, imageTrash, tvTitleTime and txtCollage are only checked for
            // presence; they are not passed to the binding.
            binding = new ExitBinding((RelativeLayout) view, coordinatorLayoutMain, ivCamera, ivGallery,
                    ivSetting, ly1111, ly22222, lyBottom, lyCollage, lyEditor, lyFrame, lyFreeStyle,
                    lyMultiFit, lyTemplate, relativeBottom1);
        }
        // binding stays null only after a break, so the exception message carries the resource
        // name of the missing view.
        if (binding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        viewBinding = binding;
        setContentView((RelativeLayout) view);

        // The update check runs only online; offline, consentInfo stays null.
        boolean z = AdManager.isNetworkAvailable(this);
        if (z) {
            consentInfo = AppUpdateManagerFactory.create(this);
            AppUpdateManager appUpdateManager = consentInfo;
            // consentListener is declared below, but field initializers run during construction,
            // so it is already non-null when onCreate reaches this line.
            InstallStateListener consentListener = this.consentListener;
            appUpdateManager.registerListener(consentListener);
            AppUpdateManager appUpdateManager2 = consentInfo;
            // The listener registered above tracks install state, and the success callback
            // receives the update info for the handler with code 0.
            appUpdateManager2.getAppUpdateInfo().addOnSuccessListener(new ExitClickListener(this, 0));
        }

        // The lists are emptied on every creation, including recreations, so previous contents
        // never carry over.
        selectedItems.clear();
        fileList.clear();
        cachedItems.clear();
        recentItems.clear();
        tempItems.clear();
        pendingItems.clear();

        // A single-thread executor runs AdInitTask off the main thread; the task gets a
        // main-looper Handler to post results back to the UI thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler mainHandler = new Handler(Looper.getMainLooper());
        executor.execute(new AdInitTask(12, mainHandler, this));
        // shutdown lets the already queued task finish but accepts no further work, so the thread
        // ends when the task does.
        executor.shutdown();

        ((LinearLayout) viewBinding.lyFrame).setOnClickListener(new ExitButtonListener(this,0));
        ((LinearLayout) viewBinding.lyTemplate).setOnClickListener(new ExitButtonListener(this,1));
        ((LinearLayout) viewBinding.lyMultiFit).setOnClickListener(new ExitButtonListener(this,2));
        ((LinearLayout) viewBinding.lyFreeStyle).setOnClickListener(new ExitButtonListener(this,3));
        ((LinearLayout) viewBinding.lyCollage).setOnClickListener(new ExitButtonListener(this,4));
        ((LottieAnimationView) viewBinding.ivCamera).setOnClickListener(new ExitButtonListener(this,5));
        // Each tile and button shares ExitButtonListener and is told apart by a code from 0 to 8;
        // code 9 is used by the update snackbar's Install action.
        viewBinding.ivSetting.setOnClickListener(new ExitButtonListener(this,6));
        viewBinding.ivGallery.setOnClickListener(new ExitButtonListener(this,7));
        ((LinearLayout) viewBinding.lyEditor).setOnClickListener(new ExitButtonListener(this,8));

        // Native ad space is filled only online; offline, the whole bottom container is hidden.
        if (AdManager.isNetworkAvailable(this)) {
            FrameLayout frameLayout = (FrameLayout) findViewById(R.id.fl_adplaceholder);
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) findViewById(R.id.shimmer_container_native);
            // With no cached backup ad, a new one is loaded into the placeholder with the shimmer
            // shown and ExitAdCallback code 9 receiving the result.
            if (AdManager.nativeAdBackup == null) {
                // Add a native ad to the Activity's layout
                NativeAdManager.getInstance().loadNativeAd(
                        this, "ca-app-pub-0000000000000000/0000000000",
                        R.layout.custom_native_admob_free_size, frameLayout,
                        shimmerFrameLayout, new ExitAdCallback(this, 9));

            } else {
                // A cached backup ad is rendered directly with the same layout, so the view does
                // not wait for a new load.
                NativeAdManager.getInstance().populateNativeAdView(this, new NativeAdItem(R.layout.custom_native_admob_free_size, AdManager.nativeAdBackup), frameLayout, shimmerFrameLayout);
            }

        } else {
            ((FrameLayout) viewBinding.lyBottom).setVisibility(View.GONE);
        }
    }

    /**
     * Passed to registerListener in onCreate and unregisterListener in onDestroy; both calls must
     * get this same instance.
     */
    public final InstallStateListener consentListener = new InstallStateListener(this);

    @Override
    protected void onDestroy() {
        // The manager exists only if onCreate found a network, so this check prevents an
        // unregister on null.
        if (consentInfo != null) {
            consentInfo.unregisterListener(consentListener);
        }
        super.onDestroy();
    }


    // Variable to handle double back to exit
    public boolean exitPending = false;

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        deniedPermissions.clear();
        // Results for other request codes are ignored.
        if (requestCode == permissionRequestCode) {
            // An empty result array counts as not granted; this happens when the request is
            // interrupted, and it also shows the dialog.
            boolean allGranted = !(grantResults.length == 0);
            if (allGranted && grantResults.length != 0) {
                List list = new ArrayList();
                // Collects every permission whose result is not granted; for example, results
                // granted and denied for CAMERA and RECORD_AUDIO leave RECORD_AUDIO in the list,
                // and the dialog is shown.
                for (int i = 0; i < permissions.length; i++) {
                    String permission = permissions[i];
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        list.add(permission);
                    }
                }
                if (!list.isEmpty()) {
                    showPermissionDeniedDialog();
                }
            } else {
                showPermissionDeniedDialog();
            }
        }
    }

    // Request storage permissions
    public final void requestStoragePermissions() {
        String[] permissions;
        // SDK above 32 means API 33 or newer, where media-type read permissions are requested
        // instead of the external storage pair.
        if (Build.VERSION.SDK_INT > 32) {
            permissions = new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};
        } else {
            permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        }
        boolean allGranted = true;
        for (String permission : permissions) {
            // A value of 0 is PERMISSION_GRANTED; the loop stops at the first missing permission.
            if (ContextCompat.checkSelfPermission(this, permission) != 0) {
                allGranted = false;
                break;
            }
        }
        if (!allGranted) {
            // The whole array is requested, including permissions already granted; the system asks
            // only for those not yet granted.
            ActivityCompat.requestPermissions(this, permissions, permissionRequestCode);
        }
    }

    // Request camera permissions
    public final void requestCameraPermissions() {
        String[] permissions;
        if (Build.VERSION.SDK_INT > 32) {
            permissions = new String[]{"android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.RECORD_AUDIO"};
        } else {
            permissions = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"};
        }
        boolean allGranted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != 0) {
                allGranted = false;
                break;
            }
        }
        if (!allGranted) {
            ActivityCompat.requestPermissions(this, permissions, permissionRequestCode);
        }
    }

    // Exit on double back press
    public final void exitOnDoubleBack() {
        // A second press while exitPending is still true closes every activity in the task and
        // then ends the process.
        if (exitPending) {
            finishAffinity();
            System.exit(0);
            // System.exit does not return, so this throw is reached only if it somehow does.
            throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
        }
        // The first press only arms the flag and shows a hint.
        exitPending = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
        // ExitStateRunnable with code 0 runs on the main thread 2000 ms later with this activity.
        new Handler(Looper.getMainLooper()).postDelayed(new ExitStateRunnable(this,0), 2000);
    }



    public final void showUpdateSnackbar() {
        // coordinatorLayout_main was required during binding, so it is present whenever onCreate
        // has completed.
        View view = (this).findViewById(R.id.coordinatorLayout_main);
        Snackbar snackbar = Snackbar.make(view, "New app is ready!", Snackbar.LENGTH_INDEFINITE);
        ExitButtonListener install = new ExitButtonListener(this,9);
        // The Install action uses ExitButtonListener code 9; the snackbar stays until it is
        // dismissed or acted on.
        snackbar.setAction("Install", install);
        int hower_color = getResources().getColor(R.color.hower_color);
        snackbar.setActionTextColor(hower_color);

        // Queue the snackbar for display
        snackbar.show();

        // After the snackbar is queued, the local database "HD_Camera", the cache contents and the
        // preference file are all cleared.
        deleteDatabase("HD_Camera");
        File cacheDir = getCacheDir();
        if (cacheDir != null && cacheDir.isDirectory()) {
            File[] files = cacheDir.listFiles();
            // Only direct children are deleted; File.delete returns false for a non-empty
            // subdirectory, so such a directory and its contents stay.
            for (File file : files) {
                file.delete();
            }
        }

        File externalCacheDir = getExternalCacheDir();
        if (externalCacheDir != null && externalCacheDir.isDirectory()) {
            File[] files = externalCacheDir.listFiles();
            for (File file : files) {
                file.delete();
            }
        }

        // Clears every entry in "sample_BeautyCameraPref"; apply writes to disk asynchronously.
        SharedPreferences.Editor edit = getSharedPreferences("sample_BeautyCameraPref", 0).edit();
        edit.clear();
        edit.apply();
    }

    // Show permission denied dialog
    public final void showPermissionDeniedDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.permission_denied));
        builder.setMessage(getResources().getString(R.string.some_permissions_are_permanently_denied_please_enable_them_in_the_app_settings));
        // The settings button uses a listener with code 3 for this activity; cancel uses
        // DialogDismissListener with code 1.
        builder.setPositiveButton(getResources().getString(R.string.setting), new com.facebook.login.OpenAppSettingsListener(this,3));
        builder.setNegativeButton(getResources().getString(R.string.cancel), new DialogDismissListener(1));
        builder.show();
    }


}
