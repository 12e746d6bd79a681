/*
 * Builds a settings screen with white system bars and applies the saved language before inflating
 * the layout. It shows the save folder and the installed version name, and hands each row's clicks
 * to a listener object built with this activity, so those listeners can reach back into its public
 * fields and methods. An in-app update query starts at the end of onCreate, and only its success
 * result is handled. Storage or media access is requested with request code 1; the result handler
 * opens the gallery albums screen only when every requested permission was granted, and otherwise
 * shows a two-button dialog.
 */
package com.bramerel.hd.camera.beauty.filter.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import com.bramerel.hd.camera.beauty.filter.R;

import app.media.CameraPrefs;

import app.listeners.SettingUpdateSuccessListener;
import listeners.PermissionDialogClickListener;
import app.listeners.SettingBackClickListener;
import app.listeners.MarketClickListener;
import app.listeners.ShareAppListener;
import listeners.PrivacyPolicyClickListener;
import app.listeners.LanguageClickListener2;
import app.listeners.GalleryClickListener;
import app.listeners.FavoriteClickListener;
import app.listeners.ConsentClickListener;

import jobs.LocaleHelper;

import java.util.ArrayList;

public class SettingActivity extends AppCompatActivity {
    public RelativeLayout backSettingsLayout;
    public TextView versionText;
    public RelativeLayout rateSettingsLayout;
    public RelativeLayout shareSettingsLayout;
    public RelativeLayout privacyPolicyLayout;
    public RelativeLayout languageSettingsLayout;
    public RelativeLayout gallerySettingsLayout;
    public RelativeLayout galleryFavLayout;
    public RelativeLayout checkUpdateLayout;
    public TextView updateText;
    public AppUpdateManager appUpdateManager;
    public final static int INITIAL_VALUE = 0;
    public final ArrayList<String> pendingPermissionRequests = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Without this flag the window does not draw its own bar backgrounds, and the two color
        // calls below would have no visible effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#FFFFFF"));
        window.setNavigationBarColor(Color.parseColor("#FFFFFF"));

        View decor = getWindow().getDecorView();

        // dark system bar icons on the white bars
        new WindowInsetsControllerCompat(getWindow(),decor).setAppearanceLightStatusBars(true);
        String language_code = getSharedPreferences("language_change", Context.MODE_PRIVATE).getString("check_language","");
        Boolean check = getSharedPreferences("language_change", Context.MODE_PRIVATE).getBoolean("checkkk",false);
        // The locale must be set before setContentView so that strings in the inflated layout come
        // out in the stored language. If no language was ever stored, the preference default is
        // passed through unchanged.
        LocaleHelper.setLocale(this, language_code);
        setContentView(R.layout.activity_setting);
        // Created before the listeners are attached, because the update query at the end of
        // onCreate uses it and the field is public for other objects to read.
        appUpdateManager = AppUpdateManagerFactory.create(SettingActivity.this);
        // These lookups only work after setContentView; before it, findViewById returns null.
        backSettingsLayout = findViewById(R.id.back_settings);
        versionText = findViewById(R.id.code);
        rateSettingsLayout = findViewById(R.id.rate_settings);
        shareSettingsLayout = findViewById(R.id.share_settings);
        privacyPolicyLayout = findViewById(R.id.privacypolicy_settings);
        gallerySettingsLayout = findViewById(R.id.Gallery_settings);
        languageSettingsLayout = findViewById(R.id.lang_settings);
        galleryFavLayout = findViewById(R.id.Gallery_Fav);
        checkUpdateLayout = findViewById(R.id.lyCheckUpdate);
        updateText = findViewById(R.id.tvUpdate);

        TextView tvSavePath = findViewById(R.id.tvSavePath);
        tvSavePath.setText(CameraPrefs.getFolderPath());
        // Selecting the view lets a marquee-style TextView scroll text wider than itself, such as
        // a long folder path.
        tvSavePath.setSelected(true);
        PackageInfo pInfo;
        try {
            // Flags 0 is enough because only versionName is read. If the lookup fails, the version
            // view keeps whatever text the layout gives it.
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String versionV = pInfo.versionName;
            versionText.setText("Version " + versionV);
        } catch (PackageManager.NameNotFoundException e123) {
            e123.printStackTrace();
        }
        backSettingsLayout.setOnClickListener(new SettingBackClickListener(this));
        rateSettingsLayout.setOnClickListener(new MarketClickListener(this));
        shareSettingsLayout.setOnClickListener(new ShareAppListener(this));
        privacyPolicyLayout.setOnClickListener(new PrivacyPolicyClickListener(this));
        languageSettingsLayout.setOnClickListener(new LanguageClickListener2(this));
        gallerySettingsLayout.setOnClickListener(new GalleryClickListener(this));
        galleryFavLayout.setOnClickListener(new FavoriteClickListener(this));
        checkUpdateLayout.setOnClickListener(new ConsentClickListener(this));


        // The query is asynchronous and only a success listener is added, so a failed query leaves
        // the screen as it is.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(
                new SettingUpdateSuccessListener(this, 0)
        );
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The list is emptied on every result, including results for request codes other than 1.
        pendingPermissionRequests.clear();
        // 1 matches the request code passed in requestStoragePermissions.
        if (requestCode == 1) {
            // The platform delivers empty arrays when the permission request was interrupted, and
            // that case is treated as a denial.
            if (grantResults.length > 0) {
                ArrayList<String> denied = new ArrayList<>();
                // For example, permissions [A, B] with results [GRANTED, DENIED] give denied =
                // [B], so the dialog is shown instead of the albums screen.
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] != android.content.pm.PackageManager.PERMISSION_GRANTED)
                        denied.add(permissions[i]);
                }

                if (denied.isEmpty()) {
                    startActivity(new Intent(SettingActivity.this, GalleryAlbumsActivity.class));
                } else {
                    showPermissionDeniedDialog();
                }
            } else {
                showPermissionDeniedDialog();
            }
        }
    }

    public final void requestStoragePermissions() {
        // SDK levels above 32 ask for the two media-read permissions. For example, API 33 requests
        // READ_MEDIA_IMAGES and READ_MEDIA_VIDEO, while API 32 requests the read/write external
        // storage pair.
        String[] permissions = android.os.Build.VERSION.SDK_INT > 32
                ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}
                : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

        boolean allGranted = true;
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(this, p) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        // When everything is already granted, no request is made and onRequestPermissionsResult is
        // not called, so this method then does nothing at all.
        if (!allGranted) {
            ActivityCompat.requestPermissions(this, permissions, 1);
        }
    }

    public final void showPermissionDeniedDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(SettingActivity.this);
        builder.setTitle(getResources().getString(R.string.permission_denied));
        // message, positive button and negative button of the dialog
        builder.setMessage(getResources().getString(R.string.some_permissions_are_permanently_denied_please_enable_them_in_the_app_settings));
        // The second constructor argument, 1 here and 0 for the negative button, is the only thing
        // that distinguishes the two buttons' shared listener class.
        builder.setPositiveButton(getResources().getString(R.string.setting), new PermissionDialogClickListener(this, 1));
        builder.setNegativeButton(getResources().getString(R.string.cancel), new PermissionDialogClickListener(this, 0));
        builder.create().show();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
