/*
 * Hands out the activity's default ViewModelProvider.Factory when invoked. It is the factory
 * lambda that ViewModelLazy calls when LocationActivity first reads its view model.
 */
package com.quavotix.free.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LocationActivityFactoryProvider extends Lambda implements Function0 {
    private final ComponentActivity activity;

    public LocationActivityFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        return factory;
    }
}
