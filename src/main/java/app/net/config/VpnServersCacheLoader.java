/*
 * Loads the cached VPN response from the cache store named "vpn_file_name" under "vpn_data". When
 * one is found, its data goes into shared static state: the certificate URL and version into
 * VpnConfig and the server list into ServerActivity. The result is the cached VpnModel.Response,
 * or null when the entry is missing or of another type. invoke() and invokeSuspend() run the same
 * steps, so code that reads VpnConfig or the server list after a non-null return sees the cached
 * values.
 */
package app.net.config;

import android.content.Context;

import com.quavotix.free.net.model.VpnModel;
import com.quavotix.free.net.model.VpnModel.Response;
import com.quavotix.free.net.model.VpnModel.Server;
import com.quavotix.free.ui.ServerActivity;

import java.util.List;

import app.network.VpnConfig;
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

@DebugMetadata(c = "com.quavotix.free.net.manager.VpnManager$getServersFromCache$2", f = "VpnManager.kt", l = {}, m = "invokeSuspend")
public final class VpnServersCacheLoader extends SuspendLambda implements Function2<Object, Object, Object> {

	public VpnServersCacheLoader(Continuation continuation) {
		super(2, continuation);
	}

	@Override
	public final Continuation<Unit> create(Object value, Continuation<?> completion) {
		Intrinsics.checkNotNullParameter(completion, "completion");
		return (Continuation<Unit>) (Continuation) new VpnServersCacheLoader(completion);
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		Continuation completion = (Continuation) continuation;
		Intrinsics.checkNotNullParameter(completion, "completion");
		completion.getContext();
		ResultKt.throwOnFailure(Unit.INSTANCE);
		// 체크 캐시
		Object cached = CacheStore
			.get((Context) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(Context.class), null, null), "vpn_file_name")
			.getAsObject("vpn_data");
		// An entry of the wrong type is treated like a missing one, so the cast below cannot fail.
		if (!(cached instanceof VpnModel.Response)) {
			cached = null;
		}
		VpnModel.Response response = (VpnModel.Response) cached;
		if (response == null) {
			Timber.d("vpn\u65e0\u7f13\u5b58", new Object[0]);
		} else {
			String certUrl = response.getCert_url();
			// A null certificate URL leaves the current VpnConfig.certUrl in place; setCertUrl
			// checks its argument for null, so null is never passed to it.
			if (certUrl != null)
				VpnConfig.INSTANCE.setCertUrl(certUrl);
			Number certVer = response.getCert_ver();
			// A null version likewise keeps the current certVersion. For a non-integral Number,
			// intValue truncates toward zero.
			if (certVer != null)
				VpnConfig.certVersion = certVer.intValue();
			List<VpnModel.Server> servers = response.getServers();
			// The list is handed over as getServers() returns it, without a check here.
			ServerActivity.setServers(servers);
			Timber.d("Vpn\u4f7f\u7528\u7f13\u5b58\u6570\u636e", new Object[0]);
		}
		// On the miss branch response is still null, so this returns null, just as invokeSuspend
		// returns early.
		return response;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		ResultKt.throwOnFailure(result);
		// 체크 캐시
		Object cached = CacheStore
			.get((Context) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(Context.class), null, null), "vpn_file_name")
			.getAsObject("vpn_data");
		if (!(cached instanceof VpnModel.Response)) {
			cached = null;
		}
		VpnModel.Response response = (VpnModel.Response) cached;
		// This early return skips all static updates, so a cache miss leaves VpnConfig and the
		// server list as they were.
		if (response == null) {
			Timber.d("vpn\u65e0\u7f13\u5b58", new Object[0]);
			return null;
		}
		String certUrl = response.getCert_url();
		if (certUrl != null)
			VpnConfig.INSTANCE.setCertUrl(certUrl);
		Number certVer = response.getCert_ver();
		if (certVer != null)
			VpnConfig.certVersion = certVer.intValue();
		List<VpnModel.Server> servers = response.getServers();
		ServerActivity.setServers(servers);
		Timber.d("Vpn\u4f7f\u7528\u7f13\u5b58\u6570\u636e", new Object[0]);
		return response;
	}
}
