/*
 * Coroutine body for the splash screen that launches two sibling jobs in the given scope: one
 * leaves the splash, and the other shows the "start" ad through SplashStartCoroutine. As with the
 * other coroutine classes, invoke builds a fresh instance with create and runs invokeSuspend once,
 * with the outer instance holding the scope in value and the SplashActivity in activity. No body
 * here calls a suspending function.
 */
package app.ui.actions;

import android.content.Intent;

import com.quavotix.free.ui.MainActivity;
import com.quavotix.free.ui.SplashActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

@DebugMetadata(c = "com.quavotix.free.ui.SplashActivity$showAdWithSkip$2", f = "SplashActivity.kt", l = {}, m = "invokeSuspend")
public final class SplashSkipCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final SplashActivity activity;

    public SplashSkipCoroutine(SplashActivity splashActivity, Continuation completion) {
        super(2, completion);
        this.activity = splashActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // The passed value becomes this run's scope; a value that is not a CoroutineScope fails
        // the cast in invokeSuspend.
        SplashSkipCoroutine coroutine = new SplashSkipCoroutine(activity, completion);
        coroutine.value = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SplashSkipCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.value;
        // Both jobs are launched without waiting, so this code does not order leaving the splash
        // against showing the start ad.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SkipToMainCoroutine(null));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashStartCoroutine(null));

        return Unit.INSTANCE;
    }

    @DebugMetadata(c = "com.quavotix.free.ui.SplashActivity$showAdWithSkip$2$1", f = "SplashActivity.kt", l = {}, m = "invokeSuspend")
    final class SkipToMainCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        public SkipToMainCoroutine(Continuation completion) {
            super(2, completion);
        }

        @Override
        public final Continuation create(Object value, Continuation<?> completion) {
            Intrinsics.checkNotNullParameter(completion, "completion");
            return new SkipToMainCoroutine(completion);
        }

        @Override
        public final Object invoke(Object scope, Object continuation) {
            return ((SkipToMainCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            // When toPrevious is true the splash only finishes. Otherwise MainActivity opens
            // first.
            if (!(Boolean) activity.toPrevious.getValue()) {
                activity.startActivity(new Intent(activity, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
            // finish runs on both paths, so the splash closes whether or not MainActivity was
            // started.
            activity.finish();
            return Unit.INSTANCE;
        }
    }
}
