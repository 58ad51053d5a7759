// Stands for kotlin.jvm.functions.Function2 (Kotlin stdlib) under its shortened name; h is invoke.
package r.u.a;

import kotlin.jvm.functions.Function2;

public interface p_2 extends Function2<Object, Object, Object> {
    Object h(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) { return h(p1, p2); }
}
