package app.ui.actions;

import android.content.Intent;

import com.quavotix.free.ui.MainActivity;
import com.quavotix.free.ui.SplashActivity;

import common.util.CoroutineHelpersKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import l.a.a0;

/* compiled from: SplashActivity.kt */
@DebugMetadata(c = "com.quavotix.free.ui.SplashActivity$showAdWithSkip$2", f = "SplashActivity.kt", l = {}, m = "invokeSuspend")
public final class SplashSkipCoroutine extends SuspendLambda implements Function2 {
    public Object value;
    public final SplashActivity activity;

    public SplashSkipCoroutine(SplashActivity splashActivity, Continuation completion) {
        super(2, completion);
        this.activity = splashActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        SplashSkipCoroutine coroutine = new SplashSkipCoroutine(activity, completion);
        coroutine.value = obj;
        return (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SplashSkipCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineHelpersKt.throwOnFailure(obj);
        // Both children belong to this scope, so cancelling it stops both the navigation and the
        // ad.
        a0 scope = (a0) this.value;
        CoroutineHelpersKt.launch$default(scope, null, null, new SkipToMainCoroutine(null), 3, null);
        CoroutineHelpersKt.launch$default(scope, null, null, new SplashStartCoroutine(null), 3, null);

        return Unit.INSTANCE;
    }

    @DebugMetadata(c = "com.quavotix.free.ui.SplashActivity$showAdWithSkip$2$1", f = "SplashActivity.kt", l = {}, m = "invokeSuspend")
    final class SkipToMainCoroutine extends SuspendLambda implements Function2 {
        public SkipToMainCoroutine(Continuation completion) {
            super(2, completion);
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
            Intrinsics.checkNotNullParameter(completion, "completion");
            return (Continuation) new SkipToMainCoroutine(completion);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ((SkipToMainCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            CoroutineHelpersKt.throwOnFailure(obj);
            // When skipMainLaunch is true the splash only finishes. Otherwise MainActivity opens
            // first.
            if (!(Boolean) activity.skipMainLaunch.getValue()) {
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
                activity.startActivity(new Intent(activity, MainActivity.class).setFlags(268435456));
            }
            // finish() runs on both paths, so the splash never stays on the back stack.
            activity.finish();
            return Unit.INSTANCE;
        }
    }
}
