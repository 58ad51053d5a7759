/*
 * Returns the activity's ViewModelStore when invoked. It serves as the store lambda for
 * LocationActivity's ViewModelLazy, so the view model lives in that activity's store.
 */
package com.quavotix.free.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LocationActivityStoreProvider extends Lambda implements Function0 {
    private final ComponentActivity activity;

    public LocationActivityStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore store = this.activity.getViewModelStore();
        return store;
    }
}
