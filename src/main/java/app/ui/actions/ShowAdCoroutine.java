/*
 * Coroutine body that, once run in a scope, launches two sibling jobs: one opens ReportActivity
 * with the current server as an extra, and the other shows the "finish" ad when the activity's
 * showFinishAd flag is set. Each class follows the same pattern: invoke calls create to get a
 * fresh instance bound to the new completion, then runs invokeSuspend on it. The outer instance
 * keeps the scope in value and the MainActivity in activity, and the inner jobs read that activity
 * through their enclosing instance. None of the bodies calls a suspending function, so each
 * finishes in a single invokeSuspend call.
 */
package app.ui.actions;

import android.content.Intent;

import com.quavotix.free.ui.MainActivity;
import com.quavotix.free.ui.ReportActivity;

import app.ad.AdController;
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

@DebugMetadata(c = "com.quavotix.free.ui.MainActivity$showAd$2", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class ShowAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the CoroutineScope given to create; invokeSuspend casts it back, so a value that is
    // not a scope fails there.
    public Object value;
    public final MainActivity activity;

    public ShowAdCoroutine(MainActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // A new instance per call keeps each run's scope and completion separate from this
        // instance.
        ShowAdCoroutine showAdCoroutine = new ShowAdCoroutine(activity, completion);
        showAdCoroutine.value = value;
        return showAdCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShowAdCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result passed in is rethrown here before any job is launched.
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.value;
        // Both children run with the default context and start mode.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartReportCoroutine(null));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FinishCoroutine(null));
        return Unit.INSTANCE;
    }

    @DebugMetadata(c = "com.quavotix.free.ui.MainActivity$showAd$2$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
    final class StartReportCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        public StartReportCoroutine(Continuation completion) {
            super(2, completion);
        }

        @Override
        public final Continuation create(Object value, Continuation<?> completion) {
            Intrinsics.checkNotNullParameter(completion, "completion");
            // The scope argument is dropped, because this job needs only the outer activity.
            return new StartReportCoroutine(completion);
        }

        @Override
        public final Object invoke(Object scope, Object continuation) {
            return ((StartReportCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            Intent intent = new Intent(activity, ReportActivity.class);
            // The server is read at the moment this job runs, not when showAd was called. A later
            // change to serverLiveData is therefore what the report receives.
            activity.startActivity(intent.putExtra("server", activity.getViewModel().serverLiveData.getValue()));
            return Unit.INSTANCE;
        }
    }

    @DebugMetadata(c = "com.quavotix.free.ui.MainActivity$showAd$2$2", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
    final class FinishCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        public FinishCoroutine(Continuation completion) {
            super(2, completion);
        }

        @Override
        public final Continuation create(Object value, Continuation<?> completion) {
            Intrinsics.checkNotNullParameter(completion, "completion");
            return new FinishCoroutine(completion);
        }

        @Override
        public final Object invoke(Object scope, Object continuation) {
            return ((FinishCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            // With showFinishAd false the job ends without any effect.
            if (activity.showFinishAd) {
                AdController.INSTANCE.showAd("finish");
            }
            return Unit.INSTANCE;
        }
    }
}
