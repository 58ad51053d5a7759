/*
 * Shows a rating dialog and hands every rating change to a RatingListener, which acts after a
 * short delay by opening a store page or a mail intent. Unlike the other dialogs here it stays
 * cancelable by back press; only outside touches are ignored.
 */
package app.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.quavotix.free.R;

import app.ui.binding.DialogRateBinding;
import kotlin.jvm.internal.Intrinsics;


public final class RateDialog extends Dialog {
    public DialogRateBinding binding;

    public RateDialog(Context context) {
        super(context, R.style.baseDialog);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogRateBinding inflated = DialogRateBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflated, "DialogRateBinding.inflate(layoutInflater)");
        this.binding = inflated;
        setContentView(inflated.getRoot());
        setCanceledOnTouchOutside(false);
        DialogRateBinding dialogRateBinding = this.binding;
        if (dialogRateBinding != null) {
            // The listener is assigned directly to a field of the rating bar rather than through a
            // setter. It keeps this dialog so the delayed action can use its context and dismiss
            // it.
            dialogRateBinding.ratingBar.onRatingChangedListener = new RatingListener(this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
