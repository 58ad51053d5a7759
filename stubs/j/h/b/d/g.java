/* Stands in for the merged Kotlin top-level functions of the second shortened map. */
package j.h.b.d;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class g {
    /** kotlin.LazyKt.lazy(initializer) */
    public static <T> Lazy<T> f0(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }
}
