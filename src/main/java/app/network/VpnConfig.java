/*
 * Holds process-wide VPN settings as mutable static fields with built-in defaults, which other
 * code overwrites, for example the cached-response loader setting the certificate URL and version.
 * INSTANCE is only a handle: every field and method here is static, and no instance keeps any
 * state.
 */
package app.network;

import com.quavotix.free.net.model.ConfigModel.ConnectionStrategy;
import com.quavotix.free.net.model.ConfigModel.UpdateConfiguration;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;


public final class VpnConfig {

	public static final VpnConfig INSTANCE = new VpnConfig();

	public static UpdateConfiguration updateConfig;
	public static boolean isEnabled;
	public static boolean isVerified;

	public static List<ConnectionStrategy> CONNECTION_STRATEGIES = new ArrayList<>();

	public static int retryCount = 5;

	public static int connectTimeout = 180;

	public static int readTimeout = 180;

	/**
	 * 국가별 구역 VPS 국가 코드
	 */
	public static String countryCodes = "CA,US,CH";

	public static int maxFailures = 10;

	/**
	 * 자동 전환 서버
	 */
	public static boolean autoSwitch = true;

	public static int maxServers = 3;

	/**
	 * Empty until a certificate URL is assigned. setCertUrl refuses null, so that path never
	 * leaves this field null.
	 */
	public static String certUrl = "";

	public static int certVersion = 1;

	public static String versionName = "";

	public static String notice = "";

	/**
	 * refresh 시간 간격
	 */
	public static int refreshInterval = 15;

	/**
	 * Server-list cache lifetime (config successCacheTime).
	 */
	public static int cacheExpiration;

	public static void setCertUrl(String value) {
		Intrinsics.checkNotNullParameter(value, "<set-?>");
		certUrl = value;
	}

	public static void setCertVersion(int value) {
		certVersion = value;
	}

	public static String getCountryCodes() {
		return countryCodes;
	}
}
