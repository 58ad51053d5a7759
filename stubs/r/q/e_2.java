// Stands for kotlin.collections.CollectionsKt (Kotlin stdlib) under its shortened name.
package r.q;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class e_2 {
    public static <T> T g(Iterable<? extends T> iterable) { return CollectionsKt.firstOrNull(iterable); }

    @SafeVarargs
    public static <T> List<T> j(T... elements) { return CollectionsKt.listOf(elements); }
}
