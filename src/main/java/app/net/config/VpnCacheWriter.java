/*
 * Stores one captured VpnModel.Response in the cache store named "vpn_file_name" under "vpn_data",
 * as the body of a coroutine. The Android Context comes from the global Koin container on each
 * run. invoke() and invokeSuspend() perform the same write. Any exception becomes an error log,
 * and success logs a debug message. Both paths return Unit.
 */
package app.net.config;

import android.content.Context;

import com.quavotix.free.net.model.VpnModel;
import com.quavotix.free.net.model.VpnModel.Response;

import app.network.cache.CacheStore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;
import timber.log.Timber;

@DebugMetadata(c = "com.quavotix.free.net.manager.VpnManager$saveDataInCache$2", f = "VpnManager.kt", l = {}, m = "invokeSuspend")
public final class VpnCacheWriter extends SuspendLambda implements Function2<Object, Object, Object> {
	// Fixed at construction, so every run and every copy made by create() writes this same
	// response reference.
	public final VpnModel.Response response;

	// The response is held so that create() can create new instances bound to a completion.
	public VpnCacheWriter(VpnModel.Response response, Continuation continuation) {
		super(2, continuation);
		this.response = response;
	}

	@Override
	public final Continuation<Unit> create(Object value, Continuation<?> completion) {
		Intrinsics.checkNotNullParameter(completion, "completion");
		return (Continuation<Unit>) (Continuation) new VpnCacheWriter(response, completion);
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		Continuation completion = (Continuation) continuation;
		Intrinsics.checkNotNullParameter(completion, "completion");
		completion.getContext();
		ResultKt.throwOnFailure(Unit.INSTANCE);
		// Catching Exception keeps a failed Koin lookup or cache write from propagating. The
		// caller can only tell success from failure through the log.
		try {
			CacheStore.get((Context) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(Context.class), null, null), "vpn_file_name")
				.put("vpn_data", this.response);
			Timber.d("vpn\u6570\u636e\u7f13\u5b58\u6210\u529f", new Object[0]);
		} catch (Exception ignored) {
			Timber.e("vpn\u6570\u636e\u7f13\u5b58\u5931\u8d25", new Object[0]);
		}
		return Unit.INSTANCE;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// A failure carried in the resume result is thrown here, outside the try, so it is not
		// swallowed like a cache error.
		ResultKt.throwOnFailure(result);
		// Same write as invoke(); the two must stay identical so both paths behave alike.
		try {
			CacheStore.get((Context) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(Context.class), null, null), "vpn_file_name")
				.put("vpn_data", this.response);
			Timber.d("vpn\u6570\u636e\u7f13\u5b58\u6210\u529f", new Object[0]);
		} catch (Exception ignored) {
			Timber.e("vpn\u6570\u636e\u7f13\u5b58\u5931\u8d25", new Object[0]);
		}
		return Unit.INSTANCE;
	}
}
