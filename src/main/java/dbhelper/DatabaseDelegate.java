/*
 * Gives Room the SQL to build, drop, open and check the favourites schema. Room calls
 * createAllTables on a new file, dropAllTables when it discards the schema, onOpen after each
 * open, and onValidateSchema to compare the live favourite table with what the DAO expects.
 */
package dbhelper;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.bramerel.hd.camera.beauty.filter.fav.UserDatabase_Impl;

/**
 * Creates and opens the favourites database "HD_Camera": the "favourite" table and Room's
 * master table holding the schema's identity hash.
 */
public final class DatabaseDelegate extends RoomOpenHelper.Delegate {
    public final UserDatabase_Impl database;
    public final int kind;

    public DatabaseDelegate(UserDatabase_Impl database, int version, int kind) {
        // The schema version Room compares with the version stored in the file.
        super(version);
        this.database = database;
        this.kind = kind;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        // AUTOINCREMENT keeps ids from being reused after deletes; path may be NULL while date may
        // not.
        db.execSQL("CREATE TABLE IF NOT EXISTS `favourite` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `path` TEXT, `date` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room keeps its schema hash in row 42 and compares it on later opens; OR REPLACE lets a
        // rebuild overwrite that row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + UserDatabase_Impl.IDENTITY_HASH + "')");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        // Only favourite is dropped; room_master_table stays, and the next createAllTables
        // replaces its row.
        db.execSQL("DROP TABLE IF EXISTS `favourite`");
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        // No database callbacks are registered, so createAllTables is all a new database needs.
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        database.onDatabaseOpened(db);
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The favourite table must hold the three columns the DAO reads and writes.
        java.util.HashSet<String> columns = new java.util.HashSet<>();
        // table_info yields one row per column, with the column's name under "name".
        android.database.Cursor cursor = db.query("PRAGMA table_info(`favourite`)");
        try {
            int nameIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                columns.add(cursor.getString(nameIndex));
            }
        } finally {
            cursor.close();
        }
        // Only names are checked, not types or nullability, and extra columns pass; a table with
        // just id and path fails, and the message lists the names found.
        if (columns.contains("id") && columns.contains("path") && columns.contains("date")) {
            return new RoomOpenHelper.ValidationResult(true, null);
        }
        return new RoomOpenHelper.ValidationResult(false, "favourite(com.bramerel.hd.camera.beauty.filter.fav).\n Expected columns id, path, date\n Found: " + columns);
    }
}
