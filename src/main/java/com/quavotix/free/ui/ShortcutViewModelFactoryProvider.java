/*
 * Hands out the activity's default ViewModelProvider.Factory when invoked. It is the factory
 * lambda that ViewModelLazy calls when ShortcutActivity first reads its view model.
 */
package com.quavotix.free.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShortcutViewModelFactoryProvider extends Lambda implements Function0 {
    private final ComponentActivity activity;

    public ShortcutViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        return factory;
    }
}
