/*
 * Shows a two-button confirmation dialog whose title, body and button labels come from public
 * fields that callers fill before the dialog is first shown. onCreate inflates the layout, copies
 * each non-null text into its view and wires both buttons to ActionClickListener instances that
 * get the dialog itself. The text fields are read only in onCreate, so values assigned after the
 * dialog has been created are not copied into the views by this class.
 */
package app.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.quavotix.free.R;

import app.ui.binding.DialogBaseBinding;


import unnamed.ActionClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDialog extends Dialog {
    /**
     * Assigned in onCreate; it stays null until the dialog is created.
     */
    public DialogBaseBinding binding;
    public String cancelText;
    public String confirmText;
    public String content;
    /**
     * Not read anywhere in this class; the button listeners receive the dialog itself and can
     * reach this field through it.
     */
    public Listener callback;
    public String title;

    public interface Listener {
        void onCancel();

        void onConfirm();
    }

    public ConfirmDialog(Context context) {
        super(context, R.style.baseDialog);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogBaseBinding inflated = DialogBaseBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflated, "DialogBaseBinding.inflate(layoutInflater)");
        this.binding = inflated;
        setContentView(inflated.getRoot());
        DialogBaseBinding dialogBaseBinding = this.binding;
        // Cannot be null right after the assignment above, so the normal path always takes this
        // branch.
        if (dialogBaseBinding != null) {
            String titleText = this.title;
            if (titleText != null) {
                TextView titleView = dialogBaseBinding.dialogTitle;
                Intrinsics.checkNotNullExpressionValue(titleView, "dialogTitle");
                // The title view is made visible only when a title was supplied.
                titleView.setVisibility(View.VISIBLE);
                TextView titleTextView = dialogBaseBinding.dialogTitle;
                Intrinsics.checkNotNullExpressionValue(titleTextView, "dialogTitle");
                titleTextView.setText(titleText);
            }
            String contentText = this.content;
            if (contentText != null) {
                TextView contentView = dialogBaseBinding.dialogContent;
                Intrinsics.checkNotNullExpressionValue(contentView, "dialogContent");
                // A null field leaves whatever text the layout defines for that view.
                contentView.setText(contentText);
            }
            String cancelLabel = this.cancelText;
            if (cancelLabel != null) {
                TextView cancelView = dialogBaseBinding.cancel;
                Intrinsics.checkNotNullExpressionValue(cancelView, "cancel");
                cancelView.setText(cancelLabel);
            }
            String confirmLabel = this.confirmText;
            if (confirmLabel != null) {
                TextView confirmView = dialogBaseBinding.confirm;
                Intrinsics.checkNotNullExpressionValue(confirmView, "confirm");
                confirmView.setText(confirmLabel);
            }
            // ActionClickListener kind 1 calls onCancel and kind 0 calls onConfirm.
            dialogBaseBinding.cancel.setOnClickListener(new ActionClickListener(1, this));
            dialogBaseBinding.confirm.setOnClickListener(new ActionClickListener(0, this));
            // Back press and outside touches are both ignored, so the buttons are the user's way
            // to leave the dialog.
            setCancelable(false);
            setCanceledOnTouchOutside(false);
            return;
        }
        // Reached only if binding were null, which the assignment above rules out. This call
        // throws, so the throw on the next line never runs.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
