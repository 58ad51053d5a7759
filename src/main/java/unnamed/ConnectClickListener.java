/*
 * Handles two main-screen buttons of MainActivity, chosen by kind: kind 0 opens ServerActivity for
 * a result, and kind 1 acts on the current connection state from the activity's view model, either
 * showing the home ad or requesting a connection. It reads and writes the activity's
 * lastConnectTime and reads its binding and ad loader directly, so the owner must be that
 * activity.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.quavotix.free.R;
import com.quavotix.free.ui.MainActivity;
import com.quavotix.free.ui.ServerActivity;

import app.ui.actions.SubscribeGateListener;
import app.ui.binding.MainBinding;
import app.common.connection.helper.ConnectionHelpersKt;
import app.vpn.engine.api.VpnConnection.ConnectionState;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        if (kind == 0) {
            // Debounce of 1000 ms against lastConnectTime: a tap at 5,400 after one at 4,900 is
            // 500 ms apart and is ignored.
            if (System.currentTimeMillis() - ((MainActivity) this.owner).lastConnectTime >= 1000) {
                ConnectionState connectionState = ((MainActivity) this.owner).getViewModel().getConnectStatus().getValue();
                // A null state also passes this test, so the server list opens even before any
                // state has been posted.
                if (connectionState != ConnectionState.CONNECTING) {
                    MainActivity activity = (MainActivity) this.owner;
                    Objects.requireNonNull(activity);
                    // Request code 1000 marks the ServerActivity result; lastConnectTime is
                    // stamped only after a launch, so ignored taps do not extend the wait.
                    activity.startActivityForResult(new Intent(activity, ServerActivity.class), 1000);
                    ((MainActivity) this.owner).lastConnectTime = System.currentTimeMillis();
                }
            }
        } else if (kind == 1) {
            ConnectionState connectionState = ((MainActivity) this.owner).getViewModel().getConnectStatus().getValue();
            if (connectionState != null) {
                int ordinal = connectionState.ordinal();
                // Ordinal 0 is the state in which ConnectionObserver sets the status text to
                // R.string.disconnect; the ad shows only when it is not already showing and that
                // text is still on screen.
                if (ordinal == 0) {
                    if (!((MainActivity) this.owner).homeAdLoaderLazy.getValue().isShowing()) {
                        Object binding = ((MainActivity) this.owner).binding;
                        Intrinsics.checkNotNull(binding);
                        TextView vpnStatus = ((MainBinding) binding).vpnStatus;
                        Intrinsics.checkNotNullExpressionValue(vpnStatus, "binding.vpnStatus");
                        if (Intrinsics.areEqual(vpnStatus.getText(), ((MainActivity) this.owner).getString(R.string.disconnect))) {
                            ((MainActivity) this.owner).homeAdLoaderLazy.getValue().show();
                        }
                    }
                } else if (ordinal == 2) {
                    // Ordinals 2 and 4 run the same code: request a connection gated by
                    // SubscribeGateListener, then log a "Vpconnect_click" event with an empty
                    // bundle; any other ordinal, or a null state, does nothing.
                    MainActivity activity = (MainActivity) this.owner;
                    Objects.requireNonNull(activity);
                    ConnectionHelpersKt.requestConnect(activity, new SubscribeGateListener(activity));
                    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance((MainActivity) this.owner);
                    Bundle bundle = new Bundle();
                    firebaseAnalytics.logEvent("Vpconnect_click", bundle);
                } else if (ordinal == 4) {
                    MainActivity activity = (MainActivity) this.owner;
                    Objects.requireNonNull(activity);
                    ConnectionHelpersKt.requestConnect(activity, new SubscribeGateListener(activity));
                    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance((MainActivity) this.owner);
                    Bundle bundle = new Bundle();
                    firebaseAnalytics.logEvent("Vpconnect_click", bundle);
                }
            }
        } else {
            throw null;
        }
    }

    public ConnectClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
