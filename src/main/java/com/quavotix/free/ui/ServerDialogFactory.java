/*
 * Builds the DisconnectDialog that ServerActivity holds lazily, with kind choosing the variant.
 * Kind 0 gives a dialog tagged "change_server" for server taps. Kind 1 passes null and 2 instead,
 * for the refresh item.
 */
package com.quavotix.free.ui;

import app.base.dialog.DisconnectDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServerDialogFactory extends Lambda implements Function0 {
    private final int kind;
    private final Object activity;

    public ServerDialogFactory(int kind, Object activity) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            return new DisconnectDialog((ServerActivity) this.activity, "change_server");
        }
        if (this.kind == 1) {
            return new DisconnectDialog((ServerActivity) this.activity, null, 2);
        }
        throw null;
    }
}
