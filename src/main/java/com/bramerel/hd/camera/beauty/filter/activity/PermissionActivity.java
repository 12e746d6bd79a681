/*
 * Shows a permission screen that asks for camera, microphone and media or storage access, marks
 * each section as done once access is granted, and then opens CameraActivity. onCreate applies a
 * saved locale and inflates the layout. It checks that every required view exists, throwing with
 * the id of the first one missing, and wires the allow and next buttons to PermissionClickListener
 * instances. requestCameraPermissions and requestStoragePermissions both ask with request code 0,
 * and onRequestPermissionsResult either shows a denied dialog or updates the UI and starts the
 * camera. onResume repeats the granted check, and every UI update goes through the binding field
 * that onCreate sets.
 */
package com.bramerel.hd.camera.beauty.filter.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.facebook.login.SettingsClickListener;
import com.bramerel.hd.camera.beauty.filter.R;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import androidx.core.content.ContextCompat;

import databinding.PermissionBinding;

import androidx.core.view.WindowCompat;

import androidx.viewbinding.ViewBindings;

import insets.InsetsListener;

import app.listeners.PermissionClickListener;
import app.listeners.PermissionDialogListener;

import jobs.LocaleHelper;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import androidx.core.view.ViewCompat;

public class PermissionActivity extends AppCompatActivity {
    /**
     * Matches the literal 0 that both request methods pass to ActivityCompat.requestPermissions
     * and that onRequestPermissionsResult tests, so changing this constant alone changes none of
     * them.
     */
    public static final int REQUEST_CODE_PERMISSIONS = 0;
    /**
     * Null until onCreate has found every required view; onResume and onRequestPermissionsResult
     * dereference it without checks, so they depend on onCreate having completed.
     */
    public PermissionBinding binding;
    public final ArrayList<String> requestedPermissions = new ArrayList<>();

    /**
     * The locale is applied before super.onCreate and before inflation, so whatever it changes is
     * in place before the layout and strings are loaded.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Mode 0 is Context.MODE_PRIVATE; the code stored under check_language defaults to an
        // empty string when none was saved, and that value goes straight to
        // LocaleHelper.applyLocale.
        SharedPreferences sharedPreferences = getSharedPreferences("language_change", 0);
        String flags = sharedPreferences.getString("check_language", "");
        sharedPreferences.getBoolean("checkkk", false);
        LocaleHelper.applyLocale(this, flags);
        super.onCreate(savedInstanceState);
        // Inflating with a null parent and attachToRoot false returns the layout's own root view,
        // which setContentView attaches later.
        View rootView = getLayoutInflater().inflate(R.layout.activity_permission, null, false);
        // Look up the layout's views; the first one that is missing is reported by its id
        int missingId = R.id.ivAudio;
        // ivAudio, ivLogo, ivPhotoVSize, lySecond, lyTop, tvPhotoSize and tvTitle are only tested
        // for presence and not kept; only the views held in local variables are handed to
        // PermissionBinding.
        if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivAudio) != null) {
            missingId = R.id.ivLogo;
            if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivLogo) != null) {
                missingId = R.id.ivPhoto;
                AppCompatImageView photoIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivPhoto);
                if (photoIcon != null) {
                    missingId = R.id.ivPhotoVSize;
                    if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivPhotoVSize) != null) {
                        missingId = R.id.lvDoneClose1;
                        AppCompatImageView doneClose1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView,
                                R.id.lvDoneClose1);
                        if (doneClose1 != null) {
                            missingId = R.id.lvDoneClose2;
                            AppCompatImageView doneClose2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView,
                                    R.id.lvDoneClose2);
                            if (doneClose2 != null) {
                                missingId = R.id.lvDoneClose3;
                                AppCompatImageView doneClose3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView,
                                        R.id.lvDoneClose3);
                                if (doneClose3 != null) {
                                    missingId = R.id.lyAllowbtn;
                                    Button allowButton = (Button) ViewBindings.findChildViewById(rootView, R.id.lyAllowbtn);
                                    if (allowButton != null) {
                                        missingId = R.id.lyNextbtn;
                                        Button nextButton = (Button) ViewBindings.findChildViewById(rootView, R.id.lyNextbtn);
                                        if (nextButton != null) {
                                            missingId = R.id.lySecond;
                                            if ((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.lySecond) != null) {
                                                missingId = R.id.lyTop;
                                                if ((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.lyTop) != null) {
                                                    missingId = R.id.lyView;
                                                    View lineView = ViewBindings.findChildViewById(rootView, R.id.lyView);
                                                    if (lineView != null) {
                                                        missingId = R.id.lyView1;
                                                        View lineView1 = ViewBindings.findChildViewById(rootView, R.id.lyView1);
                                                        if (lineView1 != null) {
                                                            // Casting the root requires the layout's top element
                                                            // to be a RelativeLayout; any other type throws
                                                            // ClassCastException here instead of the
                                                            // missing-view error.
                                                            RelativeLayout rootLayout = (RelativeLayout) rootView;
                                                            RelativeLayout cameraPermissionLayout = (RelativeLayout) ViewBindings
                                                                    .findChildViewById(rootView, R.id.rlCamerapermissiob);
                                                            // From this lookup on, missingId is set in the else
                                                            // branches rather than before each lookup, which
                                                            // reports the same id either way.
                                                            if (cameraPermissionLayout != null) {
                                                                RelativeLayout photoVideoLayout = (RelativeLayout) ViewBindings
                                                                        .findChildViewById(rootView, R.id.rlPhotoVideo);
                                                                if (photoVideoLayout != null) {
                                                                    RelativeLayout recordAudioLayout = (RelativeLayout) ViewBindings
                                                                            .findChildViewById(rootView, R.id.rlRecordAudio);
                                                                    if (recordAudioLayout != null) {
                                                                        if ((TextView) ViewBindings.findChildViewById(rootView,
                                                                                R.id.tvPhotoSize) != null) {
                                                                            if ((TextView) ViewBindings.findChildViewById(rootView,
                                                                                    R.id.tvTitle) != null) {
                                                                                // Reached only when every lookup above returned
                                                                                // non-null, so each view stored in the binding can
                                                                                // be used later without null checks.
                                                                                binding = new PermissionBinding(rootLayout,
                                                                                        photoIcon, doneClose1, doneClose2,
                                                                                        doneClose3, allowButton, nextButton,
                                                                                        lineView, lineView1, rootLayout,
                                                                                        cameraPermissionLayout,
                                                                                        photoVideoLayout, recordAudioLayout);
                                                                                setContentView(rootLayout);
                                                                                // Turning off decor fitting lets the content draw
                                                                                // behind the status and navigation bars; the insets
                                                                                // listener attached next to R.id.main receives those
                                                                                // bar insets.
                                                                                WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
                                                                                // findViewById on the activity only finds views
                                                                                // after setContentView, so this lookup must stay
                                                                                // after that call.
                                                                                View mainView = findViewById(R.id.main);
                                                                                InsetsListener insetsListener = new InsetsListener(7);
                                                                                ViewCompat.setOnApplyWindowInsetsListener(mainView,
                                                                                        insetsListener);
                                                                                ((Button) binding.allowButton)
                                                                                        .setOnClickListener(new PermissionClickListener(this, 0));
                                                                                ((Button) binding.nextButton)
                                                                                        .setOnClickListener(new PermissionClickListener(this, 1));
                                                                                // Returning here skips the exception below; every
                                                                                // failed lookup falls through to it instead.
                                                                                return;
                                                                            }
                                                                            missingId = R.id.tvTitle;
                                                                        } else {
                                                                            missingId = R.id.tvPhotoSize;
                                                                        }
                                                                    } else {
                                                                        missingId = R.id.rlRecordAudio;
                                                                    }
                                                                } else {
                                                                    missingId = R.id.rlPhotoVideo;
                                                                }
                                                            } else {
                                                                missingId = R.id.rlCamerapermissiob;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if lyNextbtn is absent, missingId was set to R.id.lyNextbtn just before its
        // lookup, and getResourceName yields the package:id/lyNextbtn form that goes into the
        // message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Handles the answer to either request method; only request code 0, which both of them use, is
     * acted on.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        this.requestedPermissions.clear();
        if (requestCode == 0) {
            // An empty result array means the request was interrupted or cancelled, and it is
            // treated the same as a denial.
            if (grantResults.length == 0) {
                showPermissionDeniedDialog("camera");
                return;
            }
            List<String> deniedPermissions = new ArrayList<>();
            int length = permissions.length;
            // The platform returns grantResults parallel to permissions, and 0 is
            // PackageManager.PERMISSION_GRANTED. Example: permissions [CAMERA, RECORD_AUDIO] with
            // results [0, -1] collects RECORD_AUDIO as denied, so the dialog is shown.
            for (int i = 0; i < length; i++) {
                if (grantResults[i] != 0) {
                    deniedPermissions.add(permissions[i]);
                }
            }
            // A single denied entry stops here; otherwise the same granted-state UI as in onResume
            // is applied (8 is View.GONE, 0 is View.VISIBLE) before CameraActivity is started.
            if (!deniedPermissions.isEmpty()) {
                showPermissionDeniedDialog("camera");
                return;
            }
            ((Button) binding.allowButton).setVisibility(8);
            ((Button) binding.nextButton).setVisibility(0);
            ((AppCompatImageView) binding.doneIcon1).setImageResource(R.drawable.permission_done);
            ((AppCompatImageView) binding.doneIcon2).setImageResource(R.drawable.permission_done);
            binding.doneIcon3.setImageResource(R.drawable.permission_done);
            startActivity(new Intent(this, (Class<?>) CameraActivity.class));
        }
    }

    /**
     * Rechecks on every resume so that grants made while the screen was away, for example in
     * system settings, switch it to its done state; nothing here turns the UI back if a permission
     * was revoked.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // SDK_INT above 32 means API 33 or later, where READ_MEDIA_IMAGES and READ_MEDIA_VIDEO
        // exist; older versions use WRITE_EXTERNAL_STORAGE instead. requestCameraPermissions
        // builds the same array.
        String[] requiredPermissions = Build.VERSION.SDK_INT > 32 ? new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"} : new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"};
        if (hasAllPermissions(requiredPermissions)) {
            ((Button) binding.allowButton).setVisibility(8);
            ((Button) binding.nextButton).setVisibility(0);
            ((AppCompatImageView) binding.doneIcon1).setImageResource(R.drawable.permission_done);
            ((AppCompatImageView) binding.doneIcon2).setImageResource(R.drawable.permission_done);
            binding.doneIcon3.setImageResource(R.drawable.permission_done);
        }
    }

    /**
     * If the full set is already granted, it defers to requestStoragePermissions; otherwise it
     * asks for the whole array at once with code 0, and the outcome arrives in
     * onRequestPermissionsResult.
     */
    public final void requestCameraPermissions() {
        String[] requiredPermissions = Build.VERSION.SDK_INT > 32 ? new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"} : new String[]{"android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"};
        if (hasAllPermissions(requiredPermissions)) {
            requestStoragePermissions();
        } else {
            ActivityCompat.requestPermissions(this, requiredPermissions, 0);
        }
    }

    /**
     * On API 33 and later every entry here is also in the camera set, so once that set is granted
     * nothing is requested; on older versions READ_EXTERNAL_STORAGE is not in the camera set and
     * can still be requested here.
     */
    public final void requestStoragePermissions() {
        String[] storagePermissions = Build.VERSION.SDK_INT > 32 ? new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.RECORD_AUDIO"} : new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"};
        if (!hasAllPermissions(storagePermissions)) {
            ActivityCompat.requestPermissions(this, storagePermissions, 0);
        }
    }

    /**
     * Returns false at the first permission whose check is not 0 (PERMISSION_GRANTED) and skips
     * the rest; an empty array returns true.
     */
    public final boolean hasAllPermissions(String[] permissions) {
        for (String str : permissions) {
            if (ContextCompat.checkSelfPermission(this, str) != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Each call builds and shows a new dialog with title, message and button texts read from
     * string resources; the positive button gets a SettingsClickListener created with 2, and the
     * negative button gets a PermissionDialogListener, both bound to this activity.
     */
    public final void showPermissionDeniedDialog(String type) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle(getResources().getString(R.string.permission_denied));
        String message = getResources().getString(R.string.some_permissions_are_permanently_denied_please_enable_them_in_the_app_settings);
        alertDialog.setMessage(message);
        String settingText = getResources().getString(R.string.setting);
        SettingsClickListener settingsListener = new SettingsClickListener(this, 2);
        alertDialog.setPositiveButton(settingText, settingsListener);
        String cancelText = getResources().getString(R.string.cancel);
        PermissionDialogListener cancelListener = new PermissionDialogListener(this);
        alertDialog.setNegativeButton(cancelText, cancelListener);
        alertDialog.create().show();
    }
}
