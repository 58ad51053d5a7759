/* Stand-in for Play Billing 4.0's internal immutable list (shortened name). */
package e.g.b.d.f.f;

import java.util.AbstractList;

public abstract class m<E> extends AbstractList<E> {
}
