/*
 * Stand-in for the status ics-openvpn's status service hands its clients, renamed in this app: the
 * last state and the byte totals, as OpenVPNManager last heard them.
 */
package app.vpn.openvpn.core;

public class VpnStatus {
    public volatile String state = "NOPROCESS";
    public volatile long bytesIn;
    public volatile long bytesOut;
}
