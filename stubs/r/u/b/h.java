// Stands for kotlin.jvm.internal.Lambda (Kotlin stdlib) under its shortened name.
package r.u.b;

import kotlin.jvm.internal.Lambda;

public abstract class h extends Lambda<Object> {
    public h(int arity) { super(arity); }
}
