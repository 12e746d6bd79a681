package model;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Access to the "favourite" table (columns id, path, date), one row per favourite photo. A
 * Metadata row keeps id in size, path in name and date in timestamp.
 */
public final class FavouriteDao {
    /** The database this DAO reads and writes; db and database are the same instance. */
    public final RoomDatabase db;
    public final RoomDatabase database;
    public final EntityInsertionAdapter<Metadata> insertionAdapter;
    public final SharedSQLiteStatement deleteByPath;

    public FavouriteDao(RoomDatabase database, int kind) {
        this.db = database;
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<Metadata>(database) {
            @Override
            protected String createQuery() {
                // An id of 0 lets SQLite choose the next one.
                return "INSERT OR REPLACE INTO `favourite` (`id`,`path`,`date`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Metadata metadata) {
                statement.bindLong(1, metadata.size);
                if (metadata.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, metadata.name);
                }
                statement.bindLong(3, metadata.timestamp);
            }
        };
        this.deleteByPath = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM favourite WHERE path = ?";
            }
        };
    }

    /** Whether the photo at path is a favourite. */
    public final boolean isFavourite(String path) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM favourite WHERE path = ?)", 1);
        if (path == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, path);
        }
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            return cursor.moveToFirst() && cursor.getInt(0) != 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /** Takes the photo at path out of the favourites. */
    public final void removeFavourite(String path) {
        db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteByPath.acquire();
        if (path == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, path);
        }
        db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            deleteByPath.release(statement);
        }
    }

    /** The photo at path was deleted: its favourite row goes too. */
    public final void deleteFavourite(String path) {
        removeFavourite(path);
    }
}
