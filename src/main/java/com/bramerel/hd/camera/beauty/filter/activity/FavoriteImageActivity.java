/*
 * Lists favourite images kept in a Room database in a three-column grid. onCreate applies the
 * saved language, builds the database with main-thread queries allowed, reads every favourite row
 * through the DAO's database into Metadata objects, then shows either the grid or the empty
 * layout. The banner is loaded only when online and when there are more than two favourites.
 * onDestroy closes the database built in onCreate.
 */
package com.bramerel.hd.camera.beauty.filter.activity;

import app.adapter.MultiViewAdapter;

import app.ads2.AdManager;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.ImageLoadCallback;

import com.bramerel.hd.camera.beauty.filter.R;
import com.bramerel.hd.camera.beauty.filter.fav.UserDatabase;
import com.bramerel.hd.camera.beauty.filter.newAds.ads.bannerAds.BannerAdView;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;

import jobs.LocaleHelper;

import app.listeners.ExitAdCallback;
import app.listeners.FavoriteBackListener;

import model.FavouriteDao;
import model.Metadata;


public class FavoriteImageActivity extends AppCompatActivity {
    public MultiViewAdapter adapter;
    public UserDatabase database;
    /**
     * Holds the Metadata rows in the order the query returned them.
     */
    public ArrayList imageList;
    public RecyclerView imageRecycler;
    public RelativeLayout noDataLayout;
    public RelativeLayout backButton;
    public FrameLayout bottomLayout;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences sharedPreferences = getSharedPreferences("language_change", 0);
        String string = sharedPreferences.getString("check_language", "");
        sharedPreferences.getBoolean("checkkk", false);

        LocaleHelper.setLocale(this, string);
        setContentView(R.layout.activity_favorite_image);

        backButton = (RelativeLayout) findViewById(R.id.ivBack);

        noDataLayout = (RelativeLayout) findViewById(R.id.rly_nodata);
        imageRecycler = (RecyclerView) findViewById(R.id.rv_listimage);
        bottomLayout = (FrameLayout) findViewById(R.id.relative_bottom1);

        backButton.setOnClickListener(new FavoriteBackListener(this));
        RoomDatabase.Builder<UserDatabase> databaseBuilder = Room.databaseBuilder(getApplicationContext(), UserDatabase.class, "HD_Camera");
        // The query below runs synchronously in onCreate on the main thread, which Room refuses
        // unless this is enabled.
        databaseBuilder.allowMainThreadQueries();
        this.database = (UserDatabase) databaseBuilder.build();
        FavouriteDao favouriteDao = this.database.favouriteDao();
        // Reads every stored favourite row
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from favourite", 0);
        RoomDatabase roomDatabase = favouriteDao.db;
        // Room's check that this thread is not inside a suspending transaction before a blocking
        // read.
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(roomDatabase, query, false, null);
        ArrayList<Metadata> favourites;
        try {
            // Each lookup throws if the column is absent; the finally block still closes the
            // cursor and releases the query.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            // The row count sizes the list up front, so it does not grow while rows are added.
            favourites = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Metadata favourite = new Metadata();
                // The id column goes to size, path to name and date to timestamp.
                favourite.size = cursor.getInt(idIndex);
                // A NULL path stays null rather than becoming an empty string.
                favourite.name = cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex);
                favourite.timestamp = cursor.getLong(dateIndex);
                favourites.add(favourite);
            }
        } finally {
            cursor.close();
            query.release();
        }
        this.imageList = favourites;
        // With no rows the empty layout is shown and no adapter is created.
        if (imageList.size() != 0) {
            this.noDataLayout.setVisibility(View.GONE);
            this.imageRecycler.setVisibility(View.VISIBLE);
            this.adapter = new MultiViewAdapter(0, getApplicationContext(), this.imageList);
            this.imageRecycler.setLayoutManager(new GridLayoutManager(this, 3));
            this.imageRecycler.setAdapter(this.adapter);
            // The click callback is attached after the adapter is set, so it is in place before
            // any user interaction.
            this.adapter.tools = new ImageLoadCallback(this, 9);
        } else {
            this.noDataLayout.setVisibility(View.VISIBLE);
            this.imageRecycler.setVisibility(View.GONE);
        }


        if (AdManager.isNetworkAvailable(this)) {
            // More than two favourites are needed: three loads the banner, two hides its
            // container.
            if (imageList.size() > 2) {
                BannerAdView nativeLayout = (BannerAdView) findViewById(R.id.bannerView);
                ExitAdCallback exitAdCallback = new ExitAdCallback(this, 2);
                BannerAdView.loadBannerAd(this, exitAdCallback);
            } else {
                bottomLayout.setVisibility(View.GONE);
            }
        } else {
            bottomLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // The database is null when onCreate stopped before build, so it is closed only if it
        // exists.
        if (this.database != null) {
            this.database.close();
        }
        super.onDestroy();
    }

}
