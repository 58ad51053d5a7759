package com.quavotix.free.billing;

import app.base2.BaseBindingActivity;
import app.billing.BillingManager;
import app.billing.PriceObserver;
import app.ui.binding.SubscribeBinding;
import unnamed.SubscribeClickListener;

/**
 * Subscribe screen: shows the prices of the subscriptions and starts a purchase of the one clicked
 * (month, year, or the year with a free trial).
 */
public final class SubscribeActivity extends BaseBindingActivity<SubscribeBinding> {

    @Override
    public void initView() {
        // The indexes 0, 1 and 2 follow the class comment's order: month, year, year with free
        // trial.
        binding.monthLayout.setOnClickListener(new SubscribeClickListener(0, this));
        binding.yearLayout.setOnClickListener(new SubscribeClickListener(1, this));
        binding.freeLayout.setOnClickListener(new SubscribeClickListener(2, this));
        binding.closeIcon.setOnClickListener(view -> finish());
        // Observing with this activity stops the price updates once it is destroyed.
        BillingManager.skuDetailsLiveData.observe(this, new PriceObserver<>(this));
    }
}
