/*
 * Stand-in for ics-openvpn's de.blinkt.openvpn.core.ConfigParser: reads the .ovpn lines the app's
 * credential relies on (remote host [port] [proto], proto, port, auth-user-pass and the inline
 * <ca>, <cert>, <key>, <tls-auth> blocks) and turns them into a VpnProfile. Other directives are
 * read and kept, but nothing uses them.
 */
package de.blinkt.openvpn.core;

import de.blinkt.openvpn.VpnProfile;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfigParser {

    /** Each directive's arguments at its last occurrence; every remote line in order. */
    private final Map<String, List<String>> options = new HashMap<>();
    private final List<List<String>> remotes = new ArrayList<>();
    private final Map<String, String> blocks = new HashMap<>();

    public void parseConfig(Reader reader) throws IOException, ConfigParseError {
        BufferedReader in = new BufferedReader(reader);
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#") || line.startsWith(";")) {
                continue;
            }
            if (line.startsWith("<") && line.endsWith(">")) {
                String tag = line.substring(1, line.length() - 1);
                StringBuilder block = new StringBuilder();
                String inner;
                while ((inner = in.readLine()) != null && !inner.trim().equals("</" + tag + ">")) {
                    block.append(inner).append('\n');
                }
                if (inner == null) {
                    throw new ConfigParseError("Unclosed <" + tag + "> block");
                }
                blocks.put(tag, block.toString());
                continue;
            }
            // This splits on whitespace only, where ics-openvpn joins quoted arguments, so a
            // quoted value with spaces becomes several arguments.
            List<String> args = Arrays.asList(line.split("\\s+"));
            if (args.get(0).equals("remote")) {
                remotes.add(args);
            } else {
                options.put(args.get(0), args);
            }
        }
    }

    /** The first remote wins; port and proto fall back to the port/proto directives, then 1194/udp. */
    public VpnProfile convertProfile() throws ConfigParseError {
        VpnProfile profile = new VpnProfile("Profile");
        String port = option("port", "1194");
        String proto = option("proto", "udp");
        if (!remotes.isEmpty()) {
            // Only the first remote is used, where ics-openvpn makes one connection per remote.
            List<String> remote = remotes.get(0);
            if (remote.size() < 2) {
                throw new ConfigParseError("remote without a host");
            }
            profile.name = remote.get(1);
            profile.serverName = remote.get(1);
            port = remote.size() > 2 ? remote.get(2) : port;
            proto = remote.size() > 3 ? remote.get(3) : proto;
        }
        profile.serverPort = port;
        profile.useUdp = proto.startsWith("udp");
        profile.ca = blocks.get("ca");
        profile.cert = blocks.get("cert");
        profile.key = blocks.get("key");
        profile.tlsAuth = blocks.get("tls-auth");
        profile.authUserPass = options.containsKey("auth-user-pass");
        return profile;
    }

    private String option(String name, String fallback) {
        List<String> args = options.get(name);
        return args != null && args.size() > 1 ? args.get(1) : fallback;
    }

    public static class ConfigParseError extends Exception {
        public ConfigParseError(String message) {
            super(message);
        }
    }
}
