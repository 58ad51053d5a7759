package app.shortcut.db;

// Bitmap <-> byte[] converter; its conversions are inlined in ShortcutDaoImpl.
public final class BitmapLock {
}
