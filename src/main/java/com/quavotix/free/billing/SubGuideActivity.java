/*
 * Wires up a guide screen: the close button finishes the activity, while the content panel gets a
 * shared listener that does nothing, so taps on the panel have no effect.
 */
package com.quavotix.free.billing;

import android.view.View;

import app.base2.BaseBindingActivity;
import app.core.ui.databinding.ActivitySubGuideBinding;

public final class SubGuideActivity extends BaseBindingActivity<ActivitySubGuideBinding> {

    /**
     * Wires up the click listeners of the guide screen.
     */
    @Override
    public void initView() {
        ((ActivitySubGuideBinding) binding).closeButton.setOnClickListener(view -> finish());
        ((ActivitySubGuideBinding) binding).contentPanel.setOnClickListener(com.quavotix.free.billing.EmptyClickListener.INSTANCE);
    }
}
