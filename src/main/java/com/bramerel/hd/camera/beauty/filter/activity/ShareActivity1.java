/*
 * Shows a freshly saved image taken from the "path" intent extra together with its path text. It
 * wires the share, back, home and zoom buttons to listener objects built with this activity, and
 * fills a bottom native ad slot when a network is available. Sharing to a named app goes through
 * shareImageToApp, which depends on sharedFile having been set in onCreate. Back always finishes
 * the activity directly.
 */
package com.bramerel.hd.camera.beauty.filter.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.nativead.NativeAd;
import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.newAds.ads.nativeAds.NativeAdView;

import app.listeners.ExitAdCallback;
import app.listeners.OpenCameraListener;
import app.listeners.ZoomImageClickListener;
import app.listeners.ShareBackListener;
import app.listeners.WhatsAppShareListener;
import app.listeners.FacebookShareClickListener;
import app.listeners.InstagramShareClickListener;
import app.listeners.ShareClickListener;

import jobs.LocaleHelper;

import java.io.File;

import app.ads2.AdManager;

public class ShareActivity1 extends AppCompatActivity {
    public static final int INITIAL_VALUE = 0;
    public FrameLayout bottomAdContainer;
    public NativeAdView nativeAdView;
    public String imagePath = "";
    public long timestamp = 0;
    public ImageView imagePreview;
    public File sharedFile;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String language_code = getSharedPreferences("language_change", Context.MODE_PRIVATE).getString("check_language","");
        Boolean check = getSharedPreferences("language_change", Context.MODE_PRIVATE).getBoolean("checkkk",false);
        LocaleHelper.setLocale(this, language_code);
        setContentView(R.layout.activity_img_share1);
        imagePreview = findViewById(R.id.iv_create);
        // The extra can be absent, giving null. Glide and the path text still receive that value,
        // but sharedFile is only built when a path exists.
        imagePath = getIntent().getStringExtra("path");
        Glide.with(getApplicationContext()).load(imagePath).into(imagePreview);

        TextView tv_path = findViewById(R.id.tv_path);
        tv_path.setText(imagePath);
        tv_path.setSelected(true);
        if (imagePath != null) {
            // shareImageToApp reads this field, so sharing depends on the path extra being
            // present.
            sharedFile = new File(imagePath);
        }
        LinearLayout btnShareWhatsApp = findViewById(R.id.btnShareWhatsApp);
        btnShareWhatsApp.setOnClickListener(new WhatsAppShareListener(this));
        LinearLayout btnShareFace = findViewById(R.id.btnShareFace);
        btnShareFace.setOnClickListener(new FacebookShareClickListener(this));
        LinearLayout btnShareInsta = findViewById(R.id.btnShareInsta);
        btnShareInsta.setOnClickListener(new InstagramShareClickListener(this));
        LinearLayout btnShareMore = findViewById(R.id.btnShareMore);
        btnShareMore.setOnClickListener(new ShareClickListener(this));
        findViewById(R.id.exitEditMode).setOnClickListener(new ShareBackListener(this));
        findViewById(R.id.iv_home).setOnClickListener(new OpenCameraListener(this));
        findViewById(R.id.preview1).setOnClickListener(new ZoomImageClickListener(this));


       // ads code
        bottomAdContainer = findViewById(R.id.relative_bottom1);
        nativeAdView = findViewById(R.id.destinyNativeAds);
        // With no network the whole ad area is hidden. With a network, an already-held
        // AdManager.nativeAd is shown at once; otherwise a fresh load starts with a callback built
        // with 8.
        if (AdManager.isNetworkAvailable(this)) {
            bottomAdContainer.setVisibility(View.VISIBLE);
            NativeAd nativeAds = AdManager.nativeAd;

            if (nativeAds == null) {
                nativeAdView.loadAd(this, new ExitAdCallback(this, 8));
            } else {
                nativeAdView.showNativeAd(this, nativeAds);
            }
        } else {
            bottomAdContainer.setVisibility(View.GONE);
        }


    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home/up arrow is routed to onBackPressed, which finishes the screen.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds an ACTION_SEND intent carrying a store-link text and the image stream, and restricts
     * it to packageName. It only launches when that package is installed; otherwise it shows a
     * toast asking the user to install appName.
     */
    public static void shareImageToApp(ShareActivity1 shareActivity, String packageName, String appName) {
        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, "HD Camera for AndroidTry it Now https://play.google.com/store/apps/details?id=" + shareActivity.getPackageName());
        shareIntent.setType("image/*");
        // The authority is the package name plus ".provider"; for package "a.b" it is
        // "a.b.provider". getUriForFile throws IllegalArgumentException if no provider with that
        // authority covers the file.
        Uri uri = FileProvider.getUriForFile(shareActivity.getApplicationContext(), shareActivity.getPackageName() + ".provider", shareActivity.sharedFile);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        boolean isAppInstalled = false;
        try {
            // Used only as an installed check: NameNotFoundException leaves isAppInstalled false.
            shareActivity.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            isAppInstalled = true;
        } catch (PackageManager.NameNotFoundException ignored) {

        }
        if (isAppInstalled) {
            // setPackage limits resolution to that app's activities, so the chooser only lists
            // targets inside it.
            shareIntent.setPackage(packageName);
            shareActivity.startActivity(Intent.createChooser(shareIntent, "Share Video"));


        } else {
            // The localized prompt is followed directly by appName, with no separator added here.
            Toast.makeText(shareActivity.getApplicationContext(), "" + shareActivity.getResources().getString(R.string.please_install) + appName, Toast.LENGTH_LONG)
                    .show();
        }
    }


    @Override
    public final void onBackPressed() {
        // Calls finish without super.onBackPressed, so back always closes this screen.
        finish();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
