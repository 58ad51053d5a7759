package w.a.a;

import timber.log.Timber;

/** Shortened name (R8) of timber.log.Timber (Timber 4.7.1). */
public final class d {
  public static void a(String message, Object... args) { Timber.d(message, args); }

  public static void c(Throwable t) { Timber.e(t); }
}
