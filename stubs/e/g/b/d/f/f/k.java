/* Stand-in for Play Billing 4.0's internal immutable-list holder (shortened name): b is the empty list. */
package e.g.b.d.f.f;

public final class k {
  public static final m<Object> b = l_2.d;
}
