/*
 * Stand-in for the native tunnel engines behind the app's VPN connections (the openvpn process of
 * ics-openvpn and strongSwan's charon). It builds no tunnel and carries no traffic: it only reaches
 * the server's port as the engine's first packet would, by a TCP connect, or by a UDP datagram that
 * the server has to answer (an ICMP "port unreachable" or silence until the timeout means closed),
 * and tells whether the port answered, how long that took and what was sent and received.
 */
package app.vpn.tunnel;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.security.SecureRandom;

public final class TunnelEngine {

    public static final class Result {
        public boolean open;
        /** How long the attempt took, in milliseconds. */
        public long millis;
        public long bytesIn;
        public long bytesOut;
        public long packetsIn;
        public long packetsOut;
    }

    private TunnelEngine() {
    }

    /** Blocks for at most timeoutSeconds; any failure (unknown host, bad port, refused, no answer) is a closed port. */
    public static Result connect(String host, int port, boolean tcp, int timeoutSeconds) {
        Result result = new Result();
        long start = System.nanoTime();
        int timeout = timeoutSeconds * 1000;
        try {
            if (tcp) {
                try (Socket socket = new Socket()) {
                    socket.connect(new InetSocketAddress(host, port), timeout);
                }
            } else {
                try (DatagramSocket socket = new DatagramSocket()) {
                    // connected, so that an ICMP error for the port ends receive() at once
                    socket.connect(new InetSocketAddress(host, port));
                    socket.setSoTimeout(timeout);
                    // a client hello carrying a random session id
                    byte[] hello = new byte[8];
                    new SecureRandom().nextBytes(hello);
                    // Eight random bytes, shorter than the first OpenVPN or IKE packet the real
                    // engines send. The port counts as open only if the peer answers them.
                    socket.send(new DatagramPacket(hello, hello.length));
                    result.bytesOut = hello.length;
                    result.packetsOut = 1;
                    DatagramPacket answer = new DatagramPacket(new byte[2048], 2048);
                    socket.receive(answer);
                    result.bytesIn = answer.getLength();
                    result.packetsIn = 1;
                }
            }
            result.open = true;
        } catch (IOException | RuntimeException e) {
            result.open = false;
        }
        result.millis = (System.nanoTime() - start) / 1_000_000;
        return result;
    }
}
