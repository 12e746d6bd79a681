/*
 * Lists the image files in the camera folder, grouped by the day each file was last modified,
 * newest day first. onCreate applies the saved language and builds the views. It also creates an
 * ImageListAdapter that shares the dateGroups, imagePaths and sortedPaths list objects, and loads
 * a banner ad when online. onResume rebuilds every collection from the folder on each call. It
 * fills a path-to-MyAlbum map and publishes a reversed path list to the adapter and to the
 * ColorResource singleton. It then regroups paths by day and refreshes the adapter.
 */
package com.bramerel.hd.camera.beauty.filter.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.media.ColorResource;
import app.media.CameraPrefs;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.modelClass.ImageDate;
import com.bramerel.hd.camera.beauty.filter.modelClass.MyAlbum;
import com.bramerel.hd.camera.beauty.filter.newAds.ads.bannerAds.BannerAdView;

import app.listeners.ExitAdCallback;
import app.listeners.SelectImageBackListener;
import app.listeners.SelectImageFavoriteListener;

import androidx.appcompat.app.AppCompatActivity;

import app.adapter.ImageListAdapter;

import jobs.LocaleHelper;

import java.io.File;
import java.sql.Date;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import app.ads2.AdManager;

public class SelectImageListActivity extends AppCompatActivity {
    public ImageListAdapter adapter;
    public RecyclerView rv_listimage;
    public RelativeLayout ivBack;
    public RelativeLayout rly_nodata;
    public LinearLayout Ly_Fav;
    /**
     * The adapter holds this same instance, so onResume clears and refills it and never replaces
     * it.
     */
    public final ArrayList dateGroups = new ArrayList();
    /**
     * Insertion-ordered, so its keys follow the order listFiles returned the files in.
     */
    public final LinkedHashMap albumsByPath = new LinkedHashMap();

    public ArrayList imagePaths;
    public FrameLayout frameLayout;
    /**
     * onResume replaces this list with a new one when files exist and hands it to
     * adapter.pathList. The next clear() therefore empties whichever list the adapter currently
     * holds.
     */
    public ArrayList sortedPaths = new ArrayList();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SharedPreferences sharedPreferences = getSharedPreferences("language_change", 0);

        // Stored language code from the private "language_change" preferences, default empty. It
        // is applied before setContentView inflates the layout.
        String lanCode = sharedPreferences.getString("check_language", "");
        boolean checkkk = sharedPreferences.getBoolean("checkkk", false);
       LocaleHelper.applyLanguage(this,lanCode);
        setContentView(R.layout.activity_select_image_list);
        rv_listimage = findViewById(R.id.rv_listimage);
        ivBack = findViewById(R.id.ivBack);
        Ly_Fav = findViewById(R.id.ly_Fav);
        rly_nodata = findViewById(R.id.rly_nodata);
        imagePaths = new ArrayList();

        ivBack.setOnClickListener(new SelectImageBackListener(this));
        // The adapter receives the live list objects, so later changes made in onResume reach it
        // without a new adapter.
        adapter = new ImageListAdapter(dateGroups, imagePaths, sortedPaths, this);
        rv_listimage.setLayoutManager(new LinearLayoutManager(this));
        rv_listimage.setItemAnimator(new DefaultItemAnimator());
        rv_listimage.setAdapter(adapter);
        Ly_Fav.setOnClickListener(new SelectImageFavoriteListener(this));
        frameLayout = findViewById(R.id.relative_bottom1);
        // Online, a banner is requested with an ExitAdCallback tagged 7; offline, the ad container
        // is hidden.
        if (AdManager.isNetworkAvailable(this)){
            BannerAdView bannerView = (BannerAdView) findViewById(R.id.bannerView);
            BannerAdView.loadBannerAd(this, new ExitAdCallback(SelectImageListActivity.this, 7));
        }else {
            frameLayout.setVisibility(View.GONE);
        }



    }


    @Override
    public final void onResume() {
        // All four collections are emptied first, so files added or deleted while this screen was
        // paused appear after a resume.
        super.onResume();
        dateGroups.clear();
        albumsByPath.clear();
        sortedPaths.clear();
        imagePaths.clear();
        // listFiles returns null when the folder is missing or unreadable; that case falls through
        // to an empty list and the no-data view.
        File[] filesList = new File(CameraPrefs.getFolderPath()).listFiles();
        // Keys have the form dd-MM-yyyy. The comparator reorders each one into yyyy, then MM, then
        // dd, so plain string comparison sorts the days in calendar order.
        Map treeMap = new TreeMap<String, List>((a, b) -> (a.substring(6) + a.substring(3, 5) + a.substring(0, 2))
                .compareTo(b.substring(6) + b.substring(3, 5) + b.substring(0, 2)));
        Map treeMap2 = new TreeMap();
        DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        DateFormat dateFormat2 = new SimpleDateFormat("hh:mm:ss a");
        if (filesList != null) {
            for (File file : filesList) {
                String format = dateFormat.format(new Date(file.lastModified()));
                String str = dateFormat2.format(new Date(file.lastModified()));
                if (!treeMap.containsKey(format)) {
                    treeMap.put(format, new ArrayList());
                }
                if (!treeMap2.containsKey(str)) {
                    treeMap2.put(str, new ArrayList());
                }
                // Every path maps to a MyAlbum holding its day key, its path and its time of day.
                albumsByPath.put(file.getAbsolutePath(), new MyAlbum(format, file.getAbsolutePath(), str));
                ((List) treeMap.get(format)).add(file.getAbsolutePath());
            }
        } else {
            System.out.println("Array of files is null");
        }
        if (!albumsByPath.isEmpty()) {
            // Reverses the folder-listing order, not the modification time.
            sortedPaths = new ArrayList(albumsByPath.keySet());
            Collections.reverse(sortedPaths);

            if (adapter != null) {
                adapter.pathList = sortedPaths;
                // lazily create the shared holder
                ColorResource colorResource;
                // Creates the shared holder under a class lock if it does not exist yet, then
                // stores both the path list and the path map on it.
                synchronized (ColorResource.class) {
                    if (ColorResource.instance == null) {
                        ColorResource.instance = new ColorResource();
                    }
                    colorResource = ColorResource.instance;
                }
                colorResource.extra = sortedPaths;
                ColorResource.getInstance().payload = albumsByPath;
            }

        }
        // The TreeMap yields days oldest first. imagePaths is therefore filled day by day, in
        // listing order within each day, and each ImageDate shares its day's list. dateGroups is
        // reversed afterwards so the newest day comes first.
        ArrayList arrayList = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
            String str2 = (String) entry.getKey();
            List list = (List) entry.getValue();
            for (int i = 0; i < list.size(); i++) {
                imagePaths.add((String) list.get(i));
            }
            arrayList.add(new ImageDate(str2, list));
        }
        dateGroups.addAll(arrayList);
        Collections.reverse(dateGroups);
        // With no files, the no-data view replaces the list.
        if (dateGroups.isEmpty()) {
            rly_nodata.setVisibility(View.VISIBLE);
            rv_listimage.setVisibility(View.GONE);
        } else {
            rly_nodata.setVisibility(View.GONE);
            rv_listimage.setVisibility(View.VISIBLE);
        }
        // Runs only after every list has been rebuilt, so the adapter never draws a half-filled
        // state.
        adapter.notifyDataSetChanged();
    }



    @Override
    public final void onBackPressed() {

            super.onBackPressed();

    }
}
