package app.util

import lib.logging.Logger
import java.net.InetAddress

/** What an unreachable host gets, so that a sort by ping puts it last. */
const val UNREACHABLE_PING = 9999f

/**
 * Also bounds the wait per host at about 2 seconds, plus the name lookup.
 */
private const val PING_TIMEOUT_MS = 2000

/**
 * Latency to [host] in milliseconds: the time a reachability check takes (an ICMP echo where the
 * process may send one, else a TCP connect to the echo port, which a refused connection also
 * answers). [log] writes the result to the log.
 */
fun ping(host: String, log: Boolean = true): Float {
    val time = try {
        val address = InetAddress.getByName(host)
        val start = System.nanoTime()
        // The nanosecond delta becomes milliseconds, e.g. 35_000_000 ns gives 35.0.
        if (address.isReachable(PING_TIMEOUT_MS)) (System.nanoTime() - start) / 1_000_000f else UNREACHABLE_PING
    } catch (e: Exception) {
        // Unknown hosts and any other failure also count as unreachable.
        UNREACHABLE_PING
    }
    if (log) Logger.d("ping $host: $time ms")
    return time
}
