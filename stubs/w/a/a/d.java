// Stands for timber.log.Timber (Timber 4.7.1) under its shortened name.
package w.a.a;

import timber.log.Timber;

public final class d {
    public static void a(String message, Object... args) { Timber.d(message, args); }
}
