/*
 * Divides by 1024 until the value is under 1024 or the unit is TB; e.g. 2097152 goes to 2048.0,
 * then 2.0 MB.
 */
package app.vpn.engine;

import android.content.res.Resources;

import java.util.Locale;

/** Byte counts for people: 1023 B, 1.5 KB, 20.0 MB …; a speed gets "/s". */
public final class ByteFormat {
    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    private ByteFormat() {
    }

    public static String format(long bytes, boolean speed, Resources res) {
        Locale locale = res.getConfiguration().locale;
        int unit = 0;
        double value = bytes;
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        // Below 1024 the raw count is shown; the configuration locale sets the decimal separator.
        String text = unit == 0 ? bytes + " B" : String.format(locale, "%.1f %s", value, UNITS[unit]);
        return speed ? text + "/s" : text;
    }
}
