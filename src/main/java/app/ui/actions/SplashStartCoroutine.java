/*
 * Coroutine job that asks AdController to show the "start" ad; SplashSkipCoroutine launches it
 * next to the job that leaves the splash screen.
 */
package app.ui.actions;

import app.ad.AdController;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

@DebugMetadata(c = "com.quavotix.free.ui.SplashActivity$showAdWithSkip$2$2", f = "SplashActivity.kt", l = {}, m = "invokeSuspend")
public final class SplashStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public SplashStartCoroutine(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // The scope value is ignored, since the body needs nothing from it.
        return new SplashStartCoroutine(completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SplashStartCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        // Whatever showAd returns becomes this coroutine's result instead of Unit; a failed
        // incoming result is rethrown above, before the ad is requested.
        return AdController.INSTANCE.showAd("start");
    }
}
