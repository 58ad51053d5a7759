/*
 * Shows a guide dialog with an animated image loaded by Glide and a close control. A click on
 * close notifies the optional Listener and then dismisses. Back press and outside touches are
 * ignored, so the dialog closes through the close control or a dismiss call from code.
 */
package app.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import com.quavotix.free.R;

import app.ui.binding.DialogGuideBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import kotlin.jvm.internal.Intrinsics;


public final class GuideDialog extends Dialog {
    public DialogGuideBinding binding;
    /**
     * May stay null, in which case a click on close only dismisses.
     */
    public Listener listener;

    public interface Listener {
        void onConfirm();
    }

    public GuideDialog(Context context) {
        super(context, R.style.baseDialog);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogGuideBinding inflated = DialogGuideBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflated, "DialogGuideBinding.inflate(layoutInflater)");
        this.binding = inflated;
        setContentView(inflated.getRoot());
        // Glide.with on the dialog's context ties the request to that context's lifecycle when the
        // context is an activity.
        RequestBuilder<Drawable> request = Glide.with(getContext()).load(R.drawable.gif);
        DialogGuideBinding dialogGuideBinding = this.binding;
        if (dialogGuideBinding != null) {
            // The request is built before the binding check but only starts here, when into gives
            // it the image view as target.
            request.into(dialogGuideBinding.imageView);
            setCancelable(false);
            setCanceledOnTouchOutside(false);
            DialogGuideBinding closeBinding = this.binding;
            if (closeBinding != null) {
                closeBinding.tvClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // The listener is read at click time, so one assigned after onCreate is
                        // still called.
                        Listener confirmListener = GuideDialog.this.listener;
                        if (confirmListener != null) {
                            confirmListener.onConfirm();
                        }
                        // Dismiss runs after the callback, so the dialog is still showing while
                        // the callback runs.
                        GuideDialog.this.dismiss();
                    }
                });
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
