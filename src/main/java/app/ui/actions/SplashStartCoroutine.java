package app.ui.actions;

import app.ad.AdController;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

/* compiled from: SplashActivity.kt */
@DebugMetadata(c = "com.quavotix.free.ui.SplashActivity$showAdWithSkip$2$2", f = "SplashActivity.kt", l = {}, m = "invokeSuspend")
public final class SplashStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public SplashStartCoroutine(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        return (Continuation) new SplashStartCoroutine(completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SplashStartCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);

        // The result of showAd becomes the coroutine's result instead of Unit. Callers that expect
        // Unit should not rely on its type.
        return AdController.INSTANCE.showAd("start");
    }
}
