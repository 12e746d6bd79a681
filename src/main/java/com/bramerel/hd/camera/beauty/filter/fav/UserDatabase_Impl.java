/*
 * Supplies Room's hooks for UserDatabase. createOpenHelper wraps a DatabaseDelegate in a
 * RoomOpenHelper and passes it as the callback to the configured SQLite helper factory.
 * createInvalidationTracker observes the single table favourite. favouriteDao creates its DAO once
 * per database instance. onDatabaseOpened then hands the open connection to Room and starts change
 * tracking, so observers of favourite are notified.
 */
package com.bramerel.hd.camera.beauty.filter.fav;

import android.content.Context;

import dbhelper.DatabaseDelegate;

import model.FavouriteDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class UserDatabase_Impl extends UserDatabase {
    public static final String IDENTITY_HASH = "4b563ecc09a90d846b0921e43e515712";
    /**
     * Volatile, so the unlocked first check in favouriteDao sees an instance that another thread
     * has fully published.
     */
    public volatile FavouriteDao favouriteDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean there are no shadow tables and no views; favourite is the only
        // table watched for changes.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "favourite");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new DatabaseDelegate(this, 1, 1),
                "4b563ecc09a90d846b0921e43e515712", "7fc533c77660958b3b1f96e9f65be7d5");
        Context context = databaseConfiguration.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // The RoomOpenHelper callback is what runs Room's create, open and schema checks when the
        // named database file is opened.
        return databaseConfiguration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(databaseConfiguration.name).callback(roomOpenHelper).build());
    }

    @Override
    public final List getAutoMigrations(Map map) {
        return new ArrayList();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // Registers FavouriteDao with an empty list, meaning it needs no type converters.
        hashMap.put(FavouriteDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final FavouriteDao favouriteDao() {
        FavouriteDao favouriteDao2;
        // Double-checked locking: the fast path skips the lock, and the second check inside it
        // stops two racing threads from each creating a DAO.
        if (this.favouriteDao != null) {
            return this.favouriteDao;
        }
        synchronized (this) {
            if (this.favouriteDao == null) {
                this.favouriteDao = new FavouriteDao(this, 0);
            }
            favouriteDao2 = this.favouriteDao;
        }
        return favouriteDao2;
    }

    @Override
    public final void clearAllTables() {
        // Room's check fails on the main thread unless main-thread queries were allowed.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `favourite`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // These steps sit in finally, so they run even if the DELETE fails. The checkpoint
            // copies the WAL back into the main file. VACUUM runs only outside a transaction,
            // because SQLite refuses it inside one.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Called by the open delegate once the database file is open: Room's state and its
     * invalidation tracker start on it.
     */
    public final void onDatabaseOpened(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }
}
