/* Stand-in for Play Billing 4.0's table of ready-made BillingResults (shortened name). */
package e.c.a.a;

/**
 * Shared BillingResults: 0 OK, -1 disconnected, -2 unsupported, -3 timeout, 5 developer error, 6
 * error.
 */
public final class p_2 {
  public static final g b = result(-2, "Client does not support acknowledging purchases.");
  public static final g f = result(5, "Invalid SKU type.");
  public static final g g = result(-2, "Client does not support extra params.");
  public static final g h = result(-2, "Client does not support offer id tokens.");
  public static final g i = result(5, "Invalid purchase token.");
  public static final g j = result(6, "An internal error occurred.");
  public static final g k = result(0, "");
  public static final g l = result(-1, "Service connection is disconnected.");
  public static final g m = result(-3, "Timeout communicating with service.");
  public static final g n = result(-2, "Client does not support subscriptions.");
  public static final g o = result(-2, "Client does not support multi-item purchases.");

  private static g result(int code, String message) {
    g result = new g();
    result.a = code;
    result.b = message;
    return result;
  }
}
