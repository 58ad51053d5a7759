// Stands for kotlin.coroutines.AbstractCoroutineContextElement (Kotlin stdlib) under its shortened name.
package r.s;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public abstract class a extends AbstractCoroutineContextElement {
    public a(CoroutineContext.Key<?> key) { super(key); }
}
