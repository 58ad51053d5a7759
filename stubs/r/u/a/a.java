// Stands for kotlin.jvm.functions.Function0 (Kotlin stdlib) under its shortened name; b is invoke.
package r.u.a;

import kotlin.jvm.functions.Function0;

public interface a extends Function0<Object> {
    Object b();

    @Override
    default Object invoke() { return b(); }
}
