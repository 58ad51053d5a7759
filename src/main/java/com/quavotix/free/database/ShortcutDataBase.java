package com.quavotix.free.database;

import androidx.room.RoomDatabase;

import app.shortcut.db.ShortcutDao;

/**
 * The Room database "shortcut_database" holding shortcut_table. Room.databaseBuilder loads the
 * hand-written ShortcutDataBase_Impl beside it.
 */
public abstract class ShortcutDataBase extends RoomDatabase {
    /**
     * ShortcutDataBase_Impl implements this; shortcut_table is reached through the returned DAO.
     */
    public abstract ShortcutDao shortcutDao();
}
