/*
 * Writes one captured ConfigModel.Config into the cache store named "config_file_name" under the
 * key "config_data", as the body of a coroutine. The Android Context is looked up in the global
 * Koin container on each run. Both invoke() and invokeSuspend() do the write and log a debug
 * message on success or an error message on any exception. Both return Unit, so a failed cache
 * write never reaches the caller.
 */
package app.net.config;

import android.content.Context;

import com.quavotix.free.net.model.ConfigModel;
import com.quavotix.free.net.model.ConfigModel.Config;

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

@DebugMetadata(c = "com.quavotix.free.net.manager.ConfigManager$saveDataInCache$2", f = "ConfigManager.kt", l = {}, m = "invokeSuspend")
public final class ConfigCacheWriter extends SuspendLambda implements Function2<Object, Object, Object> {
	// Set once in the constructor and never changed, so repeated runs write the same object
	// reference.
	public final ConfigModel.Config config;

	// The config is captured so that create() can build fresh copies with it.
	public ConfigCacheWriter(ConfigModel.Config config, Continuation continuation) {
		super(2, continuation);
		this.config = config;
	}

	@Override
	public final Continuation<Unit> create(Object value, Continuation<?> completion) {
		Intrinsics.checkNotNullParameter(completion, "completion");
		// The copy ignores the first argument and shares this instance's config reference.
		return (Continuation<Unit>) (Continuation) new ConfigCacheWriter(config, completion);
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		Continuation completion = (Continuation) continuation;
		Intrinsics.checkNotNullParameter(completion, "completion");
		completion.getContext();
		ResultKt.throwOnFailure(Unit.INSTANCE);
		// Catching Exception covers failures in the Koin lookup, in CacheStore.get and in put.
		// Errors are not caught and still propagate.
		try {
			CacheStore.get(
				(Context) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(Context.class), null, null), "config_file_name")
				.put("config_data", this.config);
			Timber.d("\u5168\u5c40\u914d\u7f6e\u6570\u636e\u7f13\u5b58\u6210\u529f", new Object[0]);
		} catch (Exception ignored) {
			Timber.e("\u5168\u5c40\u914d\u7f6e\u6570\u636e\u7f13\u5b58\u5931\u8d25", new Object[0]);
		}
		return Unit.INSTANCE;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// A failed resume result is thrown here, outside the try, so it propagates instead of
		// being logged as a cache failure.
		ResultKt.throwOnFailure(result);
		try {
			CacheStore.get(
				(Context) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(Context.class), null, null), "config_file_name")
				.put("config_data", this.config);
			Timber.d("\u5168\u5c40\u914d\u7f6e\u6570\u636e\u7f13\u5b58\u6210\u529f", new Object[0]);
		} catch (Exception ignored) {
			Timber.e("\u5168\u5c40\u914d\u7f6e\u6570\u636e\u7f13\u5b58\u5931\u8d25", new Object[0]);
		}
		return Unit.INSTANCE;
	}
}
