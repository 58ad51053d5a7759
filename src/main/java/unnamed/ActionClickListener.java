/*
 * Routes a dialog button click to the ConfirmDialog's callback: kind 0 calls onConfirm, kind 1
 * calls onCancel, and a missing callback makes the click do nothing.
 */
package unnamed;

import android.view.View;

import app.base.dialog.ConfirmDialog;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        if (kind == 0) {
            ConfirmDialog.Listener confirm = ((ConfirmDialog) this.target).callback;
            if (confirm != null) {
                confirm.onConfirm();
                return;
            }
            return;
        } else if (kind == 1) {
            ConfirmDialog.Listener cancel = ((ConfirmDialog) this.target).callback;
            if (cancel != null) {
                cancel.onCancel();
                return;
            }
            return;
        } else {
            // Any kind other than 0 or 1 throws a NullPointerException, so the constructor's kind
            // must be one of those two.
            throw null;
        }
    }
}
