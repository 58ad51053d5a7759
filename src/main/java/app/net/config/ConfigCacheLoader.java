package app.net.config;

import android.content.Context;

import com.quavotix.free.net.model.ConfigModel;
import com.quavotix.free.net.model.ConfigModel.Config;

import app.network.cache.CacheStore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import r.u.a.p_2;

/**
 * Coroutine body that reads the global config from the on-disk cache.
 */
@DebugMetadata(c = "com.quavotix.free.net.manager.ConfigManager$getConfigFromCache$2", f = "ConfigManager.kt", l = {}, m = "invokeSuspend")
public final class ConfigCacheLoader extends r.s.j.a.h implements p_2 {

	public ConfigCacheLoader(Continuation continuation) {
		super(2, continuation);
	}

	@Override
	public final Continuation<Unit> a(Object value, Continuation<?> completion) {
		r.u.b.g.e(completion, "completion");
		return (Continuation<Unit>) (Continuation) new ConfigCacheLoader(completion);
	}

	@Override
	public final Object h(Object scope, Object continuation) {
		// Direct invocation path; the result must match the one from i().
		Continuation completion = (Continuation) continuation;
		r.u.b.g.e(completion, "completion");
		completion.getContext();
		e.h.b.d.g.H0(r.o_2.a);
		Object cached = CacheStore
			.get((Context) e.h.b.d.g.M().get(r.u.b.l_2.a(Context.class), null, null), "config_file_name")
			.getAsObject("config_data");
		// A cached value of another type is treated as a cache miss.
		if (!(cached instanceof ConfigModel.Config)) {
			cached = null;
		}
		ConfigModel.Config config = (ConfigModel.Config) cached;
		// Returns null both when nothing is cached and when the entry has the wrong type.
		if (config == null) {
			w.a.a.d.a("\u5168\u5c40\u914d\u7f6e\u65e0\u7f13\u5b58", new Object[0]);
			return null;
		}
		return config;
	}


	@Override
	public final Object i(Object result) {
		// Rethrows if the result passed in is a failure, before any cache read.
		e.h.b.d.g.H0(result);
		Object cached = CacheStore
			.get((Context) e.h.b.d.g.M().get(r.u.b.l_2.a(Context.class), null, null), "config_file_name")
			.getAsObject("config_data");
		if (!(cached instanceof ConfigModel.Config)) {
			cached = null;
		}
		ConfigModel.Config config = (ConfigModel.Config) cached;
		if (config == null) {
			w.a.a.d.a("\u5168\u5c40\u914d\u7f6e\u65e0\u7f13\u5b58", new Object[0]);
			return null;
		}
		return config;
	}
}
