/*
 * Asks the user to confirm a disconnect, or a disconnect-and-reconnect when built with the type
 * "change_server", and shows a native ad in a container below the question. onCreate picks the
 * texts from dialogType and wires both buttons to ClickHandler, which calls the listener set
 * through setDisconnectListener and then dismisses. While started, the dialog is subscribed to the
 * default EventBus. onStart registers it and fills the ad slot, an "ad_refresh" string event
 * refills the slot while the dialog is showing, and dismiss unregisters it.
 */
package app.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.quavotix.free.R;

import app.ad.AdController;
import app.ui.binding.DialogDisconnectBinding;


import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class DisconnectDialog extends Dialog {
    public DialogDisconnectBinding binding;
    /**
     * Only the exact value "change_server" switches to the reconnect texts; any other value gets
     * the plain disconnect texts.
     */
    public final String dialogType;
    /**
     * Read by ClickHandler when the disconnect button is pressed; while null, that button only
     * dismisses.
     */
    public OnDisconnectListener clickListener;

    public interface OnDisconnectListener {
        void onDisconnect();
    }

    public DisconnectDialog(Context context, String dialogType) {
        super(context, R.style.baseDialog);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(dialogType, "dialogType");
        this.dialogType = dialogType;
    }

    @Override
    public void dismiss() {
        // The parent dismiss runs first. Unregistering afterwards means a dismissed dialog stops
        // receiving ad_refresh events.
        super.dismiss();
        // Unregister from the event bus only when currently registered
        EventBus bus = EventBus.getDefault();
        boolean registered;
        // The registration check runs under the bus lock. Unregistering only when registered lets
        // dismiss run before onStart, or more than once, without unregistering a subscriber the
        // bus does not hold.
        synchronized (bus) {
            registered = EventBus.getDefault().isRegistered(this);
        }
        if (registered) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogDisconnectBinding inflated = DialogDisconnectBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflated, "DialogDisconnectBinding.inflate(layoutInflater)");
        this.binding = inflated;
        setContentView(inflated.getRoot());
        // Back press and outside touches are ignored, so the dialog closes through its buttons or
        // through a dismiss call from code.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // areEqual compares with equals, so any string with these characters selects the reconnect
        // texts, not only this literal.
        if (Intrinsics.areEqual(this.dialogType, "change_server")) {
            DialogDisconnectBinding titleBinding = this.binding;
            if (titleBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            titleBinding.doYou.setText(R.string.disconnect_and_reconnect);
            DialogDisconnectBinding buttonBinding = this.binding;
            if (buttonBinding != null) {
                buttonBinding.disconnect.setText(R.string.reconnect);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            DialogDisconnectBinding titleBinding = this.binding;
            if (titleBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            titleBinding.doYou.setText(R.string.do_you_want_to_disconnect);
            DialogDisconnectBinding buttonBinding = this.binding;
            if (buttonBinding != null) {
                buttonBinding.disconnect.setText(R.string.disconnect);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // The buttons are wired the same way for both dialog types; only their texts differ.
        DialogDisconnectBinding cancelBinding = this.binding;
        if (cancelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Cancel uses action 0, which only dismisses. The disconnect button uses action 1, which
        // notifies the listener before dismissing.
        cancelBinding.cancel.setOnClickListener(new ClickHandler(0, this));
        DialogDisconnectBinding disconnectBinding = this.binding;
        if (disconnectBinding != null) {
            disconnectBinding.disconnect.setOnClickListener(new ClickHandler(1, this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Subscribe
    public final void onEvent(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        // Other strings posted on the bus are ignored, and no refresh happens unless the dialog is
        // currently on screen.
        if (Intrinsics.areEqual(msg, "ad_refresh") && isShowing()) {
            Timber.d("收到刷新广告事件", new Object[0]);
            refreshAd();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus bus = EventBus.getDefault();
        boolean registered;
        synchronized (bus) {
            registered = EventBus.getDefault().isRegistered(this);
        }
        // EventBus refuses to register the same subscriber twice, so the check keeps onStart safe
        // when the dialog is shown again without having been dismissed.
        if (!registered) {
            EventBus.getDefault().register(this);
        }
        // Each start pulls a fresh ad view for the "disconnect" placement.
        refreshAd();
    }

    /**
     * Returns the dialog itself so the call can be chained after the constructor. A new listener
     * replaces any earlier one.
     */
    public final DisconnectDialog setDisconnectListener(OnDisconnectListener onDisconnectListener) {
        Intrinsics.checkNotNullParameter(onDisconnectListener, "onClickListener1");
        this.clickListener = onDisconnectListener;
        return this;
    }

    public final void refreshAd() {
        // A null result leaves the container as it is, so any ad already shown stays in place.
        UnifiedNativeAdView view = AdController.INSTANCE.showAd("disconnect");
        if (view != null) {
            DialogDisconnectBinding removeBinding = this.binding;
            if (removeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Clearing first keeps only the newest ad view in the container.
            removeBinding.adView.removeAllViews();
            DialogDisconnectBinding addBinding = this.binding;
            if (addBinding != null) {
                addBinding.adView.addView(view);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    /**
     * When the value-2 bit of defaultMask is set, the passed dialogType is ignored and an empty
     * type is stored; other bits have no effect. The null check runs on the chosen value, so a
     * mask of 2 with a null dialogType passes, while a mask of 0 with null throws.
     */
    public DisconnectDialog(Context context, String dialogType, int defaultMask) {
        super(context, R.style.baseDialog);
        String type;
        if ((defaultMask & 2) != 0) {
            type = "";
        } else {
            type = dialogType;
        }
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(type, "dialogType");
        this.dialogType = type;
    }
}
