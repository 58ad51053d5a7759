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
 * Coroutine body that saves the global config to the on-disk cache under "config_data".
 */
@DebugMetadata(c = "com.quavotix.free.net.manager.ConfigManager$saveDataInCache$2", f = "ConfigManager.kt", l = {}, m = "invokeSuspend")
public final class ConfigCacheWriter extends r.s.j.a.h implements p_2 {
	public final ConfigModel.Config config;

	// The config is captured so that a() can build fresh copies with it.
	public ConfigCacheWriter(ConfigModel.Config config, Continuation continuation) {
		super(2, continuation);
		this.config = config;
	}

	@Override
	public final Continuation<Unit> a(Object value, Continuation<?> completion) {
		r.u.b.g.e(completion, "completion");
		return (Continuation<Unit>) (Continuation) new ConfigCacheWriter(config, completion);
	}

	@Override
	public final Object h(Object scope, Object continuation) {
		Continuation completion = (Continuation) continuation;
		r.u.b.g.e(completion, "completion");
		completion.getContext();
		e.h.b.d.g.H0(r.o_2.a);
		// A failed write is only logged; the caller still gets the unit result.
		try {
			CacheStore.get(
				(Context) e.h.b.d.g.M().get(r.u.b.l_2.a(Context.class), null, null), "config_file_name")
				.put("config_data", this.config);
			w.a.a.d.a("\u5168\u5c40\u914d\u7f6e\u6570\u636e\u7f13\u5b58\u6210\u529f", new Object[0]);
		} catch (Exception ignored) {
			w.a.a.d.b("\u5168\u5c40\u914d\u7f6e\u6570\u636e\u7f13\u5b58\u5931\u8d25", new Object[0]);
		}
		return r.o_2.a;
	}

	@Override
	public final Object i(Object result) {
		// Rethrows if the result passed in is a failure, before writing.
		e.h.b.d.g.H0(result);
		try {
			CacheStore.get(
				(Context) e.h.b.d.g.M().get(r.u.b.l_2.a(Context.class), null, null), "config_file_name")
				.put("config_data", this.config);
			w.a.a.d.a("\u5168\u5c40\u914d\u7f6e\u6570\u636e\u7f13\u5b58\u6210\u529f", new Object[0]);
		} catch (Exception ignored) {
			w.a.a.d.b("\u5168\u5c40\u914d\u7f6e\u6570\u636e\u7f13\u5b58\u5931\u8d25", new Object[0]);
		}
		return r.o_2.a;
	}
}
