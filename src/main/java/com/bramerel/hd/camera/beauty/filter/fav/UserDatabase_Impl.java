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

import nullcheck.NullChecks;

import roomdb.DatabaseConfiguration;
import roomdb.InvalidationTracker;
import roomdb.RoomOpenHelper;

import sqlitehelper.FrameworkSQLiteOpenHelper;
import sqlitehelper.SupportSQLiteOpenHelper;

public final class UserDatabase_Impl extends UserDatabase {
    public volatile FavouriteDao favouriteDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Only the "favourite" table is tracked for invalidation, and no views or shadow tables
        // are mapped.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "favourite");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // Schema version 1. Room compares the two identity hashes on open to detect a schema that
        // no longer matches.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new DatabaseDelegate(this, 1, 1),
                "4b563ecc09a90d846b0921e43e515712", "7fc533c77660958b3b1f96e9f65be7d5");
        Context context = databaseConfiguration.context;
        NullChecks.checkNotNullParameter(context, "context");
        return databaseConfiguration.sqliteOpenHelperFactory.create(new FrameworkSQLiteOpenHelper(context, databaseConfiguration.name, roomOpenHelper, false));
    }

    @Override
    public final List getAutoMigrations(LinkedHashMap map) {
        // No automatic migrations are declared, so a version bump needs manual migrations.
        return new ArrayList();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(FavouriteDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final FavouriteDao getFavouriteDao() {
        FavouriteDao favouriteDao2;
        // This is double-checked locking. The volatile field lets the fast path skip the lock, and
        // the second check under the lock makes racing threads share one DAO.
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
}
