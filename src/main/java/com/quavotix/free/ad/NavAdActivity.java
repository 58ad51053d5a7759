package com.quavotix.free.ad;

import app.ad.AdController;
import app.base2.BaseBindingActivity;
import app.ui.binding.AdFullscreenBinding;

/**
 * Full-screen native ad of the place given in the extra "place" (start or finish); the close icon
 * closes it.
 */
public final class NavAdActivity extends BaseBindingActivity<AdFullscreenBinding> {

    @Override
    public void initView() {
        // A missing extra passes null as the place to both calls; binding must come before the
        // reload.
        AdController.INSTANCE.bindNativeAdView(getIntent().getStringExtra("place"), binding.rootView);
        // showAd skipped the reload for a full-screen ad while it was still cached; binding has dropped it now
        AdController.INSTANCE.loadAdForPlace(getIntent().getStringExtra("place"), true);
        binding.adCloseIcon.setOnClickListener(view -> finish());
    }
}
