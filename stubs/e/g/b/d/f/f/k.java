package e.g.b.d.f.f;

/** Stand-in for Play Billing 4.0's internal immutable-list holder (shortened name): b is the empty list. */
public final class k {
  public static final m<Object> b = l_2.d;
}
