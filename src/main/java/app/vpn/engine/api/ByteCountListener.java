package app.vpn.engine.api;

/** Hears the traffic: the bytes received and sent since the previous count, then the totals. */
public interface ByteCountListener {
    /**
     * All in bytes; the totals are the connection's own counters.
     */
    void onByteCountChange(long downloadBytes, long uploadBytes, long downloadTotal, long uploadTotal);
}
