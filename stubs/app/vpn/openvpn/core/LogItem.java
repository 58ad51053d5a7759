/*
 * Stand-in for ics-openvpn's LogItem, renamed in this app: one line of the OpenVPN log.
 */
package app.vpn.openvpn.core;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class LogItem {
    public static final int INFO = 0;
    public static final int ERROR = 1;

    public final long time;
    public final int level;
    public final String message;

    public LogItem(int level, String message) {
        this.time = System.currentTimeMillis();
        this.level = level;
        this.message = message;
    }

    /** Time (8 bytes), level (4 bytes), then the message in UTF-8. */
    public byte[] toBytes() {
        byte[] text = message.getBytes(StandardCharsets.UTF_8);
        return ByteBuffer.allocate(12 + text.length).putLong(time).putInt(level).put(text).array();
    }
}
