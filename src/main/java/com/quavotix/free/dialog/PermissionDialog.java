package com.quavotix.free.dialog;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.quavotix.free.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Says that permissions are still missing; its one button runs the listener given by the caller.
 * Back and outside touches do not close it.
 */
public final class PermissionDialog extends AlertDialog {

    public PermissionDialog(Activity activity) {
        super(activity);
        setMessage(activity.getString(R.string.permission_message));
        setCancelable(false);
    }

    /**
     * Without this call the dialog shows no button. Since it is not cancelable, the user then has
     * no way to close it.
     */
    public void setOnClickListener1(Function0<Unit> listener) {
        setButton(BUTTON_POSITIVE, getContext().getString(R.string.permission_ok), (dialog, which) -> listener.invoke());
    }
}
