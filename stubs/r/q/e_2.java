package r.q;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Shortened name (R8) of kotlin.collections.CollectionsKt (Kotlin stdlib). */
public final class e_2 {
  public static <T> T f(Iterable<? extends T> iterable) { return CollectionsKt.firstOrNull(iterable); }

  public static <T> T g(List<? extends T> list) { return CollectionsKt.firstOrNull(list); }

  @SafeVarargs
  public static <T> List<T> j(T... elements) { return CollectionsKt.listOf(elements); }
}
