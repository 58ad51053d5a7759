// Stands for the library members of the R8 static-merge host e.h.b.d.g (Kotlin stdlib, kotlinx.coroutines, Koin 2.2.3).
package e.h.b.d;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.ActivityExtKt;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;

public final class g {
    // kotlin.ResultKt.throwOnFailure
    public static void H0(Object result) { ResultKt.throwOnFailure(result); }

    // KoinComponent.getKoin() (Koin 2.2.3): the global Koin
    public static Koin M() { return GlobalContext.INSTANCE.get(); }

    // org.koin.androidx.viewmodel.ext.android.ActivityExtKt.getViewModel
    public static <T extends ViewModel> T Q(ComponentActivity activity, Qualifier qualifier, Function0<Bundle> state, Function0<ViewModelOwner> owner, KClass<T> clazz, Function0<? extends DefinitionParameters> parameters) { return ActivityExtKt.getViewModel(activity, qualifier, state, owner, clazz, parameters); }

    // kotlinx.coroutines.SupervisorJob$default (bit 1 of the mask: default parent)
    public static CompletableJob a(Job parent, int mask) { return SupervisorKt.SupervisorJob((mask & 1) != 0 ? null : parent); }

    // kotlinx.coroutines.BuildersKt.launch$default (bits 1 and 2 of the mask: default context, default start)
    public static Job c0(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask, Object marker) { return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block); }

    // kotlin.LazyKt.lazy(mode, initializer)
    public static <T> Lazy<T> d0(LazyThreadSafetyMode mode, Function0<? extends T> initializer) { return LazyKt.lazy(mode, initializer); }

    // kotlin.LazyKt.lazy(initializer)
    public static <T> Lazy<T> e0(Function0<? extends T> initializer) { return LazyKt.lazy(initializer); }
}
