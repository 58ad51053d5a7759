/*
 * Routes clicks from both buttons of the disconnect dialog through one listener class. An action
 * code picks the behaviour, and the dialog is passed in as an untyped target.
 */
package app.base.dialog;

import android.view.View;

/** Click handler of the disconnect dialog: 0 is the cancel button, 1 the disconnect button. */
public final class ClickHandler implements View.OnClickListener {
    public final int action;
    /**
     * Cast to DisconnectDialog in both handled branches, so a target of another type makes onClick
     * throw a ClassCastException.
     */
    public final Object target;

    public ClickHandler(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        DisconnectDialog.OnDisconnectListener onDisconnectListener;
        if (this.action == 0) {
            ((DisconnectDialog) this.target).dismiss();
        } else if (this.action == 1) {
            onDisconnectListener = ((DisconnectDialog) this.target).clickListener;
            // The listener is optional; when none is set, the disconnect button only closes the
            // dialog.
            if (onDisconnectListener != null) {
                onDisconnectListener.onDisconnect();
            }
            ((DisconnectDialog) this.target).dismiss();
        } else {
            // Any action code other than 0 or 1 ends in a NullPointerException.
            throw null;
        }
    }
}
