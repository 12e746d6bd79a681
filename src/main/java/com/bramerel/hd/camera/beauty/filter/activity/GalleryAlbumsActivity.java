/*
 * Lists the albums held in WheelState.listeners in a vertical list, in a browse mode or, when
 * WheelState.scrolling is set, a "move to" mode for choosing a destination album. onCreate applies
 * the language, wires the back and favourite buttons, reads the photoMove and pathId extras in
 * move mode, handles the banner area, then refreshAlbums builds the adapter for the current mode.
 * onResume rebuilds when WheelState.dragging is set and clears that flag, and onBackPressed clears
 * WheelState.scrolling. moveFile copies a file into a folder, deletes the source and finishes with
 * RESULT_OK.
 */
package com.bramerel.hd.camera.beauty.filter.activity;

import app.adapter.MultiViewAdapter;

import app.ads2.AdManager;

import analytics.AdAnalytics;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.ImageLoadCallback;

import app.camera.util.CallbackAdapter;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.newAds.ads.bannerAds.BannerAdView;

import app.ui.dispatch.ResultDispatcher;


import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.Objects;

import jobs.LocaleHelper;

import app.listeners.ExitAdCallback;
import app.listeners.GalleryBackListener;
import app.listeners.GalleryFavoriteClickListener;

import app.media.WheelState;

public class GalleryAlbumsActivity extends AppCompatActivity {
    public RecyclerView albumRecycler;
    public FrameLayout frameLayout;
    public FrameLayout bottomLayout;

    public ImageView favoriteButton;
    public TextView titleView;
    public Uri imageUri;
    public String filePath;
    public static final int DEFAULT_FLAG = 0;
    /**
     * Both stay empty in browse mode; in move mode they take the intent extras, which are null
     * when those extras are absent.
     */
    public String photoMove = "";
    public String pathId = "";
    public long lastClickTime = 0L;
    /**
     * Registered during construction, as registerForActivityResult must be called before the
     * activity starts; results go to ResultDispatcher with mode 4.
     */
    public final ActivityResultLauncher mediaPickerLauncher =
            registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new ResultDispatcher(this, 4));

    /**
     * Deletes depth-first: children go before their folder, because File.delete does not remove a
     * non-empty directory.
     */
    public static void deleteRecursively(File file) {
        if (file.isDirectory()) {
            Object[] result = file.listFiles();
            File[] arr = (File[]) result;
            // listFiles returns null when the folder cannot be read, which makes this throw
            // NullPointerException.
            Objects.requireNonNull(result);
            for (File f : arr) {
                deleteRecursively(f);
            }
        }
        file.delete();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gallery_album_activity);
        SharedPreferences sharedPreferences = getSharedPreferences("language_change", 0);
        String string = sharedPreferences.getString("check_language", "");
        sharedPreferences.getBoolean("checkkk", false);
        LocaleHelper.setLocale(this, string);


        RelativeLayout banner_layout = (RelativeLayout) findViewById(R.id.banner_layout);
        RelativeLayout constrainRoot = (RelativeLayout) findViewById(R.id.constrainRoot);
        this.frameLayout = (FrameLayout) findViewById(R.id.frame_layout);
        this.albumRecycler = (RecyclerView) findViewById(R.id.rvAlbums);
        RelativeLayout nodata = (RelativeLayout) findViewById(R.id.rly_nodata);


        this.favoriteButton = (ImageView) findViewById(R.id.ivGFav);
        titleView = (TextView) findViewById(R.id.tvTitle);

        // The move extras are read only when the shared move flag is already set.
        if (WheelState.scrolling) {
            photoMove = getIntent().getStringExtra("photoMove");
            pathId = getIntent().getStringExtra("pathId");
        }

        ((RelativeLayout) findViewById(R.id.ivBack)).setOnClickListener(new GalleryBackListener(this));
        this.favoriteButton.setOnClickListener(new GalleryFavoriteClickListener(this));

        bottomLayout = (FrameLayout) findViewById(R.id.relative_bottom1);

        if (AdManager.isNetworkAvailable(this)) {
            BannerAdView nativeLayout = (BannerAdView) findViewById(R.id.bannerView);
            ExitAdCallback exitAdCallback = new ExitAdCallback(this, 3);
            BannerAdView.loadBannerAd(this, exitAdCallback);
        } else {
            bottomLayout.setVisibility(View.GONE);
        }


        AdAnalytics.initializeAdAnalytics(this);
        refreshAlbums();
    }


    @Override
    public final void onResume() {
        super.onResume();
        // The flag is cleared after the rebuild so later resumes skip it until something sets it
        // again.
        if (WheelState.dragging) {
            AdAnalytics.initializeAdAnalytics(this);
            refreshAlbums();
            WheelState.dragging = false;
        }
    }

    public final void refreshAlbums() {
        this.albumRecycler = (RecyclerView) findViewById(R.id.rvAlbums);
        // Move mode hides the favourite button, titles the screen "move to" and uses adapter mode
        // 2 with CallbackAdapter; browse mode uses mode 1 with ImageLoadCallback.
        if (WheelState.scrolling) {
            this.favoriteButton.setVisibility(View.GONE);
            this.titleView.setText(getResources().getText(R.string.move_to));
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            // Orientation 1 is LinearLayoutManager.VERTICAL.
            layoutManager.setOrientation(1);
            this.albumRecycler.setLayoutManager(layoutManager);
            MultiViewAdapter adapter = new MultiViewAdapter(2, this, WheelState.listeners);
            this.albumRecycler.setAdapter(adapter);
            adapter.tools = new CallbackAdapter(this);
        } else {
            this.favoriteButton.setVisibility(View.VISIBLE);
            this.titleView.setText(getResources().getText(R.string.album));
            LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
            layoutManager2.setOrientation(1);
            this.albumRecycler.setLayoutManager(layoutManager2);
            MultiViewAdapter adapter2 = new MultiViewAdapter(1, this, WheelState.listeners);
            this.albumRecycler.setAdapter(adapter2);
            adapter2.tools = new ImageLoadCallback(this, 10);
        }
        // The banner area needs at least two albums and a network, e.g. one album hides it.
        if (WheelState.listeners.size() >= 2) {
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
        // The flag is static and shared, so clearing it also stops the move-mode reload in the
        // album photo screen's onResume.
        WheelState.scrolling = false;
        super.onBackPressed();
    }

    /**
     * Copies file into dir under the same name, overwriting any file there, deletes the source,
     * then reports success and finishes with RESULT_OK (-1).
     */
    public final void moveFile(File file, File dir) throws IOException {
        try {
            File newFile = new File(dir, file.getName());
            try (FileChannel outputChannel = new FileOutputStream(newFile).getChannel()) {
                FileChannel inputChannel = new FileInputStream(file).getChannel();
                try {
                    inputChannel.transferTo(0, inputChannel.size(), outputChannel);
                    inputChannel.close();
                    deleteRecursively(file);
                    Toast.makeText(this, "Moved Successfully!", 0).show();
                    setResult(-1, new Intent());
                    finish();
                } catch (Throwable th) {
                    try {
                        inputChannel.close();
                    } catch (Throwable closeError) {
                        th.addSuppressed(closeError);
                    }
                    throw th;
                }
                // Closing a channel that is already closed has no effect.
                inputChannel.close();
            }
        } catch (IOException e) {
            // An IOException from opening or copying goes on to the caller.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // It never returns normally; the return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }


}
