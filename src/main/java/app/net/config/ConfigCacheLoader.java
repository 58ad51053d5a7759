/*
 * Reads the cached global config as the body of a coroutine. The Koin-resolved Android Context
 * opens the cache store named "config_file_name", and its "config_data" entry is returned only if
 * it is a ConfigModel.Config. Otherwise a debug message is logged and null is returned. create()
 * makes a new instance for each completion. invoke() and invokeSuspend() each do the same read
 * themselves, so callers get the config or null from either path.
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

@DebugMetadata(c = "com.quavotix.free.net.manager.ConfigManager$getConfigFromCache$2", f = "ConfigManager.kt", l = {}, m = "invokeSuspend")
public final class ConfigCacheLoader extends SuspendLambda implements Function2<Object, Object, Object> {

	// The arity 2 given to super matches Function2, which takes a scope object and a continuation.
	public ConfigCacheLoader(Continuation continuation) {
		super(2, continuation);
	}

	@Override
	public final Continuation<Unit> create(Object value, Continuation<?> completion) {
		Intrinsics.checkNotNullParameter(completion, "completion");
		// The first argument is ignored because the lambda captures no state, so only the
		// completion is bound to the new instance.
		return (Continuation<Unit>) (Continuation) new ConfigCacheLoader(completion);
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		// Direct invocation path; the result must match the one from invokeSuspend().
		Continuation completion = (Continuation) continuation;
		Intrinsics.checkNotNullParameter(completion, "completion");
		completion.getContext();
		ResultKt.throwOnFailure(Unit.INSTANCE);
		Object cached = CacheStore
			.get((Context) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(Context.class), null, null), "config_file_name")
			.getAsObject("config_data");
		// A missing entry and an entry of another type both become null, so a foreign object under
		// the key counts as no cache instead of failing at the cast below.
		if (!(cached instanceof ConfigModel.Config)) {
			cached = null;
		}
		ConfigModel.Config config = (ConfigModel.Config) cached;
		if (config == null) {
			Timber.d("\u5168\u5c40\u914d\u7f6e\u65e0\u7f13\u5b58", new Object[0]);
			return null;
		}
		return config;
	}


	@Override
	public final Object invokeSuspend(Object result) {
		// A failed resume result is rethrown here, before the cache is touched.
		ResultKt.throwOnFailure(result);
		Object cached = CacheStore
			.get((Context) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(Context.class), null, null), "config_file_name")
			.getAsObject("config_data");
		if (!(cached instanceof ConfigModel.Config)) {
			cached = null;
		}
		ConfigModel.Config config = (ConfigModel.Config) cached;
		if (config == null) {
			Timber.d("\u5168\u5c40\u914d\u7f6e\u65e0\u7f13\u5b58", new Object[0]);
			return null;
		}
		return config;
	}
}
