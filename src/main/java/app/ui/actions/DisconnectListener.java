/*
 * Handles the disconnect dialog's confirmation by launching a coroutine on the main activity's
 * lifecycle scope. The coroutine disconnects the VPN through the view model and then tells the
 * activity it is disconnected. The coroutine is tied to that scope, so a launch made after the
 * activity is destroyed never runs its body.
 */
package app.ui.actions;

import androidx.lifecycle.LifecycleOwnerKt;

import app.base.dialog.DisconnectDialog;
import com.quavotix.free.ui.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DisconnectListener implements DisconnectDialog.OnDisconnectListener {
    public final MainActivity activity;

    /**
     * Non-static, so the body reaches the listener's activity field directly instead of taking it
     * through the launch arguments.
     */
    @DebugMetadata(c = "com.quavotix.free.ui.MainActivity$initListener$2$onDisconnectClick$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
    final class DisconnectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

        public DisconnectCoroutine(Continuation continuation) {
            super(2, continuation);
        }

        // Ignores the scope argument and builds a fresh instance for each start, since the body
        // needs nothing except the outer activity.
        @Override
        public final Continuation create(Object value, Continuation<?> continuation) {
            return new DisconnectCoroutine(continuation);
        }

        @Override
        public final Object invoke(Object scope, Object continuation) {
            return ((DisconnectCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            // Rethrows if the coroutine was resumed with a failure. The body then disconnects
            // before it notifies the activity, and it returns Unit without ever suspending.
            ResultKt.throwOnFailure(result);
            activity.getViewModel().disconnectVpn();
            MainActivity.onDisconnected(activity);
            return Unit.INSTANCE;
        }
    }

    public DisconnectListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onDisconnect() {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DisconnectCoroutine(null));
    }
}
