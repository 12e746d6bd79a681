/*
 * Shows the photos of one album in a three-column grid. onCreate applies the saved language,
 * inflates the layout, shows or hides the bottom banner area by network state, reads the album
 * index and title from the intent, then calls loadPhotos. loadPhotos refills the shared
 * WheelState.observers list from the chosen entry of WheelState.listeners and binds an adapter
 * over that same list. onResume closes the screen when the shared list is empty and reloads it
 * when WheelState.dragging or WheelState.scrolling is set.
 */
package com.bramerel.hd.camera.beauty.filter.activity;

import app.adapter.MultiTypeAdapter;

import app.ads2.AdManager;

import analytics.AdAnalytics;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bramerel.hd.camera.beauty.filter.modelClass.GalleryAlbumModel;
import com.bramerel.hd.camera.beauty.filter.newAds.ads.bannerAds.BannerAdView;

import java.util.ArrayList;

import jobs.LocaleHelper;

import app.listeners.AlbumBackListener;
import app.listeners.ExitAdCallback;

import app.media.WheelState;

public class AlbumPhotosActivity extends AppCompatActivity {
    public FrameLayout bottomLayout;
    /**
     * Static, so the last album index opened survives across instances; it indexes
     * WheelState.listeners in loadPhotos.
     */
    public static int albumIndex = 0;
    public RecyclerView photoRecycler;
    public TextView titleView;
    public RelativeLayout noDataLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The stored language is applied before setContentView so that the inflated layout uses
        // it.
        SharedPreferences sharedPreferences = getSharedPreferences("language_change", 0);
        String language = sharedPreferences.getString("check_language", "");
         sharedPreferences.getBoolean("checkkk", false);
        LocaleHelper.setLocale(this, language);
        setContentView(R.layout.activity_album_photos);

        noDataLayout = findViewById(R.id.rly_nodata);
        bottomLayout = (FrameLayout) findViewById(R.id.relative_bottom1);
        // The banner is requested only when the network is available; otherwise its bottom
        // container is hidden at once.
        if (AdManager.isNetworkAvailable(this)) {
            BannerAdView nativeLayout = (BannerAdView) findViewById(R.id.bannerView);
            ExitAdCallback exitAdCallback = new ExitAdCallback(this, 0);
            BannerAdView.loadBannerAd(this, exitAdCallback);
        } else {
            bottomLayout.setVisibility(View.GONE);
        }
        try {
            // A missing extra yields 0, which selects the first album.
            albumIndex = getIntent().getIntExtra(WheelState.CURRENT_POSITION_KEY, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        titleView = findViewById(R.id.tvToolbarNamee);
        photoRecycler = findViewById(R.id.rvPhotoss);
        findViewById(R.id.ivBack).setOnClickListener(new AlbumBackListener(this));

        RequestOptions glideOptions = null;
        try {

            glideOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .centerCrop();
        } catch (Exception e) {
            e.printStackTrace();
        }
        titleView.setText(getIntent().getStringExtra(WheelState.DIRECTORY_NAME_KEY));
        loadPhotos();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // An empty shared photo list ends this screen instead of showing the empty layout; neither
        // flag is cleared here.
        if (WheelState.observers.size() == 0) {
            finish();
        } else {
            noDataLayout.setVisibility(View.GONE);
            if (WheelState.dragging) {
                loadPhotos();
            } else if (WheelState.scrolling) {
                loadPhotos();
            }
        }
    }

    /**
     * Rebuilds the grid from the album at albumIndex and then decides whether the banner area is
     * visible.
     */
    public final void loadPhotos() {
        try {
            AdAnalytics.initializeAdAnalytics(this);
            ArrayList listener = WheelState.observers;
            // The list is shared and handed to the adapter as is, so it is cleared first; adding
            // to it without clearing would repeat the photos of earlier loads.
            listener.clear();
            // An index outside WheelState.listeners throws here; the catch leaves the recycler
            // with its previous adapter.
            listener.addAll(((GalleryAlbumModel) WheelState.listeners.get(albumIndex)).getPathList());
            photoRecycler.setLayoutManager(new GridLayoutManager(this, 3));
            MultiTypeAdapter adapter = new MultiTypeAdapter(0, this, listener);
            photoRecycler.setAdapter(adapter);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // The banner area needs at least two photos and a network, e.g. one photo hides it even
        // when online.
        if (WheelState.observers.size() >= 2) {
            if (AdManager.isNetworkAvailable(this)) {
                bottomLayout.setVisibility(View.VISIBLE);
            } else {
                bottomLayout.setVisibility(View.GONE);
            }
        } else {
            bottomLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
