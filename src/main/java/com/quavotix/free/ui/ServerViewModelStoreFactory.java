/*
 * On each call, wraps the activity's ViewModelStore in a Koin ViewModelOwner, with the activity as
 * the second argument. ServerViewModelProvider passes this lambda to getViewModel to choose where
 * ServerViewModel is stored.
 */
package com.quavotix.free.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class ServerViewModelStoreFactory extends Lambda implements Function0 {
    private final ComponentActivity activity;

    public ServerViewModelStoreFactory(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        ViewModelStore store = this.activity.getViewModelStore();
        return new ViewModelOwner(store, this.activity);
    }
}
