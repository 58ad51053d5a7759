// Shim: androidx.lifecycle.LifecycleOwnerKt under its shortened name; hands on to the real one.
package p.q;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

public final class m {
    public static LifecycleCoroutineScope a(LifecycleOwner owner) { return LifecycleOwnerKt.getLifecycleScope(owner); }
}
