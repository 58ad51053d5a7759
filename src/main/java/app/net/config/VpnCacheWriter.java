package app.net.config;

import android.content.Context;

import com.quavotix.free.net.model.VpnModel;
import com.quavotix.free.net.model.VpnModel.Response;

import app.network.cache.CacheStore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import r.u.a.p_2;

/**
 * Coroutine body that stores the VPN response under "vpn_data" in the vpn cache file.
 */
@DebugMetadata(c = "com.quavotix.free.net.manager.VpnManager$saveDataInCache$2", f = "VpnManager.kt", l = {}, m = "invokeSuspend")
public final class VpnCacheWriter extends r.s.j.a.h implements p_2 {
	public final VpnModel.Response response;

	// The response is held so that a() can create new instances bound to a completion.
	public VpnCacheWriter(VpnModel.Response response, Continuation continuation) {
		super(2, continuation);
		this.response = response;
	}

	@Override
	public final Continuation<Unit> a(Object value, Continuation<?> completion) {
		r.u.b.g.e(completion, "completion");
		return (Continuation<Unit>) (Continuation) new VpnCacheWriter(response, completion);
	}

	@Override
	public final Object h(Object scope, Object continuation) {
		Continuation completion = (Continuation) continuation;
		r.u.b.g.e(completion, "completion");
		completion.getContext();
		e.h.b.d.g.H0(r.o_2.a);
		// Write errors are logged and swallowed; the method always returns unit.
		try {
			CacheStore.get((Context) e.h.b.d.g.M().get(r.u.b.l_2.a(Context.class), null, null), "vpn_file_name")
				.put("vpn_data", this.response);
			w.a.a.d.a("vpn\u6570\u636e\u7f13\u5b58\u6210\u529f", new Object[0]);
		} catch (Exception ignored) {
			w.a.a.d.b("vpn\u6570\u636e\u7f13\u5b58\u5931\u8d25", new Object[0]);
		}
		return r.o_2.a;
	}

	@Override
	public final Object i(Object result) {
		// Rethrows if the result passed in is a failure, before the cache is touched.
		e.h.b.d.g.H0(result);
		// Same write as h(); the two must stay identical so both paths behave alike.
		try {
			CacheStore.get((Context) e.h.b.d.g.M().get(r.u.b.l_2.a(Context.class), null, null), "vpn_file_name")
				.put("vpn_data", this.response);
			w.a.a.d.a("vpn\u6570\u636e\u7f13\u5b58\u6210\u529f", new Object[0]);
		} catch (Exception ignored) {
			w.a.a.d.b("vpn\u6570\u636e\u7f13\u5b58\u5931\u8d25", new Object[0]);
		}
		return r.o_2.a;
	}
}
