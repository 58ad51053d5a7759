package com.quavotix.free.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

/**
 * Wraps the activity's ViewModelStore with the activity itself for the view model lookup.
 */
public final class ServerViewModelStoreFactory extends Lambda implements Function0 {
    private final ComponentActivity activity;

    public ServerViewModelStoreFactory(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public Object invoke() {
        ComponentActivity componentActivity = this.activity;
        ViewModelStore it = componentActivity.getViewModelStore();
        // Runs on each invocation; the Lazy holding the provider calls it once.
        return new ViewModelOwner(it, componentActivity);
    }
}
