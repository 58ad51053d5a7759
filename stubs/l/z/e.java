/* Stands in for kotlin.text.StringsKt (second shortened map). */
package l.z;

import kotlin.text.StringsKt;

public final class e {
    /** contains(other, ignoreCase) with its defaults mask */
    public static boolean d(CharSequence text, CharSequence other, boolean ignoreCase, int mask) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
