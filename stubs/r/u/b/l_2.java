// Stands for kotlin.jvm.internal.Reflection (Kotlin stdlib) under its shortened name.
package r.u.b;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class l_2 {
    @SuppressWarnings("unchecked")
    public static <T> KClass<T> a(Class<T> javaClass) { return Reflection.getOrCreateKotlinClass(javaClass); }
}
