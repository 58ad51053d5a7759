// Shim: androidx.room.Room and androidx.room.util.CursorUtil (an R8 merge host) under its shortened name; hands on to them.
package p.t;

import android.content.Context;
import android.database.Cursor;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;

public final class a {
    public static <T extends RoomDatabase> RoomDatabase.Builder<T> g(Context context, Class<T> klass, String name) { return Room.databaseBuilder(context, klass, name); }

    public static int i(Cursor cursor, String name) { return CursorUtil.getColumnIndexOrThrow(cursor, name); }
}
