/* Stand-in for Play Billing 4.0's internal BillingHelper (shortened name): reads the store's answers, logs. */
package e.g.b.d.f.f;

import android.os.Bundle;
import android.util.Log;

public final class a {
  /** The response code of an answer (RESPONSE_CODE; none means OK, no answer ERROR). */
  public static int a(Bundle bundle, String tag) {
    if (bundle == null) {
      f(tag, "Unexpected null bundle received!");
      return 6;
    }
    return bundle.getInt("RESPONSE_CODE", 0);
  }

  /** The debug message of an answer. */
  public static String d(Bundle bundle, String tag) {
    return bundle == null ? "" : bundle.getString("DEBUG_MESSAGE", "");
  }

  public static void e(String tag, String message) {
    Log.v(tag, message);
  }

  public static void f(String tag, String message) {
    Log.w(tag, message);
  }
}
