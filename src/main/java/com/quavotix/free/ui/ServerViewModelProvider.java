/*
 * Resolves ServerViewModel through Koin's getViewModel for the given activity when ServerActivity
 * first reads its lazy view model, passing null for the qualifier, state and parameters. The
 * stored owner lambda, ServerViewModelStoreFactory in ServerActivity, supplies the ViewModelOwner
 * whose store keeps the instance.
 */
package com.quavotix.free.ui;

import androidx.activity.ComponentActivity;

import app.location.ServerViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.ActivityExtKt;
import org.koin.core.qualifier.Qualifier;

public final class ServerViewModelProvider extends Lambda implements Function0 {
    private final ComponentActivity activity;
    private final Function0 storeFactory;

    public ServerViewModelProvider(ComponentActivity activity, Qualifier qualifier, Function0 parameters,
                                   Function0 owner, Function0 state) {
        super(0);
        this.activity = activity;
        this.storeFactory = owner;
    }

    @Override
    public final Object invoke() {
        return ActivityExtKt.getViewModel(this.activity, null, null, this.storeFactory, Reflection.getOrCreateKotlinClass(ServerViewModel.class), null);
    }
}
