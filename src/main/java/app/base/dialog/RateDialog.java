package app.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.quavotix.free.R;

import app.ui.binding.DialogRateBinding;

import r.u.b.g;

/**
 * Rating dialog. Unlike the other dialogs, back still closes it because only outside touches are
 * disabled.
 */
public final class RateDialog extends Dialog {
    public DialogRateBinding binding;

    public RateDialog(Context context) {
        super(context, R.style.baseDialog);
        g.e(context, "context");
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        DialogRateBinding inflate = DialogRateBinding.inflate(getLayoutInflater());
        g.d(inflate, "DialogRateBinding.inflate(layoutInflater)");
        this.binding = inflate;
        setContentView(inflate.getRoot());
        setCanceledOnTouchOutside(false);
        DialogRateBinding dialogRateBinding = this.binding;
        if (dialogRateBinding != null) {
            // Assigned after inflation; a rating change before onCreate has nothing to notify.
            dialogRateBinding.ratingBar.onRatingChangedListener = new RatingListener(this);
        } else {
            g.k("binding");
            throw null;
        }
    }
}
