// Shim: timber.log.Timber under its shortened name; each member hands on to the real one.
package w.a.a;

import timber.log.Timber;

public final class d {
    public static void a(String message, Object... args) { Timber.d(message, args); }
}
