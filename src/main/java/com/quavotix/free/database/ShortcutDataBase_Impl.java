/*
 * Supplies Room's runtime with the open helper, the invalidation tracker and the DAO for
 * ShortcutDataBase. The open helper creates shortcut_table and Room's master table with a fixed
 * identity hash, and on each open it records the database and starts invalidation tracking. The
 * DAO is made lazily, once per database instance.
 */
package com.quavotix.free.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.Set;

import app.shortcut.db.ShortcutDao;
import app.shortcut.db.ShortcutDaoImpl;

/** What room-compiler would generate for ShortcutDataBase, written by hand. */
public final class ShortcutDataBase_Impl extends ShortcutDataBase {
    /**
     * Written into room_master_table at create and passed to RoomOpenHelper as both the identity
     * hash and the legacy hash; a changed value would no longer match what an existing file
     * stores, so that database would fail Room's integrity check at open.
     */
    private static final String HASH = "shortcut-table-v1";
    private volatile ShortcutDao shortcutDao;

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `shortcut_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `appName` TEXT, `packageName` TEXT, `appIcon` BLOB)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Id 42 is the fixed row that Room reads the identity hash from.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + HASH + "')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `shortcut_table`");
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                // Both lines matter: RoomDatabase.isOpen reads mDatabase, and the InvalidationTracker
                // (LiveData refresh) does nothing while the database does not look open.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @NonNull
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                // Accepts any schema on disk without comparing columns.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, HASH, HASH);
        SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration
                .builder(config.context).name(config.name).callback(callback).build();
        return config.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Declares no view tables and no shadow tables; only shortcut_table is watched, so
        // LiveData queries on it refresh after writes.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "shortcut_table");
    }

    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        // Inside the transaction the delete either completes or rolls back as a whole.
        beginTransaction();
        try {
            db.execSQL("DELETE FROM `shortcut_table`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public ShortcutDao shortcutDao() {
        // Double-checked locking: the volatile field makes the one DAO visible to every thread,
        // and the lock stops two threads from each making their own.
        if (shortcutDao == null) {
            synchronized (this) {
                if (shortcutDao == null) {
                    shortcutDao = new ShortcutDaoImpl(this);
                }
            }
        }
        return shortcutDao;
    }
}
