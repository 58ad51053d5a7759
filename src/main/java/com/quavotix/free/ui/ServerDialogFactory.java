package com.quavotix.free.ui;

import app.base.dialog.DisconnectDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the two confirmation dialogs: kind 0 for changing server, kind 1 for reloading the list.
 */
public final class ServerDialogFactory extends Lambda implements Function0 {
    private final int kind;
    private final Object activity;

    public ServerDialogFactory(int i, Object obj) {
        super(0);
        this.kind = i;
        this.activity = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            return new DisconnectDialog((ServerActivity) this.activity, "change_server");
        }
        if (i == 1) {
            return new DisconnectDialog((ServerActivity) this.activity, null, 2);
        }
        // Any kind other than 0 or 1 throws a NullPointerException.
        throw null;
    }
}
