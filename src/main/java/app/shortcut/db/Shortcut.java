package app.shortcut.db;

import android.graphics.Bitmap;

/**
 * One row of shortcut_table; the enabled flag is set here but is not among the columns written or
 * read by the DAO.
 */
public final class Shortcut {
    public Integer id;
    public String appName;
    public String packageName;
    public Bitmap appIcon;
    public boolean enabled;

    public Shortcut() {
        // A new shortcut starts enabled.
        this.enabled = true;
    }
}
