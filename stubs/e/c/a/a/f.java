/*
 * Stand-in for Play Billing 4.0's BillingFlowParams (shortened name): a the skus name a package, b the
 * account id, c the old sku's purchase token, d the obfuscated profile id, e the proration mode, f the
 * skus to buy, g the VR flag.
 */
package e.c.a.a;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

public final class f {
  public boolean a;
  public String b;
  public String c;
  public String d;
  public int e;
  public ArrayList<SkuDetails> f;
  public boolean g;
}
