/*
 * Implements the shortcut DAO on a Room database, storing rows in shortcut_table. getAll builds a
 * LiveData that reruns a select over shortcut_table whenever the invalidation tracker reports that
 * table changed, mapping each row to a Shortcut and decoding the icon blob with BitmapFactory.
 * insert and deleteById each pass a Callable to CoroutinesRoom.execute, which runs it on a Room
 * executor and resumes the caller's continuation, and each callable opens its own transaction.
 * Icons are written as PNG bytes through the insertion adapter and decoded back into bitmaps on
 * read, so the appIcon column holds compressed image data rather than raw pixels.
 */
package app.shortcut.db;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationLiveDataContainer;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomTrackingLiveData;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ShortcutDaoImpl implements ShortcutDao {
    public final RoomDatabase database;
    /**
     * Built once in the constructor; its bind fills the four placeholders of the INSERT OR REPLACE
     * statement, so inserting a Shortcut whose id already exists overwrites that row.
     */
    public final EntityInsertionAdapter<Shortcut> insertionAdapter;
    /**
     * Holds the one-parameter delete statement; deleteById acquires it before its transaction and
     * releases it after, so calls reuse one compiled statement.
     */
    public final SharedSQLiteStatement deletionAdapter;

    @Override
    public LiveData<List<Shortcut>> getAll() {
        // Zero bind arguments because the query has no placeholders; the acquired query is
        // released only in the callable's finalize, so it lives as long as the compute function
        // does.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from shortcut_table ", 0);
        InvalidationTracker tracker = this.database.getInvalidationTracker();
        // Only this table is watched: a write to it marks the LiveData stale and makes the tracker
        // call the compute function again.
        String[] tableNames = new String[]{"shortcut_table"};
        Callable<List<Shortcut>> computeFunction = new Callable<List<Shortcut>>() {
            @Override
            public List<Shortcut> call()  {Cursor cursor = DBUtil.query(ShortcutDaoImpl.this.database, query, false, null);
                try {
                    // Each lookup throws if its column is absent, so a table lacking any of these
                    // four columns fails the whole query instead of returning partial rows.
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int appNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "appName");
                    int packageNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "packageName");
                    int appIconColumn = CursorUtil.getColumnIndexOrThrow(cursor, "appIcon");
                    // Sized by the row count; an empty table gives an empty list, never null.
                    ArrayList shortcuts = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // enabled is not read from the cursor, so every loaded Shortcut keeps the
                        // true set by its constructor.
                        Shortcut shortcut = new Shortcut();
                        // A NULL id stays null instead of becoming 0, because the field is a boxed
                        // Integer.
                        shortcut.id = cursor.isNull(idColumn) ? null : Integer.valueOf(cursor.getInt(idColumn));
                        shortcut.appName = cursor.isNull(appNameColumn) ? null : cursor.getString(appNameColumn);
                        shortcut.packageName = cursor.isNull(packageNameColumn) ? null : cursor.getString(packageNameColumn);
                        byte[] blob = cursor.isNull(appIconColumn) ? null : cursor.getBlob(appIconColumn);
                        Objects.requireNonNull(ShortcutDaoImpl.this.bitmapLock);
                        // A NULL blob gives a null icon; otherwise decodeByteArray turns the
                        // stored PNG bytes back into a Bitmap, and it returns null if the bytes do
                        // not decode.
                        shortcut.appIcon = blob == null ? null : BitmapFactory.decodeByteArray(blob, 0, blob.length);
                        shortcuts.add(shortcut);
                    }
                    return shortcuts;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Returns the acquired query to Room's pool when the callable is
                // garbage-collected, not after each call.
                query.release();
            }
        };
        // Live data creation: every resolved table must be known to the tracker.
        // The second argument is false, so the recompute does not run inside a transaction.
        return tracker.createLiveData(tableNames, false, computeFunction);
    }

    public ShortcutDaoImpl(RoomDatabase database) {
        this.database = database;
        // Placeholder indices 1 to 4 in bind follow the column order written in createQuery, so
        // reordering one requires reordering the other.
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                Shortcut shortcut = (Shortcut) entity;
                Integer id = shortcut.id;
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, id.intValue());
                }
                String appName = shortcut.appName;
                if (appName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, appName);
                }
                String packageName = shortcut.packageName;
                if (packageName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, packageName);
                }
                // bitmapLock is only null-checked here; the Bitmap-to-bytes conversion is done
                // inline below.
                BitmapLock bitmapLock = ShortcutDaoImpl.this.bitmapLock;
                Bitmap bitmap = shortcut.appIcon;
                Objects.requireNonNull(bitmapLock);
                byte[] bytes = null;
                if (bitmap != null) {
                    ByteArrayOutputStream pngStream = new ByteArrayOutputStream();
                    // PNG is lossless, so the quality value 100 has no effect; the whole bitmap is
                    // compressed into memory before binding.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, pngStream);
                    bytes = pngStream.toByteArray();
                }
                if (bytes == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindBlob(4, bytes);
                }
            }

            @Override
            public String createQuery() {
                // OR REPLACE means a row with an existing id is replaced rather than raising a
                // constraint error; the enabled field is not among the columns written.
                return "INSERT OR REPLACE INTO `shortcut_table` (`id`,`appName`,`packageName`,`appIcon`) VALUES (?,?,?,?)";
            }
        };
        this.deletionAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // An id that matches no row deletes nothing and does not throw.
                return "delete from shortcut_table where id=(?)";
            }
        };
    }

    @Override
    public Object deleteById(final int id, Continuation<? super Unit> continuation) {
        // The true flag tells Room the callable uses a transaction, and the continuation is
        // resumed with Unit once the delete commits.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public final Unit call()  {Unit result;
                // The shared statement is acquired and bound before the transaction begins; the
                // finally block releases it even when the delete throws.
                SupportSQLiteStatement statement = ShortcutDaoImpl.this.deletionAdapter.acquire();
                statement.bindLong(1, id);
                // Throws if this runs on the main thread, before any transaction is opened.
                ShortcutDaoImpl.this.database.assertNotMainThread();
                ShortcutDaoImpl.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    // Reached only if executeUpdateDelete returned normally; an exception skips
                    // this, so endTransaction rolls the delete back.
                    ShortcutDaoImpl.this.database.setTransactionSuccessful();
                    result = Unit.INSTANCE;
                } finally {
                    ShortcutDaoImpl.this.database.endTransaction();
                    // Release the shared statement if it is the cached one: only the cached
                    // statement is flagged free again, so it can be handed out for the next delete.
                    ShortcutDaoImpl.this.deletionAdapter.release(statement);
                }
                return result;
            }
        }, continuation);
    }

    @Override
    public Object insert(final Shortcut shortcut, Continuation<? super Unit> continuation) {
        // Same transaction pattern as deleteById: an exception from bind or the insert skips
        // setTransactionSuccessful, so endTransaction rolls the insert back.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public final Unit call() {
                ShortcutDaoImpl.this.database.assertNotMainThread();
                ShortcutDaoImpl.this.database.beginTransaction();
                try {
                    ShortcutDaoImpl.this.insertionAdapter.insert(shortcut);
                    ShortcutDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ShortcutDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Field initializers run before the constructor body, so this exists before the adapters or
     * the query callable can read it for their null checks.
     */
    public final BitmapLock bitmapLock = new BitmapLock();
}
