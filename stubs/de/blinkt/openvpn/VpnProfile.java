/*
 * Stand-in for ics-openvpn's de.blinkt.openvpn.VpnProfile: an OpenVPN profile as the stand-in
 * ConfigParser makes it from an .ovpn file, with the settings the app's credential carries.
 */
package de.blinkt.openvpn;

public class VpnProfile {
    public String name;
    public String serverName;
    public String serverPort;
    public boolean useUdp = true;
    /** The inline PEM blocks of the config, or null. */
    public String ca;
    public String cert;
    public String key;
    public String tlsAuth;
    /** The server asks for a user name and password (auth-user-pass). */
    public boolean authUserPass;

    public VpnProfile(String name) {
        this.name = name;
    }
}
