/*
 * A Room database with one DAO accessor, which UserDatabase_Impl implements.
 */
package com.bramerel.hd.camera.beauty.filter.fav;

import model.FavouriteDao;

import androidx.room.RoomDatabase;

public abstract class UserDatabase extends RoomDatabase {

    public abstract FavouriteDao favouriteDao();
}
