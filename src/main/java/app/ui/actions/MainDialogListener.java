/*
 * Handles the main screen's confirm dialog: confirm asks to connect and cancel opens the server
 * screen. Each button closes the dialog after it acts.
 */
package app.ui.actions;

import android.content.Intent;

import app.base.dialog.ConfirmDialog;
import app.common.connection.helper.ConnectionHelpersKt;
import com.quavotix.free.ui.MainActivity;
import com.quavotix.free.ui.ServerActivity;

public final class MainDialogListener implements ConfirmDialog.Listener {
    public final ConfirmDialog dialog;
    public final MainActivity activity;

    public MainDialogListener(ConfirmDialog confirmDialog, MainActivity mainActivity) {
        this.dialog = confirmDialog;
        this.activity = mainActivity;
    }

    @Override
    public final void onCancel() {
        // Request code 1000 is how MainActivity recognizes the result that this server screen
        // returns.
        this.activity.startActivityForResult(new Intent(this.activity, ServerActivity.class), 1000);
        this.dialog.dismiss();
    }

    @Override
    public final void onConfirm() {
        ConnectionHelpersKt.requestConnect(this.activity, new SubscribeGateListener(this.activity));
        this.dialog.dismiss();
    }
}
