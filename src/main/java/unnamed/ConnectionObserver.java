/*
 * Updates MainActivity's connect area as LiveData values arrive, with the kind chosen at
 * construction deciding what the value is. Kind 0 takes a ConnectionState and, for three of its
 * ordinals, swaps the progress bar drawable, switches which of connectView, connectingView and
 * connectedView is visible, sometimes sets the status text, and starts or stops the Lottie
 * animations. Kind 1 takes a Boolean and opens a LimitDialog when it is true. Every view is
 * reached by re-reading the activity's binding, which must be non-null at that moment.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import com.airbnb.lottie.LottieAnimationView;
import com.quavotix.free.R;
import com.quavotix.free.ui.MainActivity;

import app.ui.binding.MainBinding;
import app.base.dialog.LimitDialog;
import app.vpn.engine.api.VpnConnection.ConnectionState;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

/**
 * The generic T is unchecked: the value is cast to ConnectionState or Boolean by kind, so
 * observing LiveData of another type throws ClassCastException.
 */
public final class ConnectionObserver<T> implements Observer<T> {
    public final int kind;
    public final Object owner;

    @Override
    public final void onChanged(T value) {
        int kind = this.kind;
        if (kind == 0) {
            ConnectionState state = (ConnectionState) value;
            if (state != null) {
                int ordinal = state.ordinal();
                LottieAnimationView lottieView = null;
                // In each handled state exactly one of connectView, connectingView and
                // connectedView is left visible: connectingView for ordinal 1, connectView for
                // ordinal 4 and connectedView for ordinal 0.
                if (ordinal != 0) {
                    // Ordinal 1 leaves the status text unchanged and only switches drawable and
                    // views; lottieView is set so the shared playAnimation call below starts the
                    // connecting animation.
                    if (ordinal == 1) {
                        Object progressBinding = ((MainActivity) this.owner).binding;
                        // Intrinsics.checkNotNull throws NullPointerException if the binding has
                        // been cleared, so this observer must not fire once the activity drops its
                        // binding.
                        Intrinsics.checkNotNull(progressBinding);
                        ProgressBar progressBar = ((MainBinding) progressBinding).progressBar;
                        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
                        progressBar.setProgressDrawable(((MainActivity) this.owner).getDrawable(R.drawable.progressbar_connecting_bg));
                        Object connectingBinding = ((MainActivity) this.owner).binding;
                        Intrinsics.checkNotNull(connectingBinding);
                        LottieAnimationView connectingView = ((MainBinding) connectingBinding).connectingView;
                        Intrinsics.checkNotNullExpressionValue(connectingView, "binding.connectingView");
                        connectingView.setVisibility(View.VISIBLE);
                        Object connectBinding = ((MainActivity) this.owner).binding;
                        Intrinsics.checkNotNull(connectBinding);
                        View connectView = ((MainBinding) connectBinding).connectView;
                        Intrinsics.checkNotNullExpressionValue(connectView, "binding.connectView");
                        connectView.setVisibility(View.GONE);
                        Object connectedBinding = ((MainActivity) this.owner).binding;
                        Intrinsics.checkNotNull(connectedBinding);
                        LottieAnimationView connectedView = ((MainBinding) connectedBinding).connectedView;
                        Intrinsics.checkNotNullExpressionValue(connectedView, "binding.connectedView");
                        connectedView.setVisibility(View.GONE);
                        Object animationBinding = ((MainActivity) this.owner).binding;
                        Intrinsics.checkNotNull(animationBinding);
                        lottieView = ((MainBinding) animationBinding).connectingView;
                    } else if (ordinal == 4) {
                        Object progressBinding = ((MainActivity) this.owner).binding;
                        Intrinsics.checkNotNull(progressBinding);
                        ProgressBar progressBar = ((MainBinding) progressBinding).progressBar;
                        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
                        progressBar.setProgressDrawable(((MainActivity) this.owner).getDrawable(R.drawable.progressbar_noconnect_bg));
                        Object statusBinding = ((MainActivity) this.owner).binding;
                        Intrinsics.checkNotNull(statusBinding);
                        ((MainBinding) statusBinding).vpnStatus.setText(R.string.connect);
                        Object connectBinding = ((MainActivity) this.owner).binding;
                        Intrinsics.checkNotNull(connectBinding);
                        View connectView = ((MainBinding) connectBinding).connectView;
                        Intrinsics.checkNotNullExpressionValue(connectView, "binding.connectView");
                        connectView.setVisibility(View.VISIBLE);
                        Object connectingBinding = ((MainActivity) this.owner).binding;
                        Intrinsics.checkNotNull(connectingBinding);
                        LottieAnimationView connectingView = ((MainBinding) connectingBinding).connectingView;
                        Intrinsics.checkNotNullExpressionValue(connectingView, "binding.connectingView");
                        connectingView.setVisibility(View.GONE);
                        Object connectedBinding = ((MainActivity) this.owner).binding;
                        Intrinsics.checkNotNull(connectedBinding);
                        LottieAnimationView connectedView = ((MainBinding) connectedBinding).connectedView;
                        Intrinsics.checkNotNullExpressionValue(connectedView, "binding.connectedView");
                        connectedView.setVisibility(View.GONE);
                        Object stopConnectingBinding = ((MainActivity) this.owner).binding;
                        Intrinsics.checkNotNull(stopConnectingBinding);
                        ((MainBinding) stopConnectingBinding).connectingView.cancelAnimation();
                        Object stopConnectedBinding = ((MainActivity) this.owner).binding;
                        Intrinsics.checkNotNull(stopConnectedBinding);
                        ((MainBinding) stopConnectedBinding).connectedView.cancelAnimation();
                        return;
                    } else {
                        return;
                    }
                } else {
                    // While progressJob exists and is still running, ordinal 0 is ignored
                    // entirely, so this delivery does not apply the connected look; a null job or
                    // a completed one lets it through.
                    kotlinx.coroutines.Job job = ((MainActivity) this.owner).progressJob;
                    if (job != null && !job.isCompleted()) {
                        return;
                    }
                    Object progressBinding = ((MainActivity) this.owner).binding;
                    Intrinsics.checkNotNull(progressBinding);
                    ProgressBar progressBar = ((MainBinding) progressBinding).progressBar;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
                    // Same order as ordinal 1: drawable first, then views, then lottieView for the
                    // shared play call; only this branch and ordinal 4 set the status text.
                    progressBar.setProgressDrawable(((MainActivity) this.owner).getDrawable(R.drawable.progressbar_connected_bg));
                    Object statusBinding = ((MainActivity) this.owner).binding;
                    Intrinsics.checkNotNull(statusBinding);
                    ((MainBinding) statusBinding).vpnStatus.setText(R.string.disconnect);
                    Object connectedBinding = ((MainActivity) this.owner).binding;
                    Intrinsics.checkNotNull(connectedBinding);
                    LottieAnimationView connectedView = ((MainBinding) connectedBinding).connectedView;
                    Intrinsics.checkNotNullExpressionValue(connectedView, "binding.connectedView");
                    connectedView.setVisibility(View.VISIBLE);
                    Object connectingBinding = ((MainActivity) this.owner).binding;
                    Intrinsics.checkNotNull(connectingBinding);
                    LottieAnimationView connectingView = ((MainBinding) connectingBinding).connectingView;
                    Intrinsics.checkNotNullExpressionValue(connectingView, "binding.connectingView");
                    connectingView.setVisibility(View.GONE);
                    Object connectBinding = ((MainActivity) this.owner).binding;
                    Intrinsics.checkNotNull(connectBinding);
                    View connectView = ((MainBinding) connectBinding).connectView;
                    Intrinsics.checkNotNullExpressionValue(connectView, "binding.connectView");
                    connectView.setVisibility(View.GONE);
                    Object animationBinding = ((MainActivity) this.owner).binding;
                    Intrinsics.checkNotNull(animationBinding);
                    lottieView = ((MainBinding) animationBinding).connectedView;
                }
                // Reached only from ordinals 0 and 1, the two branches that assign lottieView, so
                // it is non-null here.
                lottieView.playAnimation();
            }
        } else if (kind == 1) {
            // Kind 1: a null Boolean fails the check below with NullPointerException, false does
            // nothing, and each true value builds and shows a new LimitDialog.
            Boolean regionBlocked = (Boolean) value;
            Intrinsics.checkNotNullExpressionValue(regionBlocked, "it");
            if (regionBlocked.booleanValue()) {
                MainActivity activity = (MainActivity) this.owner;
                new LimitDialog(activity).show();
            }
        } else {
            // Kinds other than 0 and 1 throw NullPointerException.
            throw null;
        }
    }

    public ConnectionObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
