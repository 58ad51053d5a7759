/*
 * Registers one connection factory per VpnProtocol when the class loads, keyed by the protocol
 * name. Each lookup by that key builds a fresh connection.
 */
package app.vpn.engine;

import app.vpn.engine.api.VpnConnection;
import app.vpn.engine.api.factory.NotificationFactory;
import app.vpn.engine.api.factory.VpnFactory;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

/** The connection factories by id (the protocol's name; the first is the default) and the notification factory. */
public final class VpnFactories {

    /**
     * Insertion order follows VpnProtocol.values(), so iteration yields OpenVPN before IKEV2.
     */
    public static final Map<String, VpnFactory> factories = new LinkedHashMap<>();
    public static NotificationFactory notificationFactory = new NotificationFactory();

    static {
        for (VpnProtocol protocol : VpnProtocol.values()) {
            factories.put(protocol.name(), () -> new TunnelConnection(protocol));
        }
    }

    private VpnFactories() {
    }

    public static VpnConnection createConnection(String id) {
        VpnFactory factory = factories.get(id);
        if (factory == null) {
            // An id that is not a VpnProtocol name, including null, ends here.
            throw new NoSuchElementException("can`t find VpnFactory " + id);
        }
        return factory.create();
    }
}
