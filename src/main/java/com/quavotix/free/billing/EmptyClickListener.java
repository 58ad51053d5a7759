package com.quavotix.free.billing;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {

    /**
     * Stateless, so one shared instance serves every view.
     */
    public static final EmptyClickListener INSTANCE = new EmptyClickListener();

    /**
     * Registering this keeps the view clickable while ignoring each click.
     */
    @Override
    public final void onClick(View view) {
        // Intentionally does nothing; the click is consumed by the view.
    }
}
