/* Stand-in for Play Billing 4.0's internal empty immutable list (shortened name); d is the instance. */
package e.g.b.d.f.f;

public final class l_2<E> extends m<E> {
  public static final l_2<Object> d = new l_2<>();

  @Override
  public E get(int index) {
    throw new IndexOutOfBoundsException("Index: " + index + ", Size: 0");
  }

  @Override
  public int size() {
    return 0;
  }
}
