/* Shortened name (R8) of timber.log.Timber.Tree (Timber 4.7.1), as the planted trees together (Timber.asTree()). */
package w.a.a;

import timber.log.Timber;

public final class c {
  public void a(String message, Object... args) { Timber.asTree().d(message, args); }
}
