/*
 * Stands in for the app's HTTP API (base URL {@code https://api.service.example/}, setting {@code api.base.url}):
 * a small server on 127.0.0.1 (JDK com.sun.net.httpserver) that answers each path P from its data file
 * {@code data/P.json} (conf, vpslist, client/servers, client/useserver, pkg/list, and client/cert, the credential
 * URL that vpslist's cert_url names) and util/ipJson from the caller's address (table {@code data/util/ipJson.json}).
 * Bodies are encoded as the app's EncryptionInterceptor does: requests arrive as gzip(AES(json)), answers leave
 * as gzip(AES(json)) with no Content-Encoding header; empty stays empty both ways. AES is com.crypt.CryptUtils' (CBC, PKCS5 padding, random
 * 16-byte IV in front, key = SHA-256 of the setting {@code crypt.key}, a system property that both read).
 * It keeps every request body it receives ({@link #received}), and opens the ports its server list names on
 * 127.0.0.1 (one TCP port that accepts connections, two UDP ports that echo datagrams) so the VPN stand-in
 * can really reach them. In the data files {@code ${base}}, {@code ${tcp}}, {@code ${udp}}, {@code ${ike}} stand
 * for the base URL and those ports, {@code ${file:NAME}} for the (filled) data file NAME.
 * <pre>
 * java -cp target/classes api.server.ApiServer [port]          serve until stopped (port 0: any free port)
 * java -cp target/classes api.server.ApiServer assets [dir]    write the app's encrypted assets vpslist, vpn,
 *                                                              app_black_list (default dir src/main/assets)
 * </pre>
 */
package api.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class ApiServer {
	public static final String KEY_PROPERTY = "crypt.key";
	public static final String DEFAULT_KEY = "local-api-key";

	private static final Pattern PLACEHOLDER = Pattern.compile("\\$\\{(\\w+)(?::([^}]+))?}");
	private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

	private final HttpServer http;
	private final ServerSocket tcp;
	private final DatagramSocket udp;
	private final DatagramSocket ike;
	private final Map<String, String> values = new ConcurrentHashMap<>();
	private final Map<String, String> answers = new ConcurrentHashMap<>();
	private final List<String[]> received = new CopyOnWriteArrayList<>();

	private ApiServer(int port) throws IOException {
		InetAddress loopback = InetAddress.getByName("127.0.0.1");
		tcp = new ServerSocket(0, 50, loopback);
		udp = new DatagramSocket(new InetSocketAddress(loopback, 0));
		ike = new DatagramSocket(new InetSocketAddress(loopback, 0));
		http = HttpServer.create(new InetSocketAddress(loopback, port), 0);
		http.createContext("/", this::handle);
		values.put("tcp", String.valueOf(tcp.getLocalPort()));
		values.put("udp", String.valueOf(udp.getLocalPort()));
		values.put("ike", String.valueOf(ike.getLocalPort()));
		values.put("base", "http://127.0.0.1:" + http.getAddress().getPort() + "/");
	}

	/** Starts the server on 127.0.0.1 at {@code port} (0: any free port) and its VPN ports. */
	public static ApiServer start(int port) throws IOException {
		ApiServer server = new ApiServer(port);
		server.http.start();
		daemon(server::acceptTcp);
		daemon(() -> server.echo(server.udp));
		daemon(() -> server.echo(server.ike));
		return server;
	}

	public void stop() {
		http.stop(0);
		try {
			tcp.close();
		} catch (IOException ignored) {
		}
		udp.close();
		ike.close();
	}

	/** The base URL to give the app as {@code api.base.url}, e.g. {@code http://127.0.0.1:40123/}. */
	public String baseUrl() {
		return values.get("base");
	}

	public int tcpPort() {
		return tcp.getLocalPort();
	}

	public int udpPort() {
		return udp.getLocalPort();
	}

	public int ikePort() {
		return ike.getLocalPort();
	}

	/** The decoded bodies (JSON text, "" for none) received on {@code path} (e.g. "client/servers"), oldest first. */
	public List<String> received(String path) {
		List<String> bodies = new ArrayList<>();
		for (String[] request : received) {
			if (request[0].equals(path)) {
				bodies.add(request[1]);
			}
		}
		return bodies;
	}

	/** Forgets the bodies received so far. */
	public void clear() {
		received.clear();
	}

	/** Answers {@code path} with {@code json} (placeholders filled; "" sends an empty body) instead of its data file; null restores it. */
	public void answer(String path, String json) {
		if (json == null) {
			answers.remove(path);
		} else {
			answers.put(path, json);
		}
	}

	private void handle(HttpExchange exchange) throws IOException {
		try {
			String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
			String body;
			try (InputStream in = exchange.getRequestBody()) {
				body = new String(decode(in.readAllBytes()), StandardCharsets.UTF_8);
			} catch (IOException | IllegalArgumentException e) {
				exchange.sendResponseHeaders(400, -1);
				return;
			}
			received.add(new String[]{path, body});
			String json = answers.containsKey(path) ? fill(answers.get(path), true, values)
				: path.equals("util/ipJson") ? location(exchange.getRemoteAddress().getAddress().getHostAddress())
				: ApiServer.class.getResource("data/" + path + ".json") != null ? fill("data/" + path + ".json", values) : null;
			if (json == null) {
				exchange.sendResponseHeaders(404, -1);
				return;
			}
			byte[] answer = encode(json.getBytes(StandardCharsets.UTF_8));
			exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
			exchange.sendResponseHeaders(200, answer.length == 0 ? -1 : answer.length);
			exchange.getResponseBody().write(answer);
		} finally {
			exchange.close();
		}
	}

	/** The first entry of the table whose prefix starts the caller's address, with the address as "ip". */
	private String location(String address) throws IOException {
		JsonArray table = JsonParser.parseString(fill("data/util/ipJson.json", values)).getAsJsonArray();
		for (JsonElement element : table) {
			JsonObject entry = element.getAsJsonObject().deepCopy();
			if (address.startsWith(entry.remove("prefix").getAsString())) {
				entry.addProperty("ip", address);
				return GSON.toJson(entry);
			}
		}
		return null;
	}

	private void acceptTcp() {
		while (!tcp.isClosed()) {
			try {
				Socket socket = tcp.accept();
				daemon(() -> {
					try (socket; InputStream in = socket.getInputStream()) {
						in.transferTo(OutputStream.nullOutputStream());
					} catch (IOException ignored) {
					}
				});
			} catch (IOException ignored) {
			}
		}
	}

	private void echo(DatagramSocket socket) {
		byte[] buffer = new byte[2048];
		while (!socket.isClosed()) {
			try {
				DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
				socket.receive(packet);
				socket.send(new DatagramPacket(packet.getData(), packet.getLength(), packet.getSocketAddress()));
			} catch (IOException ignored) {
			}
		}
	}

	private static void daemon(Runnable task) {
		Thread thread = new Thread(task, "api-stand-in");
		thread.setDaemon(true);
		thread.start();
	}

	// --- data files ---

	/** The data file {@code name} with its placeholders filled from {@code values}. */
	static String fill(String name, Map<String, String> values) throws IOException {
		try (InputStream in = ApiServer.class.getResourceAsStream(name)) {
			if (in == null) {
				throw new IOException("no data file " + name);
			}
			return fill(new String(in.readAllBytes(), StandardCharsets.UTF_8), name.endsWith(".json"), values);
		}
	}

	private static String fill(String text, boolean json, Map<String, String> values) throws IOException {
		Matcher matcher = PLACEHOLDER.matcher(text);
		StringBuilder out = new StringBuilder();
		while (matcher.find()) {
			String value;
			if (matcher.group(1).equals("file")) {
				value = fill("data/" + matcher.group(2), values).stripTrailing();
				if (json) {
					String quoted = GSON.toJson(value);
					value = quoted.substring(1, quoted.length() - 1);
				}
			} else {
				value = values.get(matcher.group(1));
				if (value == null) {
					throw new IOException("no value for " + matcher.group());
				}
			}
			matcher.appendReplacement(out, Matcher.quoteReplacement(value));
		}
		matcher.appendTail(out);
		return out.toString();
	}

	// --- the body encoding ---

	static byte[] encode(byte[] plain) throws IOException {
		if (plain.length == 0) {
			return plain;
		}
		byte[] encrypted = aes(Cipher.ENCRYPT_MODE, plain);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
			gzip.write(encrypted);
		}
		return out.toByteArray();
	}

	static byte[] decode(byte[] body) throws IOException {
		if (body.length == 0) {
			return body;
		}
		try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(body))) {
			return aes(Cipher.DECRYPT_MODE, in.readAllBytes());
		}
	}

	/** AES/CBC/PKCS5Padding with the IV in front; empty stays empty. */
	static byte[] aes(int mode, byte[] data) {
		if (data.length == 0) {
			return data;
		}
		try {
			byte[] digest = MessageDigest.getInstance("SHA-256")
				.digest(System.getProperty(KEY_PROPERTY, DEFAULT_KEY).getBytes(StandardCharsets.UTF_8));
			SecretKeySpec key = new SecretKeySpec(digest, "AES");
			Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			if (mode == Cipher.DECRYPT_MODE) {
				cipher.init(mode, key, new IvParameterSpec(data, 0, 16));
				return cipher.doFinal(data, 16, data.length - 16);
			}
			byte[] iv = new byte[16];
			new SecureRandom().nextBytes(iv);
			cipher.init(mode, key, new IvParameterSpec(iv));
			byte[] encrypted = cipher.doFinal(data);
			byte[] out = Arrays.copyOf(iv, iv.length + encrypted.length);
			System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
			return out;
		} catch (GeneralSecurityException e) {
			throw new IllegalArgumentException("not data of this key", e);
		}
	}

	// --- the bundled assets ---

	/**
	 * Writes the app's assets into {@code dir}: vpslist (from assets/vpslist.json), vpn (the credential,
	 * data/client/cert.json) and app_black_list (assets/app_black_list.txt), each as Base64 text of the AES
	 * encryption (what CryptUtils.decryptData reads). No stand-in listens behind a bundled list, so its ports are
	 * the usual OpenVPN/IKEv2 ones.
	 */
	static void writeAssets(Path dir) throws IOException {
		Map<String, String> ports = Map.of("tcp", "443", "udp", "1194", "ike", "500");
		Files.createDirectories(dir);
		String[][] assets = {{"vpslist", "assets/vpslist.json"}, {"vpn", "data/client/cert.json"},
			{"app_black_list", "assets/app_black_list.txt"}};
		for (String[] asset : assets) {
			byte[] plain = fill(asset[1], ports).getBytes(StandardCharsets.UTF_8);
			Files.write(dir.resolve(asset[0]), Base64.getEncoder().encode(aes(Cipher.ENCRYPT_MODE, plain)));
		}
	}

	public static void main(String[] args) throws IOException {
		if (args.length > 0 && args[0].equals("assets")) {
			Path dir = Paths.get(args.length > 1 ? args[1] : "src/main/assets");
			writeAssets(dir);
			System.out.println("assets written to " + dir.toAbsolutePath());
			return;
		}
		ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
		System.out.println("API stand-in at " + server.baseUrl() + " (run the app with -Dapi.base.url=" + server.baseUrl()
			+ "); VPN ports tcp " + server.tcpPort() + ", udp " + server.udpPort() + ", ike " + server.ikePort());
	}
}
