/*
 * Shows the QR scan layout with a banner ad that is loaded only when a network is available. Back
 * replaces this screen with CameraActivity, with no transition animation.
 */
package com.bramerel.hd.camera.beauty.filter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.newAds.ads.bannerAds.BannerAdView;
import com.bramerel.hd.camera.beauty.filter.newAds.ads.nativeAds.NativeAdView;

import app.listeners.ExitAdCallback;

import app.ads2.AdManager;

public class QRScanActivity extends AppCompatActivity {

    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrscan);
        NativeAdView destinyNativeAds = this.findViewById(R.id.destinyNativeAds);
        adContainer = this.findViewById(R.id.relative_bottom1);
        adContainer.setVisibility(View.VISIBLE);
        // The ad container is hidden when offline, so no empty ad space remains. The load callback
        // uses ExitAdCallback with selector 5.
        if (AdManager.isNetworkAvailable(this)) {
            BannerAdView bannerView = findViewById(R.id.bannerView);
            BannerAdView.loadBannerAd(this, new ExitAdCallback(this, 5));
        } else {
            adContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onBackPressed() {
        // Finishes this screen and starts CameraActivity. Both transitions are set to 0 so neither
        // the exit nor the entry is animated.
        finish();
        overridePendingTransition(0, 0);
        startActivity(new Intent(QRScanActivity.this, CameraActivity.class));
        overridePendingTransition(0, 0);
    }
}
