/*
 * Shows a blocking notice that ignores back press and outside touches. Its only wired control, the
 * OK view, ends the whole process with System.exit(0).
 */
package app.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.quavotix.free.R;

import app.ui.binding.DialogLimitBinding;
import kotlin.jvm.internal.Intrinsics;


public final class LimitDialog extends Dialog {
    public DialogLimitBinding binding;

    public LimitDialog(Context context) {
        super(context, R.style.baseDialog);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogLimitBinding inflated = DialogLimitBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflated, "DialogLimitBinding.inflate(layoutInflater)");
        this.binding = inflated;
        setContentView(inflated.getRoot());
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        DialogLimitBinding dialogLimitBinding = this.binding;
        if (dialogLimitBinding != null) {
            dialogLimitBinding.tvOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // System.exit halts the Java runtime with status 0 and does not return, so no
                    // dismiss or lifecycle callback of this dialog runs afterwards.
                    System.exit(0);
                    // Runs only if exit were to return, which makes the method end in an exception
                    // in that case.
                    throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
                }
            });
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
