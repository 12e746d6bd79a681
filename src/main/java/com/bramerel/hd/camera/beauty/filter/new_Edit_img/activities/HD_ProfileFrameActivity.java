package com.bramerel.hd.camera.beauty.filter.new_Edit_img.activities;

import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.bramerel.hd.camera.beauty.filter.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.broadcast.SwitchReceiver;
import app.filter.ui.ProfileAdapter;
import model.ProfileEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Profile-picture frame screen: the editor's current bitmap (frameBitmap) under a frame picked
 * from the list (downloaded on first use); Save renders the two together and hands the result
 * back to the editor (BackgroundTask kind 5). The list comes with the intent ("profile_data") or,
 * when empty, from the web API once a network is there.
 */
public class HD_ProfileFrameActivity extends AppCompatActivity {
    /** The editor's bitmap; PhotoEditorTask sets it before starting this screen. */
    public static Bitmap frameBitmap;

    public final ArrayList<ProfileEntry> profileData = new ArrayList<>();
    public RelativeLayout backgroundLayout;
    public ImageView backDripView;
    public ImageView styleDripView;
    public RecyclerView frameList;
    public ProfileAdapter adapter;
    public FrameListCallback frameListCallback;
    public SwitchReceiver networkReceiver;
    /** The photo and the default frame are laid out once, on the first pass after layout. */
    public boolean firstLoad = true;
    /** One queue for the screen's requests; stopped in onDestroy. */
    private RequestQueue requestQueue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_frame);
        backgroundLayout = findViewById(R.id.backgroundLayout);
        backDripView = findViewById(R.id.backDripView);
        styleDripView = findViewById(R.id.styleDripView);
        frameList = findViewById(R.id.recyclerViewFrames);
        frameList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        frameListCallback = new FrameListCallback(this);

        String json = getIntent().getStringExtra("profile_data");
        if (json != null) {
            List<ProfileEntry> entries = new Gson().fromJson(json, new TypeToken<ArrayList<ProfileEntry>>() {
            }.getType());
            if (entries != null) {
                profileData.addAll(entries);
            }
        }

        findViewById(R.id.imageViewCloseProfile).setOnClickListener(new BackClickListener2(this));
        findViewById(R.id.imageViewSaveProfile).setOnClickListener(new FrameLoadClickListener(this));
        backDripView.post(new BlurRunnable(this, 7));

        if (!profileData.isEmpty()) {
            setupAdapter();
        }
        // Loads the list (or rebinds it) whenever the network comes up.
        networkReceiver = new SwitchReceiver(this, 11);
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(networkReceiver, filter);
    }

    /** Shows the photo and the default frame over it. */
    public void applyFrameBitmap() {
        if (frameBitmap != null) {
            backDripView.setImageBitmap(frameBitmap);
        }
        frameListCallback.loadFrame(0, null);
    }

    /** Asks the web API for the frames list; FrameListCallback fills profileData and the list. */
    public void loadProfileData() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(new CategoryDataRequest(frameListCallback, error -> { }, 1));
    }

    public void setupAdapter() {
        adapter = new ProfileAdapter(this);
        adapter.editorActivity = frameListCallback;
        adapter.items.addAll(profileData);
        frameList.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (networkReceiver != null) {
            unregisterReceiver(networkReceiver);
        }
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }
}
