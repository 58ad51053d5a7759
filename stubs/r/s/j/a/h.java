// Stands for kotlin.coroutines.jvm.internal.SuspendLambda (Kotlin stdlib) under its shortened name; a is create, i is invokeSuspend.
package r.s.j.a;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class h extends SuspendLambda {
    public h(int arity, Continuation<Object> completion) { super(arity, completion); }

    public abstract Continuation<Unit> a(Object value, Continuation<?> completion);

    public abstract Object i(Object result);

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) { return a(value, completion); }

    @Override
    protected Object invokeSuspend(Object result) { return i(result); }
}
