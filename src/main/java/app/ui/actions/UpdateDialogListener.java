/*
 * Drives the update dialog: cancel opens a store page, and confirm closes the dialog or, for a
 * forced update, ends the process.
 */
package app.ui.actions;

import app.base.dialog.ConfirmDialog;
import com.quavotix.free.net.model.ConfigModel.UpdateConfiguration;
import com.quavotix.free.ui.MainActivity;

public final class UpdateDialogListener implements ConfirmDialog.Listener {
    public final ConfirmDialog dialog;
    public final UpdateConfiguration configuration;
    public final MainActivity activity;

    public UpdateDialogListener(ConfirmDialog confirmDialog, UpdateConfiguration updateConfiguration, MainActivity mainActivity) {
        this.dialog = confirmDialog;
        this.configuration = updateConfiguration;
        this.activity = mainActivity;
    }

    @Override
    public final void onCancel() {
        // An empty configured package name falls back to this app's own package. A forced update
        // keeps the dialog open after the store page is launched, so the user cannot dismiss it.
        if (this.configuration.getPackageName().length() == 0) {
            String packageName = this.activity.getPackageName();
            LinkHelpersKt.openStorePage(this.activity, packageName);
        } else {
            LinkHelpersKt.openStorePage(this.activity, this.configuration.getPackageName());
        }
        if (!this.configuration.getIsforce()) {
            this.dialog.dismiss();
        }
    }

    @Override
    public final void onConfirm() {
        if (this.configuration.getIsforce()) {
            // Exit ends the process and never returns; the throw after it is unreachable and only
            // ends the branch.
            System.exit(0);
            throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
        }
        this.dialog.dismiss();
    }
}
